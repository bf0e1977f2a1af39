// Stand-in for avast's styled dialogs' ISimpleDialogListener (not served here).
package com.avast.android.dialogs.c;

public interface e {
    /** The neutral button. */
    void a_(int requestCode);

    /** The positive button. */
    void c(int requestCode);

    /** The negative button. */
    void c_(int requestCode);
}
