/*
 * Stand-in for the sticker library's DeleteIconEvent (com.xiaopo.flying:sticker), which Maven
 * Central does not serve: the event EditActivity gives its delete icon.
 */
package com.xiaopo.flying.sticker;

public class DeleteIconEvent implements StickerIconEvent {
}
