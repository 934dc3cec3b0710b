/*
 * Wraps one inflated navigator_bar view and looks up its children by id on each call. That one bar
 * serves the title, the back text and the action of the screen that built it.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The bar above a screen: back (which finishes it), the title and a text action.
 */
public class Navigator {

    private final View bar;

    /**
     * The back view only finishes the activity and sets no result, so a caller waiting for one
     * gets RESULT_CANCELED.
     */
    public Navigator(final Activity activity, View bar) {
        this.bar = bar;
        bar.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        ((TextView) bar.findViewById(R.id.navi_title)).setText(title);
    }

    /**
     * The action view is made visible only here; each call replaces its text and its listener.
     */
    public void setActionText(String text, View.OnClickListener listener) {
        TextView action = (TextView) bar.findViewById(R.id.navi_action_text);
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(listener);
    }

    public void setNaviBackTitle(String title) {
        ((TextView) bar.findViewById(R.id.navi_back_text)).setText(title);
    }
}
