/*
 * Rebuilds a row of equal-width text entries from a JSON array of menu objects. Each entry opens
 * its object's link through UrlScheme when tapped.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The assistant's custom menu: one entry per item ({"name", "link"}) side by side; a tap opens
 * the item's link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenus(JSONArray menus) {
        // Old entries are removed first, so calling setMenus again replaces the menu instead of
        // adding to it.
        removeAllViews();
        for (int i = 0; i < menus.size(); i++) {
            // The object is final so that the click listener can read its link when tapped.
            final JSONObject menu = menus.getJSONObject(i);
            TextView item = new TextView(getContext());
            item.setText(menu.getString("name"));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            // Width 0 with weight 1 shares the row equally; for example, three menus each get a
            // third.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
