package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list item with its own row type. Row types are registered by name with their bean and
 * DataView classes; an item whose JSON carries "_type" is drawn by that type's DataView.
 */
public class TypeBean {

    private static final Map<String, Class<?>[]> types = new HashMap<>();

    public final String type;
    public final Object bean;

    public TypeBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public static void register(String type, Class<?> beanClass, Class<? extends DataView> viewClass) {
        types.put(type, new Class<?>[]{beanClass, viewClass});
    }

    public static Class<?> beanClass(String type) {
        return registered(type)[0];
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends DataView> viewClass(String type) {
        return (Class<? extends DataView>) registered(type)[1];
    }

    private static Class<?>[] registered(String type) {
        Class<?>[] c = types.get(type);
        if (c == null) {
            throw new IllegalArgumentException("no row type " + type);
        }
        return c;
    }

    /**
     * Parses a JSON array into beanClass; an element with "_type" becomes a TypeBean of that
     * type holding its bean (of the type's bean class).
     */
    public static List parseList(String jsonArrayText, Class<?> beanClass) {
        List<Object> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(jsonArrayText);
        for (int i = 0; i < array.size(); i++) {
            JSONObject jo = array.getJSONObject(i);
            String type = jo.getString("_type");
            if (type == null) {
                list.add(jo.toJavaObject(beanClass));
            } else {
                list.add(new TypeBean(type, jo.toJavaObject(beanClass(type))));
            }
        }
        return list;
    }
}
