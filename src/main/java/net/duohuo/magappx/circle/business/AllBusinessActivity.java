/*
 * Builds its screen in code: a MagListView fed by a DataPageAdapter that pages through the
 * all-business API and turns each AllMerchantBean into an AllMerchantDataView row, filtered by
 * circle_id.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "allBusiness" scheme name: every merchant of the circle circleId, a row
 * each; a row opens the merchant's home.
 */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {

    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagListView listView = new MagListView(this, null);
        setContentView(listView);
        setTitle("全部商家");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
        // circle_id is set before next() asks for the first page, so the first request already
        // carries the circle.
        adapter.param("circle_id", circleId);
        adapter.next();
        // next() has already been called when the adapter is attached; the list shows the first
        // page once it arrives.
        listView.setAdapter(adapter);
    }
}
