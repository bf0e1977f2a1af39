// Stand-in for avast's styled dialogs (SimpleDialogFragment, not served here): its builder shows a framework AlertDialog.
package com.avast.android.dialogs.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.avast.android.dialogs.iface.ISimpleDialogListener;

public class SimpleDialogFragment {
    /**
     * The fragment manager is ignored here and show() opens a framework AlertDialog, whereas the
     * library builder shows a DialogFragment through that manager.
     */
    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context);
    }

    public static class SimpleDialogBuilder implements DialogInterface.OnClickListener {
        private final Context context;
        private String title;
        private String message;
        private String positiveButton;
        private String negativeButton;
        private Integer requestCode;

        SimpleDialogBuilder(Context context) {
            this.context = context;
        }

        public SimpleDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(String negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        public SimpleDialogBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public SimpleDialogBuilder setTitle(int titleId) {
            return setTitle(context.getString(titleId));
        }

        public SimpleDialogBuilder setMessage(int messageId) {
            return setMessage(context.getString(messageId));
        }

        public SimpleDialogBuilder setPositiveButtonText(int positiveButtonId) {
            return setPositiveButtonText(context.getString(positiveButtonId));
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveButton, this).setNegativeButton(negativeButton, this).show();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (requestCode == null || !(context instanceof ISimpleDialogListener)) {
                return;
            }
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ((ISimpleDialogListener) context).onPositiveButtonClicked(requestCode);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                ((ISimpleDialogListener) context).onNegativeButtonClicked(requestCode);
            }
        }
    }
}
