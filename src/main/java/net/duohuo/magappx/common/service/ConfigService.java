/*
 * Serves server-driven configuration through a shared cache. Page layouts are fetched and cached
 * under their own keys, with one event fired per key. Ads for a place are fetched and filtered to
 * those running now, and the user's tool shortcuts are merged with the server's default set.
 * Readers use the same cache keys the loaders write: "userstools" for the user's tools and
 * "default" for the last server default list. saveUserTools writes the user list and fires
 * "user_tools_change".
 */
package net.duohuo.magappx.common.service;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * 和后台配置相关的页面提取成独立的服务
 */
public class ConfigService {
	
	/**
	 * Resolved once from Ioc in the constructor and used to announce each updated page key.
	 */
	EventBus bus;

	public ConfigService() {
		bus = Ioc.get(EventBus.class);
	}

	/**
	 * 加载云端装修页面json配置 加载完成后会存入缓存，并通过eventbus发送页面更新的消息
	 */
	public void loadPage() {
		Net request = Net.url("https://app.sample.example/mag/index/v1/index/pages");
		request.showProgress(false);
		request.get(new Task<Result>() {

			@Override
			public void onError() {
				super.onError();
				// On error the whole request is sent again five seconds later.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						loadPage();
					}
				}, 5000);
			}

			@Override
			public Object buildResult(Result result) {
				CacheManager cacheManager = Ioc.get(CacheManager.class);
				JSONObject data = result.json();
				// Every top-level key except "success" names a page. Its string value is cached
				// under that key and the key is fired as an event, so listeners learn which page
				// changed. Empty values are skipped and fire nothing.
				for (String key : data.keySet()) {
					if (!key.equals("success")) {
						String page = data.getString(key);
						if(TextUtils.isEmpty(page)){
							continue;
						}
						cacheManager.create(key, null, page);
						bus.fireEvent(key);
					}
				}
				return null;
			}

