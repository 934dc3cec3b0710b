package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.WeatherDataView;
import net.duohuo.magappx.common.dataview.model.WeatherItem;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The news tab, opened through the "infolist" tab: the weather block, set up by the "weather"
 * object of the server's "infolist" page and bound again whenever that page arrives.
 */
@SchemeName("infolist")
public class InfoListFragment extends TabFragment {

    static final String PAGE = "infolist";

    WeatherDataView weatherView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        weatherView = new WeatherDataView(getActivity());
        Ioc.get(EventBus.class).registerListener(PAGE, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                refresh();
                return super.doInUI(event);
            }
        });
        refresh();
        // The block shows and hides itself, so the tab's own visibility goes on a box around it.
        FrameLayout box = new FrameLayout(getActivity());
        box.addView(weatherView.getRootView());
        return box;
    }

    @Override
    public void refresh() {
        String page = Ioc.get(ConfigService.class).loadPage(PAGE);
        JSONObject weather = page == null ? null : JSON.parseObject(page).getJSONObject("weather");
        weatherView.setData(weather == null ? null : weather.toJavaObject(WeatherItem.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(PAGE, getClass().getSimpleName());
    }
}
