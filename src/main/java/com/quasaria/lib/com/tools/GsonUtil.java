/*
 * Converts between JSON text and objects through one shared Gson instance, which Gson allows to be
 * used from several threads. Failures never escape: a single bean comes back as null, and the list
 * methods give a list that may be empty or partly filled.
 */
package com.quasaria.lib.com.tools;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to and from beans with Gson. Text that does not parse gives null (a bean) or an empty list.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Gson leaves null fields out by default, and a null object gives the text "null".
     */
    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Malformed text and type mismatches are caught and give null. Gson also returns null for an
     * empty string.
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JSON that is not an array, such as an object, gives an empty list. If element 3 of 5 fails
     * to convert, the catch returns the two beans already added.
     */
    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            return list;
        }
        return list;
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        try {
            // TypeToken builds List<cls> at run time. Gson yields null for empty input, so the
            // null check turns that into an empty list.
            List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
