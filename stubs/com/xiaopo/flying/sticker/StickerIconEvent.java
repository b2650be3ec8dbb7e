/*
 * Stand-in for the sticker library's StickerIconEvent (com.xiaopo.flying:sticker), which Maven
 * Central does not serve. The app only hands events to its icons (BitmapStickerIcon.setIconEvent);
 * the stand-in's StickerView has no touch editing, so the type carries no members.
 */
package com.xiaopo.flying.sticker;

public interface StickerIconEvent {
}
