/*
 * Inflates a header with three fixed tab slots, fills them from a list of CircleListItem,
 * highlights the chosen slot and reports its category id to one listener. setTabs stores each
 * item's catId as its slot's tag, and layoutClick and onClick cast that tag back to String.
 * tabsAddTo and resetTabs move the tab row between its own box and another container. isOutParent
 * tells from a scroll offset when the box has scrolled past. Every bound view and color is filled
 * by ButterKnife.bind in the constructor, so none can be used before construction ends.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;

public class CircleTabHeadView implements View.OnClickListener{

    /**
     * Root of the inflated layout; getRootView returns it and resetTabs moves the tab row back
     * into it.
     */
    public ViewGroup tabsBox;
    @BindView(R.id.tab_layout)
    ViewGroup tabsLayout;
    @BindView(R.id.item)
    ViewGroup item;
    @BindView(R.id.line)
    View line;
    @BindViews({ R.id.layout1, R.id.layout2, R.id.layout3 })
    ViewGroup[] layouts;
    @BindViews({ R.id.title1, R.id.title2, R.id.title3 })
    TextView[] titles;
    @BindViews({R.id.title_line1, R.id.title_line2, R.id.title_line3})
    View[] lines;
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.link)
    int link;

    /**
     * The last non-null list given to setTabs; TabSize holds its size and stays 0 until then.
     */
    List<CircleListItem> tabs;
    int TabSize= 0;

    public CircleTabHeadView(Context context){

        // No parent is passed, so the box is not attached here; the caller adds getRootView()
        // where it belongs.
        tabsBox = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.circle_head_title_item,null);
        // Binding must come after inflation because every id is looked up inside tabsBox.
        ButterKnife.bind(this, tabsBox);
    }

    public void setTabs(List<CircleListItem> tab){
        // A null list only hides the row, so the previous tabs, tags and TabSize are kept.
        if (tab == null){
            tabsLayout.setVisibility(View.GONE);
        }else {
            tabsLayout.setVisibility(View.VISIBLE);
            TabSize = tab.size();
            this.tabs = tab;
            // All three slots are hidden first so slots from a longer earlier list do not stay
            // visible; going from 3 items to 2 leaves layout3 hidden.
            for (int i = 0; i < 3; i++) {
                layouts[i].setVisibility(View.GONE);
            }
            // Slot i takes item i's name and catId; the bound arrays hold three entries, so at
            // most three items fit.
            for (int i = 0; i < tab.size(); i++) {
                titles[i].setText(tab.get(i).getName());
                layouts[i].setTag(tab.get(i).getCatId());
                layouts[i].setVisibility(View.VISIBLE);
            }
        }
    }

    public void TabSize(int size){
        // Resets the highlight to the first slot only when the stored count is below size: stored
        // 2 and size 3 resets, stored 3 and size 3 does nothing. When a listener is set it also
        // reports the first item's catId, so tabs must hold at least one item.
        if (TabSize < size) {
            titles[0].setTextColor(link);
            lines[0].setVisibility(View.VISIBLE);
            titles[1].setTextColor(grey);
            lines[1].setVisibility(View.INVISIBLE);
            titles[2].setTextColor(grey);
            lines[2].setVisibility(View.INVISIBLE);
            if (onStringTabChangeListener != null)
                onStringTabChangeListener.onTabStringChange(0, tabs.get(0).getCatId());
        }
    }

    public void setOnStringTabChangeListener(OnStringTabChangeListener onStringTabChangeListener){
        this.onStringTabChangeListener = onStringTabChangeListener;
    }

    OnStringTabChangeListener onStringTabChangeListener;

    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3})
    public void layoutClick(View view){
        // The listener is told before the restyle, always with pos 0; the slot index is never
        // passed, only the catId from the tag.
        String catId = (String) view.getTag();
        if (onStringTabChangeListener != null)
            onStringTabChangeListener.onTabStringChange(0, catId);
        // The clicked slot's title gets the link color and a visible underline; the other two go
        // grey with INVISIBLE lines, which keeps their space in the layout.
        switch (view.getId()) {
            case R.id.layout1:
                titles[0].setTextColor(link);
                lines[0].setVisibility(View.VISIBLE);
                titles[1].setTextColor(grey);
                lines[1].setVisibility(View.INVISIBLE);
                titles[2].setTextColor(grey);
                lines[2].setVisibility(View.INVISIBLE);
                break;
            case R.id.layout2:
                titles[0].setTextColor(grey);
                lines[0].setVisibility(View.INVISIBLE);
                titles[1].setTextColor(link);
                lines[1].setVisibility(View.VISIBLE);
                titles[2].setTextColor(grey);
                lines[2].setVisibility(View.INVISIBLE);
                break;
            case R.id.layout3:
                titles[0].setTextColor(grey);
                lines[0].setVisibility(View.INVISIBLE);
                titles[1].setTextColor(grey);
                lines[1].setVisibility(View.INVISIBLE);
                titles[2].setTextColor(link);
                lines[2].setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Reports the clicked view's tag as the catId with pos 0 but leaves the highlight as it
        // is.
        String tag = (String) view.getTag();
        if (onStringTabChangeListener != null)
            onStringTabChangeListener.onTabStringChange(0, tag);
    }


    public interface OnStringTabChangeListener{
        void onTabStringChange(int pos, String catId);
    }

    public void resetTabs(){
        // Puts the tab row back into its own box, undoing an earlier tabsAddTo with another
        // container.
        tabsAddTo(tabsBox);
    }

    public void tabsAddTo(ViewGroup viewGroup){
        ViewGroup oldParent = (ViewGroup)this.tabsLayout.getParent();
        // Does nothing if the row already sits in viewGroup.
        if(viewGroup != oldParent){
            // Before removal, the old parent's height is fixed to the row's measured height, so
            // the old parent keeps the space the row leaves. A row not yet laid out (height 0)
            // skips this.
            if(tabsLayout.getHeight() > 0){
                ViewGroup.LayoutParams oldLayoutParams = oldParent.getLayoutParams();
                oldLayoutParams.height = tabsLayout.getHeight();
                oldParent.setLayoutParams(oldLayoutParams);
            }
            oldParent.removeView(tabsLayout);
            viewGroup.addView(tabsLayout);
        }
    }

    /**
     * 判断tab是否已滚出父box
     */
    public boolean isOutParent(int scroll){
        // True once the box is laid out and its bottom is within height - 1 + scroll. With top 0,
        // bottom 120 and height 120: scroll 0 gives 120 <= 119, false; scroll 1 gives 120 <= 120,
        // true.
        return tabsBox.getHeight() > 0 &&
                getRootView().getBottom() <= tabsBox.getHeight() - 1 + scroll;
    }

    public View getRootView(){
        return tabsBox;
    }
}
