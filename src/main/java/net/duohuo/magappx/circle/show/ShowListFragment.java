/*
 * Shows the newest show items in a tab as a paged list. onCreateView inflates the list layout and
 * builds a DataPageAdapter on API.Show.contentNew that turns each ShowItem into a
 * ShowItemDataViewOld row. It then requests a page and attaches the adapter to the auto-loading
 * list. refresh reloads through that same adapter.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Opened through the "showList" tab: the newest contents, a page at a time.
 */
@SchemeName("showList")
public class ShowListFragment extends TabFragment {

    /**
     * Assigned in onCreateView, so refresh relies on onCreateView having run first.
     */
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.list_activity, container, false);
        MagListView listView = (MagListView) root.findViewById(R.id.listview);
        adapter = new DataPageAdapter(getActivity(), API.Show.contentNew, ShowItem.class, ShowItemDataViewOld.class);
        // A page is requested before the adapter is attached. Later pages are left to the list set
        // to auto-load below.
        adapter.next();
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void refresh() {
        adapter.refresh();
    }
}
