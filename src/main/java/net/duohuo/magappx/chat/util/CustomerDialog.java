/*
 * Builds a dialog with no title whose whole content is one TextView holding message, padded 20dp
 * on every side.
 */
package net.duohuo.magappx.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A small dialog showing one message, such as "加载中...".
 */
public class CustomerDialog extends Dialog {

    public CustomerDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView textV = new TextView(context);
        // dip2px turns 20dp into pixels for this screen's density before the padding is set.
        int padding = IUtil.dip2px(context, 20);
        textV.setPadding(padding, padding, padding, padding);
        textV.setText(message);
        setContentView(textV);
    }
}
