// Stand-in for avast's styled dialogs' ISimpleDialogListener (not served here).
package com.avast.android.dialogs.iface;

public interface ISimpleDialogListener {
    void onNeutralButtonClicked(int requestCode);

    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);
}
