/*
 * Dismisses the dialog whatever button index it is given.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.DialogInterface;

/** A dialog's "cancel": closes it. */
public class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
