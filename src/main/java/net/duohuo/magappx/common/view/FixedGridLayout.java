/*
 * Lays children out in a grid of four columns. onMeasure gives each child a quarter of the width
 * and stores the tallest child's height in rowHeight. onLayout uses that stored rowHeight for
 * every row, so it depends on the measure pass that came before it.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of four equal columns; every row is as high as the highest child.
 */
public class FixedGridLayout extends ViewGroup {

    static final int COLUMNS = 4;
    int rowHeight;

    public FixedGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width / COLUMNS, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The row count is rounded up, so 5 children make (5 + 3) / 4 = 2 rows, each rowHeight
        // high.
        setMeasuredDimension(width, (getChildCount() + COLUMNS - 1) / COLUMNS * rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to column i % 4 and row i / 4, so child 5 sits at column 1, row 1.
            int x = i % COLUMNS * cell, y = i / COLUMNS * rowHeight;
            getChildAt(i).layout(x, y, x + cell, y + rowHeight);
        }
    }
}
