// Stand-in for avast's styled dialogs (SimpleDialogFragment, not served here): its builder shows a framework AlertDialog.
package com.avast.android.dialogs.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.avast.android.dialogs.c.e;

public class a {
    public static a_2 a(Context context, FragmentManager fragmentManager) {
        return new a_2(context);
    }

    public static class a_2 implements DialogInterface.OnClickListener {
        private final Context context;
        private String title;
        private String message;
        private String positiveButton;
        private String negativeButton;
        private Integer requestCode;

        a_2(Context context) {
            this.context = context;
        }

        public a_2 a(String title) {
            this.title = title;
            return this;
        }

        public a_2 b(String message) {
            this.message = message;
            return this;
        }

        public a_2 c(String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public a_2 d(String negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        public a_2 a(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public a_2 b(int titleId) {
            return a(context.getString(titleId));
        }

        public a_2 c(int messageId) {
            return b(context.getString(messageId));
        }

        public a_2 d(int positiveButtonId) {
            return c(context.getString(positiveButtonId));
        }

        /** Shows the dialog. */
        public AlertDialog c() {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveButton, this).setNegativeButton(negativeButton, this).show();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (requestCode == null || !(context instanceof e)) {
                return;
            }
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ((e) context).c(requestCode);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                ((e) context).c_(requestCode);
            }
        }
    }
}
