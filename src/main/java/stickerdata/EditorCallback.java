/*
 * Selected stickers arrive as LoadedImage and styles to edit as TextStyle; onReset carries no
 * data.
 */
package stickerdata;

/**
 * What the canvas tells its screen: a sticker was selected, the selection ended, a text sticker's
 * style is to be edited.
 */
public interface EditorCallback {
    void addLoadedImage(LoadedImage loadedImage);

    void onEditFinished();

    void applyTextStyle(TextStyle textStyle);

    void onReset();
}