			@Override
			public void onResult(Result result) {
				
			}

		});
	}

	/**
	 * 获取某个区域的页面json
	 */
	public String loadPage(String page) {
		// Returns what the last loadPage() stored under this page key, read with null params.
		return Ioc.get(CacheManager.class).get(page, null);
	}

	/**
	 * 加载广告
	 */
	public void loadAd(final String place, final Task<List<PicAd>> task) {
		Net request = Net.url("https://app.sample.example//mag/operative/v1/ad/listNotEndByPlace");
		request.showProgress(false);
		request.param("place", place);
		request.cache();
		request.get(new Task<List<PicAd>>() {

			@Override
			public Object buildResult(Result result) {
				if (result.success()) {
					List<PicAd> picadList = JSON.parseArray(result.getList().toString(), PicAd.class);
					List<PicAd> list = new ArrayList<>();
					// Ad times are compared in seconds and both bounds are strict. With nowTime
					// 1000, an ad running from 900 to 1100 is kept, but one that begins exactly at
					// 1000 is not.
					long nowTime = System.currentTimeMillis() / 1000;
					for (PicAd picAd : picadList) {
						if (picAd.beginTime < nowTime && picAd.endTime > nowTime) {
							list.add(picAd);
						}
					}  
					return list;
				}
				return null;
			}

			@Override
			public void onResult(List<PicAd> result) {
				if (task != null) {
					task.onResult(result);
				}
			}

		});
	}

	/**
	 * 从缓存中获取广告
	 */
	public List<PicAd> listAdFromCache(String place) {
		CacheManager cacheManager = Ioc.get(CacheManager.class);
		Map<String, Object> params = new HashMap<>();
		params.put("place", place);
		// The lookup uses the same address and place parameter as loadAd, so it finds the response
		// that loadAd cached. Unlike loadAd, this path applies no begin or end time filter.
		String result = cacheManager.get("https://app.sample.example//mag/operative/v1/ad/listNotEndByPlace", params);
		if (!TextUtils.isEmpty(result)) {
			JSONObject data = JSON.parseObject(result);
			return JSON.parseArray(data.getJSONArray("list").toString(), PicAd.class);
		}
		return null; 
	}

	/**
	 * 从缓存中获取广告
	 */
	public PicAd loadAdFromCache(String place) {
		List<PicAd> list = listAdFromCache(place);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 加载用户的默认
	 */
	public List<ToolItem> loadUserTools() {
		String userSaveds = Ioc.get(CacheManager.class).get("userstools", null);
		if (!TextUtils.isEmpty(userSaveds)) {
			return JSON.parseArray(userSaveds, ToolItem.class);
		}
		return new ArrayList<>();
	}
	
	public void saveUserTools(List<ToolItem> toolItems){
		String jsondata = JSON.toJSONString(toolItems);
		Ioc.get(CacheManager.class).create("userstools", null, jsondata);
		Ioc.get(EventBus.class).fireEvent("user_tools_change");
	}
	
	public boolean isDefToolChange(JSONArray data){
		CacheManager cacheManager = Ioc.get(CacheManager.class);
		String jsontool = cacheManager.get("default", null); 
		// The stored and new default lists are compared as JSON text, so a change in order or in
		// any field counts as a change.
		return !jsontool.equals(data.toJSONString()); 
	}
	/**
	 * 加载用户的默认跟所有的按钮
	 */
	public void loadUserTools(final Task<List<ToolItem>> task) {
		Net request = Net.url("https://app.sample.example/mag/config/v1/Tools/toolsAllGet");
		request.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
		request.showProgress(false);
		request.get(new Task<List<ToolItem>>() {
			@Override
			public Object buildResult(Result result) {
				if(!result.success()){
					return null;
				} 
				// Items from every group in "all" are indexed by marking; a later item with the
				// same marking replaces an earlier one.
				Map<String,JSONObject> toolItems = new HashMap<>();
				JSONArray all = result.getData().getJSONArray("all");
				for(int i=0;i<all.size();i++){
					JSONObject jo = all.getJSONObject(i);
					JSONArray items = jo.getJSONArray("items");
					for(int j=0;j<items.size();j++){
						JSONObject toolItem = items.getJSONObject(j);
						toolItems.put(toolItem.getString("marking"), toolItem);
					}
				}
				CacheManager cacheManager = Ioc.get(CacheManager.class);
				String userSaved = cacheManager.get("userstools", null);
				JSONArray usersDefaults = new JSONArray(); 
				
				//用户还没有保存，展示默认
				if(TextUtils.isEmpty(userSaved)){
					JSONArray defaults  = result.getData().getJSONArray("default");
					for(int i=0;i<defaults.size();i++){
						JSONObject jo = defaults.getJSONObject(i);
						String marking = jo.getString("marking");
						JSONObject toolItem = toolItems.get(marking);
						// A default whose marking is absent from the full list is dropped.
						if(toolItem != null){
							toolItem.put("isAdd", true);
							usersDefaults.add(toolItem);
						}
					}
					
				}else if(isDefToolChange(result.getData().getJSONArray("default"))){		//有改版
					// When the server default list differs from the cached one, the user list is
					// rebuilt. Saved items matching the old defaults by picId are dropped, then
					// items matching the new defaults, and the new defaults go first, followed by
					// what remains. For example, saved [A,B,X] with old defaults [A,B] and new
					// defaults [A,C] becomes [A,C,X].
					JSONArray oldusers = JSONArray.parseArray(userSaved);
					List<ToolItem> userSavedList = JSON.parseArray(oldusers.toJSONString(), ToolItem.class);
					
					String oldDef = cacheManager.get("default", null);
					List<ToolItem> oldDefList = JSON.parseArray(oldDef, ToolItem.class);
					if (oldDefList == null) {
						oldDefList = new ArrayList<>();
					}
					
					List<ToolItem> newDefList = JSON.parseArray(result.getData().getJSONArray("default").toJSONString(), ToolItem.class);
					
					List<ToolItem> delList = new ArrayList<>();
					//先清除用户列表中跟oldDef重复的
					for(int i=0;i<oldDefList.size();i++){
						ToolItem oldDefListItem = oldDefList.get(i);
						for(int j=0;j<userSavedList.size();j++){
							ToolItem userSavedItem = userSavedList.get(j);
							if(oldDefListItem.picId.equals(userSavedItem.picId)){
								delList.add(userSavedItem);
							} 
						}
					}
					
					userSavedList.removeAll(delList);   
					delList.clear();
					
					//再清除跟新默认重复的
					for(int i=0;i<newDefList.size();i++){
						ToolItem newDefItem = newDefList.get(i);
						for(int j=0;j<userSavedList.size();j++){
							ToolItem userSavedItem = userSavedList.get(j);
							if(newDefItem.picId.equals(userSavedItem.picId)){
								delList.add(userSavedItem);
							} 
						}
					}
					
					userSavedList.removeAll(delList);   
					delList.clear();
					
					userSavedList.removeAll(newDefList); 
					newDefList.addAll(userSavedList); 
					
					String jsondata = JSON.toJSONString(newDefList);
					// The merged list overwrites userstools before its entries are resolved
					// against the full item list.
					cacheManager.create("userstools", null, jsondata);
					// Like the other branches, each entry is resolved to its full item and marked isAdd.
					for (ToolItem item : newDefList) {
						JSONObject toolItem = toolItems.get(item.marking);
						if (toolItem != null) {
							toolItem.put("isAdd", true);
							usersDefaults.add(toolItem);
						}
					}
					
				}else{
					JSONArray usersDefaultsTemp  = JSONArray.parseArray(userSaved);
					for(int i=0;i<usersDefaultsTemp.size();i++){
						JSONObject jo = usersDefaultsTemp.getJSONObject(i);
						String marking = jo.getString("marking");
						JSONObject toolItem = toolItems.get(marking);
						if(toolItem != null){
							toolItem.put("isAdd", true);
							usersDefaults.add(toolItem);
						}
					}
				}
				// The new default list is cached after every successful build, so the next call
				// compares against it. Failed responses return before this line and leave it
				// unchanged.
				cacheManager.create("default", null, result.getData().getJSONArray("default").toJSONString());  
				
				
				// Items are converted through JSON text into ToolItem objects and keep the isAdd
				// flag set above.
				return JSON.parseArray(usersDefaults.toJSONString(),ToolItem.class); 
			}
			@Override
			public void onResult(List<ToolItem> tools) {
				task.onResult(tools);
			}
		});
	}
	
 
}
