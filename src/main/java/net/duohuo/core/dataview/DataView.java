package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;

/**
 * Binds one bean to a view tree: a list row, a header or a part of a screen. Subclasses inflate
 * their layout and hand it to setView, which binds it with butterknife and injects the fields.
 */
public abstract class DataView<T> {

    protected Context context;
    private View rootView;
    private T data;
    private int position;

    public DataView(Context context) {
        this.context = context;
    }

    /**
     * Works on a view tree that already exists, such as a part of the activity's layout.
     */
    public DataView(Context context, View root) {
        this(context);
        setView(root);
    }

    public void setView(View root) {
        rootView = root;
        ButterKnife.bind(this, root);
        Ioc.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract void bindView(T data);

    /**
     * Keeps the data and binds it, also when it is null.
     */
    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public void notifyChange() {
        bindView(data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A tap on the root view hands the data and position to the listener.
     */
    public void setOnItemClickListener(final BeanAdapter.OnItemClickListener listener) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(data, position);
            }
        });
    }
}
