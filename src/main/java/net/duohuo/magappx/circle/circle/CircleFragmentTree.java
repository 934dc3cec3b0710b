/*
 * Builds a vertical box that holds a fixed CircleTabHeadView and loads the circle tree when the
 * view is created and on each refresh. Every successful answer replaces the top tab row with a new
 * NetTabHeadView filled with the top-level categories, then clicks one of its tabs to select it. A
 * tab change looks up the category with that catId in the shared tree field and passes at most
 * three of its children to the lower row, then clicks that row's first item. tree is assigned
 * before the listener can fire, because refresh sets it before it builds the row.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleListItem;
import net.duohuo.magappx.common.view.CircleTabHeadView;
import net.duohuo.magappx.common.view.NetTabHeadView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circles tab, opened through the "groupTree" tab: the categories of the circle tree as a
 * tab row, and below it the sub-categories of the chosen one (at most three).
 */
@SchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {

    LinearLayout box;
    NetTabHeadView netTabHeadView;
    CircleTabHeadView circleTabHeadView;
    List<CircleListItem> tree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        circleTabHeadView = new CircleTabHeadView(getActivity());
        box.addView(circleTabHeadView.getRootView());
        refresh();
        return box;
    }

    /**
     * A new tab row for each answer, above the sub-categories: setTabs only shrinks a row.
     */
    void addTabHead() {
        // The previous row is removed first, so the box never holds more than one top row.
        if (netTabHeadView != null) {
            box.removeView(netTabHeadView.getRootView());
        }
        netTabHeadView = new NetTabHeadView(getActivity());
        // Index 0 places the new row above the sub-category row.
        box.addView(netTabHeadView.getRootView(), 0);
        netTabHeadView.setOnStringTabChangeListener(new NetTabHeadView.OnStringTabChangeListener() {
            @Override
            public void onTabStringChange(int pos, String catId) {
                // The loop has no break, so if several categories share a catId, each one rebuilds
                // the lower row and the last one stays.
                for (CircleListItem item : tree) {
                    if (item.getCatId().equals(catId)) {
                        showChildren(item.getChildren());
                    }
                }
            }
        });
    }

    void showChildren(List<CircleListItem> children) {
        boolean has = children != null && !children.isEmpty();
        // Keeps at most the first three children, so five children show three. An empty or null
        // list passes null to clear the row.
        circleTabHeadView.setTabs(has ? children.subList(0, Math.min(3, children.size())) : null);
        if (has) {
            // Clicking layout1 selects the first sub-category as if the user had tapped it.
            circleTabHeadView.layoutClick(circleTabHeadView.getRootView().findViewById(R.id.layout1));
        }
    }

    @Override
    public void refresh() {
        // The request runs without a progress dialog, and a failed answer leaves the current rows
        // as they are.
        Net.url(API.Circle.circleTree).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                tree = JSON.parseArray(result.getList().toJSONString(), CircleListItem.class);
                addTabHead();
                netTabHeadView.setTabs(tree);
                // With an empty tree nothing is selected. Otherwise the child at index 1 of
                // tabs_text is clicked, which goes through the listener set in addTabHead.
                if (!tree.isEmpty()) {
                    netTabHeadView.onClick(((ViewGroup) netTabHeadView.getRootView().findViewById(R.id.tabs_text)).getChildAt(1));
                }
            }
        });
    }
}
