/*
 * Builds a header with a variable number of tabs from a layout whose text row and line row hold
 * alternating children. setTabs trims extra children, binds each odd-index child to one tab, and
 * stores the catId as the text view's tag. A click reports that catId and moves the highlight.
 * Like the three-slot header, it can move its tab row into another container and tell from a
 * scroll offset when its box has scrolled out.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;

public class NetTabHeadView implements View.OnClickListener{

    public ViewGroup tabsBox;
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    @BindView(R.id.tabs_line)
    ViewGroup tabsLineLayout;
    @BindView(R.id.tabs_text)
    ViewGroup tabsTextLayout;

    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_dark)
    int grey;
    /**
     * Parallel arrays indexed by tab position, null until setTabs runs; onClick reads them.
     */
    View[] filterLines;
    TextView[] filterVs;

    public NetTabHeadView(Context context){
        tabsBox = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.circle_list_head_tabs,null);
        ButterKnife.bind(this, tabsBox);
    }

    public void setTabs(List<CircleListItem> tabs){

        // Both arrays get one entry per item, even if the layout has fewer tab children.
        filterVs = new TextView[tabs.size()];
        filterLines = new View[filterVs.length];

        int i;
        // Keeps children 0 to 2n-1 plus the last child and removes the rest from the end. With 9
        // children and 2 tabs, indices 7, 6, 5 and 4 go, leaving 0, 1, 2, 3 and the old last
        // child. Children are only removed, never added.
        for(i = tabsTextLayout.getChildCount() - 2; i > tabs.size() * 2 - 1; i--) tabsTextLayout.removeViewAt(i);
        for(i = tabsLineLayout.getChildCount() - 2; i > tabs.size() * 2 - 1; i--) tabsLineLayout.removeViewAt(i);

        // Odd children hold tabs, and (i - 1) / 2 maps index 1 to tab 0 and index 3 to tab 1; the
        // last child is skipped by the bound.
        for(i = 1; i < tabsTextLayout.getChildCount() - 1; i+=2){
            int filterPos = (i - 1)/2;
            filterVs[filterPos] = (TextView)tabsTextLayout.getChildAt(i);
            filterVs[filterPos].setText(tabs.get(filterPos).getName());
            filterVs[filterPos].setTag(tabs.get(filterPos).getCatId());
            // The header itself handles the click, so onClick can tell which text view was
            // pressed.
            filterVs[filterPos].setOnClickListener(this);
        }
        for(i = 1; i < tabsLineLayout.getChildCount() - 1; i+=2){
            // Line children follow the same odd-index mapping, so filterLines[k] underlines
            // filterVs[k].
            filterLines[(i - 1)/2] = tabsLineLayout.getChildAt(i);
        }
    }

    public void setVisible(int visible){
        // Takes a View visibility constant and applies it to the whole box.
        tabsBox.setVisibility(visible);
    }

    public void setOnStringTabChangeListener(OnStringTabChangeListener onStringTabChangeListener){
        this.onStringTabChangeListener = onStringTabChangeListener;
    }

    OnStringTabChangeListener onStringTabChangeListener;

    @Override
    public void onClick(View view) {
        // Reports the tag with pos 0 before restyling.
        String tag = (String) view.getTag();
        if (onStringTabChangeListener != null)
            onStringTabChangeListener.onTabStringChange(0, tag);
        for(int pos = 0; pos < filterVs.length; pos++){
            TextView filter = filterVs[pos];
            View lineV = filterLines[pos];
            // Stops at the first empty entry, which happens when the list had more items than the
            // layout had tab children.
            if(filter == null || lineV == null) break;
            // Only the pressed view gets the link color and a visible line; the rest go grey with
            // INVISIBLE lines that keep their space.
            if(view == filter){
                filter.setTextColor(link);
                lineV.setVisibility(View.VISIBLE);
            }else{
                filter.setTextColor(grey);
                lineV.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnStringTabChangeListener{
        void onTabStringChange(int pos, String catId);
    }

    public View getTabs() {
        return tabsLayout;
    }

    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Same move as in the three-slot header: the old parent's height is fixed to the row's
     * measured height before the row moves, and nothing happens if viewGroup is already the
     * parent.
     */
    public void tabsAddTo(ViewGroup viewGroup){
        ViewGroup oldParent = (ViewGroup)this.tabsLayout.getParent();
        if(viewGroup != oldParent){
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
        // With box top 0, bottom 120 and height 120, scroll 0 gives 120 <= 119, false, and scroll
        // 1 gives 120 <= 120, true; an unmeasured box always gives false.
        return tabsBox.getHeight() > 0 &&
                getRootView().getBottom() <= tabsBox.getHeight() - 1 + scroll;
    }

    public View getRootView(){
        return tabsBox;
    }

}
