/*
 * Adds a "加载更多" footer when the first DataPageAdapter is set. The footer is visible only while the
 * adapter has rows and more pages and hideMoreView hasn't been called. Tapping it calls next on
 * the adapter, and so does reaching the end of the list after setAutoLoad. Other adapters pass
 * straight to ListView with no footer handling.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;

/**
 * A list over a DataPageAdapter with a "more" footer that loads the next page while there is
 * one; setAutoLoad loads it as soon as the end of the list shows.
 */
public class MagListView extends ListView {

    private final TextView moreV;
    private DataPageAdapter pageAdapter;
    private boolean moreHidden;
    private boolean autoLoad;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreV = new TextView(context);
        moreV.setText("加载更多");
        moreV.setGravity(Gravity.CENTER);
        moreV.setPadding(0, 30, 0, 30);
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer is only in the list once a DataPageAdapter is set, so pageAdapter is
                // set whenever this can be tapped.
                pageAdapter.next();
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Requiring the footer to be visible stops next calls once there are no more
                // pages. total > 0 skips an empty list, and first + visible >= total means the
                // last row, the footer included, is on screen.
                if (autoLoad && pageAdapter != null && total > 0 && first + visible >= total && moreV.getVisibility() == VISIBLE) {
                    pageAdapter.next();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof DataPageAdapter) {
            // The footer is added only once, so a second page adapter reuses it.
            if (pageAdapter == null) {
                addFooterView(moreV, null, false);
            }
            pageAdapter = (DataPageAdapter) adapter;
            pageAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    showMore();
                }
            });
            showMore();
        }
        super.setAdapter(adapter);
    }

    private void showMore() {
        // An empty adapter hides the footer even when it reports more pages.
        moreV.setVisibility(!moreHidden && pageAdapter.hasMore() && pageAdapter.getCount() > 0 ? VISIBLE : GONE);
    }

    public void hideMoreView() {
        // The flag keeps later data changes from showing the footer again.
        moreHidden = true;
        moreV.setVisibility(GONE);
    }

    /**
     * No dividers above the footer or below the headers.
     */
    public void hideTopBottom() {
        setHeaderDividersEnabled(false);
        setFooterDividersEnabled(false);
    }

    /**
     * Reloads from the first page.
     */
    public void autoRefresh() {
        // A DataPageAdapter must have been set first.
        pageAdapter.refresh();
    }

    public void setAutoLoad() {
        autoLoad = true;
    }
}
