/*
 * Draws each item with a DataView chosen per item: a TypeBean's registered view class, or the
 * adapter's own. getView keeps each row's DataView in the row view's tag and reuses it only while
 * its class and wrap state still fit. Subclasses fill values directly and call
 * notifyDataSetChanged themselves.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A list of beans, each drawn by a DataView: the adapter's own class, or the registered one of a
 * TypeBean's type. Rows may be wrapped in a layout, inside its container view.
 */
public class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object data, int position);
    }

    protected final Context context;
    /**
     * Raw items, which may be TypeBean wrappers; getItem unwraps them, while getView reads the
     * wrapper to pick the row class.
     */
    protected final List<Object> values = new ArrayList<>();
    protected Class<? extends DataView> dataViewClass;
    private OnItemClickListener onItemClickListener;
    private int wrapLayout;
    private int wrapContainer;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /**
     * The bean at position (a TypeBean's own bean).
     */
    @Override
    public Object getItem(int position) {
        Object o = values.get(position);
        return o instanceof TypeBean ? ((TypeBean) o).bean : o;
    }

    public Object getTItem(int position) {
        return getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when an earlier row is removed.
        return position;
    }

    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Redraws so visible rows get the listener when getView binds them again.
        notifyDataSetChanged();
    }

    /**
     * Wraps every row in layoutRes, inside its view containerId; (0, 0) leaves rows unwrapped.
     */
    public void setWrapLayout(int layoutRes, int containerId) {
        this.wrapLayout = layoutRes;
        this.wrapContainer = containerId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Object o = values.get(position);
        Class<? extends DataView> viewClass = o instanceof TypeBean ? TypeBean.viewClass(((TypeBean) o).type) : dataViewClass;
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag();
        // Reuse needs the same class and wrap mode: an unwrapped row view is the DataView root, a
        // wrapped one is the wrap layout, so rows built before a setWrapLayout change are rebuilt.
        if (dataView == null || dataView.getClass() != viewClass || (wrapLayout == 0) != (convertView == dataView.getRootView())) {
            try {
                // The DataView class needs a public (Context) constructor; any failure becomes an
                // IllegalStateException.
                dataView = viewClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            convertView = dataView.getRootView();
            if (wrapLayout != 0) {
                View wrap = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainer)).addView(convertView);
                convertView = wrap;
            }
            // The tag sits on the outer view so the reuse check above finds the DataView.
            convertView.setTag(dataView);
        }
        dataView.setPosition(position);
        dataView.setData(getItem(position));
        if (onItemClickListener != null) {
            dataView.setOnItemClickListener(onItemClickListener);
        }
        return convertView;
    }
}
