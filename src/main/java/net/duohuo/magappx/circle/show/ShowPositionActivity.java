/*
 * Lets the user pick a nearby place for a post. A plain ListView starts with a single "不显示位置" row
 * and grows as the nearby-search response adds place names. places and the adapter are appended in
 * the same loop, so the row at position p matches places entry p - 1. A tap packs the choice into
 * a result Intent, sets RESULT_OK and finishes. The search sends a location only when
 * coarse-location permission is granted and a last known network fix exists.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Nearby places to tag a post with. A place answers RESULT_OK with type 1, address, lng and lat;
 * "不显示位置" answers type 0.
 */
public class ShowPositionActivity extends MagBaseActivity {
    /**
     * Place objects in row order, without the leading no-location row. The only appends are in the
     * search callback.
     */
    private final JSONArray places = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        setTitle("所在位置");
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        adapter.add("不显示位置");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                // Row 0 is the no-location entry, so it yields type 0 and no other extras. Every
                // other row yields type 1.
                it.putExtra("type", position == 0 ? 0 : 1);
                if (position > 0) {
                    // Shifted by one for the no-location row; for example, tapping row 3 reads
                    // places[2].
                    JSONObject place = places.getJSONObject(position - 1);
                    it.putExtra("address", place.getString("name"));
                    it.putExtra("lng", place.getDoubleValue("lng"));
                    it.putExtra("lat", place.getDoubleValue("lat"));
                }
                setResult(RESULT_OK, it);
                finish();
            }
        });
        // The 1000 radius goes on every request. The location parameter is added below only when
        // it can be read; otherwise the search is sent without it.
        Net net = Net.url(API.Circle.searchForGoogle).param("radius", 1000);
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastKnownLocation returns a cached fix and can return null when none exists,
            // which the next check covers.
            Location loc = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (loc != null) {
                // Sent as "latitude,longitude", for example "30.5,114.3".
                net.param("location", loc.getLatitude() + "," + loc.getLongitude());
            }
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or an absent list nothing is added, and the screen keeps only the
                // no-location row.
                if (result.success() && result.getList() != null) {
                    for (int i = 0; i < result.getList().size(); i++) {
                        places.add(result.getList().getJSONObject(i));
                        adapter.add(result.getList().getJSONObject(i).getString("name"));
                    }
                }
            }
        });
    }
}
