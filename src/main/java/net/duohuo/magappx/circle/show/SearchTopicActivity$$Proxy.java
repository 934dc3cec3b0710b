/*
 * Fills SearchTopicActivity's extra fields from the intent that started it. For each of the four
 * keys, it reads the extra under the exact name if present, otherwise under the name converted by
 * StrUtil.camel2Underline. mark and isInput then fall back to defaults when empty. The event hooks
 * do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {
  @Override
  public void inject(Context context, SearchTopicActivity instance) {
    // hasExtra tests only for the key, so a key present with a null value still takes precedence
    // over the converted name.
    if (instance.getIntent().hasExtra("user_id")) {
       instance.user_id = instance.getIntent().getStringExtra("user_id");
    }
    else {
      instance.user_id = instance.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
    }
    if (instance.getIntent().hasExtra("circle_id")) {
       instance.circle_id = instance.getIntent().getStringExtra("circle_id");
    }
    else {
      instance.circle_id = instance.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
    }
    if (instance.getIntent().hasExtra("mark")) {
       instance.mark = instance.getIntent().getStringExtra("mark");
    }
    else {
      instance.mark = instance.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
    }
    // An intent without mark, or with mark "", leaves it as "allTopic"; isInput is handled the
    // same way with "no".
    if (instance.mark == null || instance.mark.length() == 0) {
      instance.mark = "allTopic" ;
    }
    if (instance.getIntent().hasExtra("isInput")) {
       instance.isInput = instance.getIntent().getStringExtra("isInput");
    }
    else {
      instance.isInput = instance.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
    }
    if (instance.isInput == null || instance.isInput.length() == 0) {
      instance.isInput = "no" ;
    }
  }

  @Override
  public void injectEvent(SearchTopicActivity instance) {
  }

  @Override
  public void unInjectEvent(SearchTopicActivity instance) {
  }
}
