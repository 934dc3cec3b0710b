/*
 * Fills a ThreadSortActivity's predata, jumpTo, circleId and fid fields from the string extras of
 * its launching intent. For each field the camel-case key is tried first. Only when that extra is
 * absent is the key converted by StrUtil.camel2Underline and read instead, which yields null when
 * neither key exists. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ThreadSortActivity$$Proxy implements IProxy<ThreadSortActivity> {
	@Override
	public void injectEvent(final ThreadSortActivity instance) {
	}

	@Override
	public void inject(Context context, ThreadSortActivity instance) {
						// For every field except jumpTo, an extra missing under both keys leaves
						// the field null.
						if (instance.getIntent().hasExtra("predata")) {
						instance.predata = instance.getIntent().getStringExtra("predata");
				
								} else {
						instance.predata = instance.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
					
			}
						if (instance.getIntent().hasExtra("jumpTo")) {
						instance.jumpTo = instance.getIntent().getStringExtra("jumpTo");
				
								} else {
						instance.jumpTo = instance.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
					
			}
						// jumpTo falls back to the text false when missing or empty, so it is
						// never null or empty afterwards.
						if(instance.jumpTo==null || instance.jumpTo.length()==0){instance.jumpTo = "false" ;}
				if (instance.getIntent().hasExtra("circleId")) {
						instance.circleId = instance.getIntent().getStringExtra("circleId");
				
								} else {
						instance.circleId = instance.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
					
			}
				if (instance.getIntent().hasExtra("fid")) {
						instance.fid = instance.getIntent().getStringExtra("fid");
				
								} else {
						instance.fid = instance.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
					
			}
	}
	
	@Override
	public void unInjectEvent(final ThreadSortActivity instance) {
	}
}
