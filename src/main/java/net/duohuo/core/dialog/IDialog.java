/*
 * Two-button dialogs report the chosen button to a DialogCallBack; the shorter form lets the
 * implementation pick the button labels.
 */
package net.duohuo.core.dialog;

import android.content.Context;

/**
 * Confirm dialogs and short toasts.
 */
public interface IDialog {

    void showDialog(Context context, String title, String msg, DialogCallBack callBack);

    void showDialog(Context context, String title, String msg, String cancelText, String okText, DialogCallBack callBack);

    void showToastShort(Context context, String msg);
}
