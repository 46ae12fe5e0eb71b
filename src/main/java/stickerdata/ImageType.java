/*
 * Stored in LoadedImage.type to record the source of each sticker.
 */
package stickerdata;

/** What a sticker on the canvas was made from. */
public enum ImageType {
    IMAGE, TEXT, STICKER
}
