/*
 * Inflates data_view_sort once in the constructor; each later bindView only writes the given
 * type's name into the name view, so the same row can be rebound to other sorts.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;

/**
 * A row of the sort list: the sort's name.
 */
public class SortDataView extends DataView<ThreadCircle.SortsBean.TypesBeanXX> {
    @BindView(R.id.name)
    TextView nameV;

    public SortDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_sort, null));
    }

    @Override
    public void bindView(ThreadCircle.SortsBean.TypesBeanXX data) {
        nameV.setText(data.getName());
    }
}
