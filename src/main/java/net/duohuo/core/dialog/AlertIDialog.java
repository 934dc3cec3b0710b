/*
 * Both buttons share one listener, so the callback tells them apart only by the button constant it
 * receives.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * IDialog on the platform's AlertDialog and Toast.
 */
public class AlertIDialog implements IDialog {

    @Override
    public void showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Passes these strings as the cancel and confirm labels to the full form.
        showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public void showDialog(Context context, String title, String msg, String cancelText, String okText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null callback leaves both buttons just closing the dialog.
                if (callBack != null) {
                    // which is DialogInterface.BUTTON_NEGATIVE for the cancel button and
                    // BUTTON_POSITIVE for the confirm one.
                    callBack.onClick(which);
                }
            }
        };
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(cancelText, listener).setPositiveButton(okText, listener).show();
    }

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
