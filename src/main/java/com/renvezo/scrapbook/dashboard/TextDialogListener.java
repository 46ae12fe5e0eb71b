/*
 * One listener class for two text-dialog buttons, chosen by kind. The done path builds a TextStyle
 * from the activity's current text color, typeface and background color. It then adds a new text
 * sticker or replaces the selected one, depending on MainActivity.isEditingText. The font path
 * lists the assets font folder and sets the chosen typeface on both the activity and its editor
 * field.
 */
package com.renvezo.scrapbook.dashboard;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import stickerdata.TextStyle;

/**
 * The text dialog's buttons: 0 chooses the font from the app's fonts, 1 (done) puts the text on
 * the canvas, or restyles the text sticker being edited.
 */
public class TextDialogListener implements View.OnClickListener {
    public static final String FONT_FOLDER = "font";
    public final MainActivity activity;
    public final Dialog dialog;
    public final int kind;

    public TextDialogListener(MainActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            chooseFont();
            return;
        }
        String text = activity.textEditor.getText().toString();
        // Blank or whitespace-only text adds nothing, but the dialog still closes and the edit
        // flag still resets.
        if (!text.trim().isEmpty()) {
            TextStyle style = new TextStyle(text, activity.editorTextColor, activity.dialogTypeface, activity.selectedBgColor);
            if (activity.isEditingText) {
                activity.stickerHolder.replaceSelectedText(style);
            } else {
                activity.stickerHolder.addText(style);
            }
        }
        // Reset so the next opening starts as a new text unless a sticker tap sets the flag again.
        activity.isEditingText = false;
        if (activity.inputMethodManager != null) {
            activity.inputMethodManager.hideSoftInputFromWindow(activity.textEditor.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    private void chooseFont() {
        String[] fonts;
        try {
            // A failed listing leaves the font unchanged and shows no chooser.
            fonts = activity.assetManager.list(FONT_FOLDER);
        } catch (IOException e) {
            return;
        }
        String[] names = new String[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            // Strips only the last extension for display: a.b.ttf is shown as a.b.
            names[i] = fonts[i].replaceFirst("\\.[^.]*$", "");
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (chooser, which) -> {
                    // The index maps back to the full file name, extension included, which
                    // createFromAsset needs.
                    activity.dialogTypeface = Typeface.createFromAsset(activity.assetManager, FONT_FOLDER + "/" + fonts[which]);
                    activity.textEditor.setTypeface(activity.dialogTypeface);
                })
                .show();
    }
}
