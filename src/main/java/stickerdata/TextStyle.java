/*
 * An immutable holder passed through EditorCallback.applyTextStyle; the colours are packed ARGB
 * ints, and the constructor does not check text or typeface for null.
 */
package stickerdata;

import android.graphics.Typeface;

/**
 * What a text sticker shows: its text, colour, typeface and background colour.
 */
public class TextStyle {
    public final String text;
    public final int textColor;
    public final Typeface typeface;
    public final int backgroundColor;

    public TextStyle(String text, int textColor, Typeface typeface, int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.typeface = typeface;
        this.backgroundColor = backgroundColor;
    }
}
