/*
 * Plain holder that callers fill field by field before building a dialog. Only context is fixed at
 * construction; the title, button texts and listeners stay null until set.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;

/** What a dialog is built from: its title and its two buttons. */
public class DialogParams {
    public final Context context;
    public String title;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
