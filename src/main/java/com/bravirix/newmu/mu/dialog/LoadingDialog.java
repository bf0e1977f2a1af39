/*
 * Wraps ProgressDialog in one static call that sets title, message, indeterminate mode,
 * cancelability and cancel listener, shows the dialog and returns it so the caller can dismiss it
 * later.
 */
package com.bravirix.newmu.mu.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog showLoading(Context context, CharSequence title, CharSequence message, boolean indeterminate,
                                            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        // show comes last so the dialog appears fully configured.
        dialog.show();
        return dialog;
    }
}
