/*
 * Fills TaskDetailsActivity's title, circleId, link and taskId fields from the launching intent.
 * For each field it reads the camelCase extra key first and, when that key is absent, the key as
 * converted by StrUtil.camel2Underline. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class TaskDetailsActivity$$Proxy implements IProxy<TaskDetailsActivity> {


    @Override
    public void inject(Context context, final TaskDetailsActivity target) {
        // When neither key is present, getStringExtra returns null, so the field ends up null
        // rather than keeping any earlier value.
        if (target.getIntent().hasExtra("title")) {
            target.title = target.getIntent().getStringExtra("title");
        } else {
            target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (target.getIntent().hasExtra("circleId")) {
            target.circleId = target.getIntent().getStringExtra("circleId");
        } else {
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (target.getIntent().hasExtra("link")) {
            target.link = target.getIntent().getStringExtra("link");
        } else {
            target.link = target.getIntent().getStringExtra(StrUtil.camel2Underline("link"));
        }
        if (target.getIntent().hasExtra("taskId")) {
            target.taskId = target.getIntent().getStringExtra("taskId");
        } else {
            target.taskId = target.getIntent().getStringExtra(StrUtil.camel2Underline("taskId"));
        }
    }

    @Override
    public void injectEvent(TaskDetailsActivity target) {

    }

    @Override
    public void unInjectEvent(TaskDetailsActivity target) {

    }

}
