/*
 * Holds one lenient Gson instance, created eagerly in a static field, whose deserializers turn
 * unreadable primitives, strings and lists into defaults instead of failing the whole parse. get,
 * fromJson and toJson all use that instance. Only deserialization is customised; toJson follows
 * Gson's normal rules. The adapters are registered as type-hierarchy adapters, so List subtypes
 * and both primitive and boxed number types pass through them.
 */
package com.midevan.common.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GsonUtils {

    /**
     * Eager singleton; the private constructor runs once, when the class loads.
     */
    private static GsonUtils utils = new GsonUtils();

    private Gson gson;

    private GsonUtils(){
        gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(List.class, new ListAdapter())
                .registerTypeHierarchyAdapter(int.class, new IntAdapter())
                .registerTypeHierarchyAdapter(Integer.class, new IntAdapter())
                .registerTypeHierarchyAdapter(float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(Float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(Double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(Long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(Boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(String.class, new StringAdapter())
                .create();
    }

    public static Gson get() {
        return utils.gson;
    }

    /**
     * An unchecked cast to whatever T the caller infers, so a mismatch with classOfT only fails
     * later, as a ClassCastException where the result is used.
     */
    public static <T> T fromJson(String json, Class classOfT) {
        return (T) utils.gson.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return utils.gson.toJson(object);
    }

    private class ObjectAdapter implements JsonDeserializer<Object> {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Log.e("ObjectAdapter", "type:" + typeOfT + " json:" + json);
            try {
                if (json != null) {
                    return context.deserialize(json.getAsJsonObject(), typeOfT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 设为String类型
     */
    private class StringAdapter implements JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    // getAsString turns numbers and booleans into text, so 12 becomes "12". A JSON
                    // object throws instead, and the catch returns its JSON text, such as {"a":1}.
                    return json.getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return json.toString();
            }
            return "";
        }
    }

    /**
     * 设置boolean类型数据默认为false
     */
    private class BooleanAdapter implements JsonDeserializer<Boolean> {

        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    // For a number, getAsBoolean parses its text as a boolean, so 1 gives false.
                    // An object throws, and the catch also yields false.
                    return json.getAsBoolean();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * 设置long类型数据默认为0
     */
    private class LongAdapter implements JsonDeserializer<Long> {

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    // A numeric string such as "12" parses to 12; text like "abc" throws
                    // NumberFormatException and the method falls back to 0L.
                    return json.getAsLong();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }
    /**
     * 设置double类型数据默认为0d
     */
    private class DoubleAdapter implements JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    // Numeric strings such as "3.5" are parsed; anything unreadable gives 0d.
                    return json.getAsDouble();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0d;
        }
    }

    /**
     * 设置float类型数据默认为0f
     */
    private class FloatAdapter implements JsonDeserializer<Float> {

        @Override
        public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    return json.getAsFloat();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0f;
        }
    }
    /**
     * 设置int类型数据默认为0
     */
    private class IntAdapter implements JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json != null) {
                    // Same fallback as the other number adapters: "abc" makes getAsInt throw, and
                    // 0 is returned.
                    return json.getAsInt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * List类型自定义解析器
     */
    private class ListAdapter implements JsonDeserializer<List<?>> {

        @Override
        public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Any non-array value becomes Collections.emptyList(), which is immutable, so adding
            // to that result throws UnsupportedOperationException.
            if (json != null && json.isJsonArray()) {
                JsonArray jsonArray = json.getAsJsonArray();
                // typeOfT must be parameterised, such as List<Item>. Each element is passed back
                // to the context as Item, so element fields still go through the other adapters.
                ParameterizedType p = (ParameterizedType)typeOfT;
                Type type = p.getActualTypeArguments()[0];
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    list.add(context.deserialize(jsonArray.get(i), type));
                }
                return list;
            }
            return Collections.emptyList();
        }
    }
}
