/*
 * Copies the isManager and group_id intent extras into a GroupBlackListActivity. Each field reads
 * its exact key if present; otherwise it reads the key as converted by StrUtil.camel2Underline. If
 * neither key exists, getStringExtra yields null. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

 public class GroupBlackListActivity$$Proxy implements IProxy<GroupBlackListActivity> {

  public void injectEvent(final GroupBlackListActivity o){
  }

  public void unInjectEvent(final GroupBlackListActivity o){
  }

  public void inject(Context context,final GroupBlackListActivity o){

    if(o.getIntent().hasExtra("isManager")){
       o.isManager=o.getIntent().getStringExtra("isManager");
    }else{
       o.isManager=o.getIntent().getStringExtra(StrUtil.camel2Underline("isManager"));
    }

    if(o.getIntent().hasExtra("group_id")){
       o.group_id=o.getIntent().getStringExtra("group_id");
    }else{
       o.group_id=o.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
    }
  }
}
