/*
 * Shows a weather panel in a data-driven list. bindView hides the panel when the model is not a
 * visible WeatherItem. Otherwise it sets the top spacing and posts a request whose reply fills
 * today's and tomorrow's fields and makes the panel open the returned link. Each bind sends a
 * fresh request, and the views change only when the reply reports success.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.WeatherItem;

public class WeatherDataView extends DataView<Object> {
	 
	@BindView(R.id.weatherlayout) View weatherlayoutV;
	@BindView(R.id.list_line) View listLineV;
	@BindView(R.id.blank) View blankV;
	@BindView(R.id.todaydes) TextView todaydesV;
	@BindView(R.id.todaytemperture) TextView todaytempertureV;
	@BindView(R.id.tomorrowdes) TextView tomorrowdesV;
	@BindView(R.id.tomorrowtemperture) TextView tomorrowtempertureV;
	@BindView(R.id.city) TextView cityV;
	@BindView(R.id.weathericon) FrescoImageView weathericonV;
	 
	LayoutInflater inflater;
	
	public WeatherDataView(Context context) {
		super(context);
		inflater  = LayoutInflater.from(context);
		// The layout is inflated with a null root, so the view is created detached and then handed
		// to setView.
		setView(inflater.inflate(R.layout.common_weather_layout, null));
	}
	
	@Override
	public void bindView(Object m) {
		// A model that is null or is not a WeatherItem becomes null here, which hides the panel
		// below.
		final WeatherItem item = m != null && m instanceof WeatherItem?(WeatherItem)m:null;
		if(item == null){
			weatherlayoutV.setVisibility(View.GONE);
		}else{
			if(!item.show){
				weatherlayoutV.setVisibility(View.GONE);
				return;
			}
			weatherlayoutV.setVisibility(View.VISIBLE);
			// A topBlank of "1" shows the blank spacer and hides the divider line, and "2" does
			// the reverse; any other value leaves both as earlier binds set them.
			if("1".equals(item.topBlank)){
				blankV.setVisibility(View.VISIBLE);
				listLineV.setVisibility(View.GONE);
			}else if("2".equals(item.topBlank)){
				blankV.setVisibility(View.GONE);
				listLineV.setVisibility(View.VISIBLE);
			}
			
			Net net = Net.url("https://app.sample.example/mag/index/v1/Index/getIndexWeather");
			net.post(new Task<Result>(){

				@Override
				public void onResult(Result result) {
					if(result.success()){
						final JSONObject data = result.getData();
						JSONObject today = data.getJSONObject("today");
						JSONObject tomorrow = data.getJSONObject("tomorrow");
						
						if(today!=null){
							weathericonV.loadView(today.getString("icon"),R.drawable.weather_icon_default);
							todaytempertureV.setText(today.getString("temperature"));
							cityV.setText(today.getString("currentCity"));
							todaydesV.setText(today.getString("weather"));
						}
						if(tomorrow!=null){
							tomorrowtempertureV.setText(tomorrow.getString("temperature"));
							tomorrowdesV.setText(tomorrow.getString("weather"));
						}
						// The click handler reads link from the same data object, so it opens the
						// link that came with the latest successful reply.
						weatherlayoutV.setOnClickListener(new View.OnClickListener(){

							@Override
							public void onClick(View v) {
								UrlScheme.toUrl(context, data.getString("link"));
							}});
					}
				}
		    });
		}
	}
	
}
