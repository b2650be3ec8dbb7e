/*
 * Stand-in for the sticker library's ZoomIconEvent (com.xiaopo.flying:sticker), which Maven
 * Central does not serve: the event EditActivity gives its zoom icon.
 */
package com.xiaopo.flying.sticker;

public class ZoomIconEvent implements StickerIconEvent {
}
