/*
 * Builds a tab strip in code. rootView wraps tabsV, a white 44dp-high row with one equal-width,
 * centered TextView per title. select colors the chosen tab with the link color and the rest
 * grey_dark. A click selects its tab and then notifies the listener. tabsAddTo moves tabsV out of
 * its current parent into another group, leaving rootView empty.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * A row of tabs made from titles, the first one chosen. A list header holds it until tabsAddTo
 * moves the row into a box of the screen. Tapping a tab marks it and tells its 0-based index.
 */
public class ShowListHeadTab {

    public interface OnTabChangeListener {
        void onTabChange(int tab);
    }

    /**
     * The outer wrapper handed out by getRootView. It stays in place after the tabs are moved.
     */
    private final LinearLayout rootView;
    private final LinearLayout tabsV;
    /**
     * Optional. While null, a tap only recolors the tabs.
     */
    private OnTabChangeListener onTabChangeListener;

    public ShowListHeadTab(Context context, String... titles) {
        rootView = new LinearLayout(context);
        tabsV = new LinearLayout(context);
        tabsV.setBackgroundResource(R.color.white);
        rootView.addView(tabsV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 44)));
        // With no titles the row is empty, and select(0) colors nothing.
        for (int i = 0; i < titles.length; i++) {
            TextView tabV = new TextView(context);
            tabV.setText(titles[i]);
            tabV.setGravity(Gravity.CENTER);
            final int tab = i;
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(tab);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly; for example, three titles get a third
            // each.
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The first tab starts selected without notifying the listener.
        select(0);
    }

    private void select(int tab) {
        // Recolors every child, so exactly one tab carries the link color when the index is in
        // range. An out-of-range index leaves all of them grey.
        for (int i = 0; i < tabsV.getChildCount(); i++) {
            ((TextView) tabsV.getChildAt(i)).setTextColor(tabsV.getResources().getColor(i == tab ? R.color.link : R.color.grey_dark));
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * tabsV must have a parent when this is called; the first call takes it out of rootView. A
     * view can belong to only one parent, so addView would throw if the removal were skipped.
     */
    public void tabsAddTo(ViewGroup viewGroup) {
        ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        viewGroup.addView(tabsV);
    }

    public View getRootView() {
        return rootView;
    }
}
