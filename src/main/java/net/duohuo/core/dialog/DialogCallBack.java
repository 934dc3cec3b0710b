package net.duohuo.core.dialog;

/**
 * The choice made in a dialog: DialogInterface.BUTTON_POSITIVE (-1) confirms,
 * BUTTON_NEGATIVE (-2) cancels.
 */
public interface DialogCallBack {
    void onClick(int what);
}
