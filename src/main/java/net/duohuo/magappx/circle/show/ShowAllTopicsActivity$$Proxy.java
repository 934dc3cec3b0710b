/*
 * Fills ShowAllTopicsActivity's injected fields from its launch Intent. Each key is tried as
 * written, and only if it is absent is the StrUtil.camel2Underline form tried. Empty or missing
 * isMyTopic and isAllTopic become "false". circleId and userId keep whatever the lookup returns,
 * possibly null. injectEvent and unInjectEvent are empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicsActivity$$Proxy implements IProxy<ShowAllTopicsActivity> {

	@Override
	public void inject(Context context, ShowAllTopicsActivity target) {
		if (target.getIntent().hasExtra("isMyTopic")) {
			target.isMyTopic = target.getIntent().getStringExtra("isMyTopic");
		}else{
			target.isMyTopic = target.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
		}
		// Runs after the fallback lookup, so both an absent extra and an empty string end up as
		// "false".
		if(target.isMyTopic == null || target.isMyTopic.length() == 0){
			target.isMyTopic = "false";
		}
		if (target.getIntent().hasExtra("circleId")) {
			target.circleId = target.getIntent().getStringExtra("circleId");
		}else{
			target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
		if (target.getIntent().hasExtra("isAllTopic")) {
			target.isAllTopic = target.getIntent().getStringExtra("isAllTopic");
		}else{
			target.isAllTopic = target.getIntent().getStringExtra(StrUtil.camel2Underline("isAllTopic"));
		}
		if(target.isAllTopic == null || target.isAllTopic.length() == 0){
			target.isAllTopic = "false";
		}
		if (target.getIntent().hasExtra("userId")) {
			target.userId = target.getIntent().getStringExtra("userId");
		}else{
			target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}
	}

	@Override
	public void injectEvent(ShowAllTopicsActivity target) {
	}


	@Override
	public void unInjectEvent(ShowAllTopicsActivity target) {
	}
}
