/*
 * Retrofit converter that reads the whole body as a string, checks with fastjson for a non-null
 * data field, then parses it with Gson into the declared type. When data is missing or null and
 * the type is generic, a default is put in first so the payload isn't null: an empty string,
 * false, 0, 0L, an empty object, or an empty array for a List. Any failure is printed and yields
 * null instead of an exception.
 */
package com.base.library.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @descrpition ResponseBody->T
 */

public class UnGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public UnGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the body to the end and closes it, so it can be consumed only once.
        String response = value.string();
        try {
            JSONObject jsonObject = JSONObject.parseObject(response);
            if (jsonObject.containsKey("data") && jsonObject.get("data") != null) {
                return gson.fromJson(response, type);
            } else {
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Type[] typeArguments = parameterizedType.getActualTypeArguments();
                    // Only the first type argument decides the default; for example,
                    // HttpResult<Boolean> with null data parses as false.
                    if (typeArguments[0] instanceof Class) {
                        Class clazz = (Class) typeArguments[0];
                        if (String.class.isAssignableFrom(clazz)) {
                            jsonObject.put("data", "");
                        } else if (Boolean.class.isAssignableFrom(clazz)) {
                            jsonObject.put("data", false);
                        } else if (Integer.class.isAssignableFrom(clazz)) {
                            jsonObject.put("data", 0);
                        } else if (Long.class.isAssignableFrom(clazz)) {
                            jsonObject.put("data", 0L);
                        } else {
                            jsonObject.put("data", new Object());
                        }
                    } else {
                        // For example, HttpResult<List<User>> gets data []; other parameterized
                        // arguments keep data null.
                        if (List.class.isAssignableFrom(
                                (Class<?>) ((ParameterizedType) typeArguments[0]).getRawType())) {
                            jsonObject.put("data", JSONArray.parse("[]"));
                        }
                    }
                }
                // Re-serialized with fastjson so that Gson sees the default put in above.
                return gson.fromJson(jsonObject.toJSONString(), type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

}
