/*
 * Finds WeatherDataView's nine views in the source view and stores them in its fields. unbind sets
 * each field back to null.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds WeatherDataView's views.
 */
public class WeatherDataView_ViewBinding<T extends WeatherDataView> implements Unbinder {
  protected T target;

  @UiThread
  public WeatherDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // The three layout pieces are kept as plain View, so they need no type check. The others are
    // checked as TextView or FrescoImageView.
    target.weatherlayoutV = Utils.findRequiredView(source, R.id.weatherlayout, "field 'weatherlayoutV'");
    target.listLineV = Utils.findRequiredView(source, R.id.list_line, "field 'listLineV'");
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    target.todaydesV = Utils.findRequiredViewAsType(source, R.id.todaydes, "field 'todaydesV'", TextView.class);
    target.todaytempertureV = Utils.findRequiredViewAsType(source, R.id.todaytemperture, "field 'todaytempertureV'", TextView.class);
    target.tomorrowdesV = Utils.findRequiredViewAsType(source, R.id.tomorrowdes, "field 'tomorrowdesV'", TextView.class);
    target.tomorrowtempertureV = Utils.findRequiredViewAsType(source, R.id.tomorrowtemperture, "field 'tomorrowtempertureV'", TextView.class);
    target.cityV = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityV'", TextView.class);
    // A missing id or a wrong type throws here, naming the field.
    target.weathericonV = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericonV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the data view from holding on to the old layout.
    target.weatherlayoutV = null;
    target.listLineV = null;
    target.blankV = null;
    target.todaydesV = null;
    target.todaytempertureV = null;
    target.tomorrowdesV = null;
    target.tomorrowtempertureV = null;
    target.cityV = null;
    target.weathericonV = null;

    this.target = null;
  }
}
