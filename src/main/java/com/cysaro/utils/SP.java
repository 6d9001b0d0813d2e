/*
 * Stores values in one private preferences file opened from the application Context; objects and
 * lists go through fastjson as JSON strings and come back by class. Writes use apply, which saves
 * in the background.
 */
package com.cysaro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * SharedPreferences 封装，对象和列表以 JSON 保存
 */
public class SP {

    private static final String NAME = "passenger_sp";

    private SharedPreferences mPreferences;

    public SP(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putObject(String key, Object value) {
        // A null value is written as a null string, which removes the key, so getObject then
        // returns null.
        putString(key, value == null ? null : JSON.toJSONString(value));
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    public void putList(String key, List<?> list) {
        putString(key, list == null ? null : JSON.toJSONString(list));
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = getString(key, null);
        // The element class is passed in because the list's generic type is not available at run
        // time.
        return json == null ? null : JSON.parseArray(json, clazz);
    }
}
