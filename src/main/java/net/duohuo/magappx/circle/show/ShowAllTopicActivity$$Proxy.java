/*
 * Copies the launch Intent's extras into ShowAllTopicActivity's @Extra fields when inject runs.
 * Each extra is read under its own name first. Only when that key is absent is it read under the
 * key produced by StrUtil.camel2Underline. isMyTopic and isAllTopic fall back to "false" when
 * missing or empty, while circleId and userId may stay null. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicActivity$$Proxy implements IProxy<ShowAllTopicActivity> {

	@Override
	public void inject(Context context, ShowAllTopicActivity target) {
		if (target.getIntent().hasExtra("circleId")) {
			target.circleId = target.getIntent().getStringExtra("circleId");
		}else{
			target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
		if (target.getIntent().hasExtra("isMyTopic")) {
			target.isMyTopic = target.getIntent().getStringExtra("isMyTopic");
		}else{
			target.isMyTopic = target.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
		}
		// This check runs after both lookups, so an extra that is present but empty also becomes
		// "false", matching the field's def value.
		if(target.isMyTopic == null || target.isMyTopic.length() == 0){
			target.isMyTopic = "false";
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
	public void injectEvent(ShowAllTopicActivity target) {
	}


	@Override
	public void unInjectEvent(ShowAllTopicActivity target) {
	}
}
