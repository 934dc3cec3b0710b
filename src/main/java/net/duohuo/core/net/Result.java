/*
 * Keeps a response's raw text and parses it once with fastjson; when parsing throws, json stays
 * null, every accessor then answers null, and success() answers false, so a body that is not JSON
 * reads as a failed request. plain() still returns the text. A missing success key also counts as
 * false.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A server response: {"success":..., "msg":..., "data":{...}, "list":[...], ...}.
 */
public class Result {

    private final String plain;
    private JSONObject json;

    public Result(String plain) {
        this.plain = plain;
        try {
            json = JSON.parseObject(plain);
        } catch (Exception e) {
            json = null;
        }
    }

    public boolean success() {
        return json != null && json.getBooleanValue("success");
    }

    public JSONObject getData() {
        return json == null ? null : json.getJSONObject("data");
    }

    public JSONArray getList() {
        return json == null ? null : json.getJSONArray("list");
    }

    public JSONObject json() {
        return json;
    }

    public String plain() {
        return plain;
    }

    public Object get(String key) {
        return json == null ? null : json.get(key);
    }

    public String msg() {
        return json == null ? null : json.getString("msg");
    }
}
