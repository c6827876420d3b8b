/*
 * A single shared JsonUtils instance converts between objects and JSON text with fastjson. Parsing
 * prints and swallows any exception, so callers must check its result for null.
 */
package com.base.library.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * JSON 解析 (fastjson)
 */
public class JsonUtils {
    private static final JsonUtils instance = new JsonUtils();

    public static JsonUtils getInstance() {
        return instance;
    }

    /**
     * Null for null, empty or malformed JSON.
     */
    public <T> T fromJson(String json, TypeReference<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
