/*
 * Stores and reads values in one private SharedPreferences file named by SP_NAME, so every key
 * used through these methods shares a single namespace. Each setter has a matching getter.
 * Primitives and strings go through typed putters. Lists, maps and objects are written as Gson
 * JSON text. Java-serialized objects and a Parcel-marshalled BluetoothDevice are Base64-encoded
 * into strings. A value must be read back with the getter that matches how it was written, because
 * each format is decoded differently.
 */
package com.quasaria.lib.com.tools;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SPUtil {

    /**
     * Name of the single preferences file used by every method here.
     */
    private static String SP_NAME = "share_sp";
    private static String TAG = "SPUtil";
    
    /**
     * Key that holds the bound Bluetooth device; storing another format under it would break
     * getBleDevices.
     */
    private static final String BIND_DEVICE_BLE_BEAN = "bind_device_ble_bean";

    /**
     * Reverses setBleDevices: the Base64 text is decoded, rebuilt into a Parcel by ParcelableUtil
     * and turned back into a device through the platform CREATOR. Returns null when nothing was
     * saved.
     */
    public static BluetoothDevice getBleDevices(Context context) {
        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String bleBeanStr = sharedPreferences.getString(BIND_DEVICE_BLE_BEAN, "");
        if (bleBeanStr.isEmpty()) {
            return null;
        }
        byte[] bleArray = Base64.decode(bleBeanStr, Base64.DEFAULT);
        Parcel parcel = ParcelableUtil.unmarshall(bleArray);
        return BluetoothDevice.CREATOR.createFromParcel(parcel);
    }

    /**
     * Reads a JSON array written by setDataList and converts each element to cls one by one, since
     * the generic element type is erased and only cls tells Gson what to build. An absent key
     * yields an empty list; text that is not a JSON array makes getAsJsonArray throw.
     */
    public static <T> List<T> getDataList(Context context, String key, Class<T> cls) {
        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        List<T> dataList = new ArrayList<T>();
        String strJson = sharedPreferences.getString(key, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (final JsonElement elem : array) {
            dataList.add(gson.fromJson(elem, cls));
        }
        return dataList;
    }

    /**
     * Reads a JSON object written by setHashMapData, converting each member value to cls and
     * keeping its name as the key. Because of the cast, every value must itself be a JSON object,
     * so maps of plain strings or numbers cannot be read back this way. An absent or empty entry
     * yields an empty map.
     */
    public static <V> Map<String, V> getHashMapData(Context context, String key, Class<V> cls) {
        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Map<String, V> dataMap = new HashMap<String, V>();
        String strJson = sharedPreferences.getString(key, "");
        if (strJson.isEmpty()) {
            return dataMap;
        }
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonParser().parse(strJson).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            dataMap.put(entry.getKey(), gson.fromJson((JsonObject) entry.getValue(), cls));
        }
        return dataMap;
    }

    /**
     * Parses the JSON saved by setObject into cls through GsonUtil; a missing key or any exception
     * gives null.
     */
    public static <T> T getObject(Context context, String key, Class<T> cls) {
        try {
			SharedPreferences sharedPreferences = null;
			sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
			if (sharedPreferences.contains(key)) {
			    String strJson = sharedPreferences.getString(key, null);
			    return GsonUtil.gsonToBean(strJson, cls);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        return null;
    }

    /**
     * Inverse of setObjectByStream: Base64-decodes the string and runs Java deserialization. The
     * cast to T is unchecked, so a stored object of another class only fails later, when the
     * caller uses it. Stream or class-loading errors are printed and give null.
     */
    public static <T> T getObjectByStream(Context context, String key, Class<T> cls) {
        try {
            SharedPreferences sharedPreferences = null;
            sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            if (sharedPreferences.contains(key)) {
                String objectVal = sharedPreferences.getString(key, null);
                byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
                ObjectInputStream ois = null;
                T t = null;
                try {
                    ois = new ObjectInputStream(bais);
                    t = (T) ois.readObject();
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed even after a failure; ois stays null if its
                    // constructor rejected the stream header.
                    try {
                        bais.close();
                        if (ois != null) {
                            ois.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return t;
            }
        } catch (Exception e) {
			e.printStackTrace();
		}

        return null;
    }

    /**
     * Creates a default instance of the given boxed primitive or String type.
     */
    private static <V> V getT(Class<V> cls) {
        // Only the class name picks the branch, and any other class leaves v null, which makes
        // getValue return null. The numbers passed in do not matter, because getValue looks only
        // at the runtime type of the result.
        V v = null;
        String valueName = cls.getName();
        Log.d(TAG, "基本类型名字是" + "[" + valueName + "]");
        try {
            if ("java.lang.Integer".equals(valueName)) {
                v = cls.getConstructor(int.class).newInstance(1);
            } else if ("java.lang.String".equals(valueName)) {
                v = cls.newInstance();
            } else if ("java.lang.Boolean".equals(valueName)) {
                v = cls.getConstructor(boolean.class).newInstance(false);
            } else if ("java.lang.Long".equals(valueName)) {
                v = cls.getConstructor(long.class).newInstance(0L);
            } else if ("java.lang.Float".equals(valueName)) {
                v = cls.getConstructor(float.class).newInstance(0f);
            }
        } catch (InstantiationException e) {
            Log.e(TAG, "类型输入错误或者复杂类型无法解析" + "[" + e.getMessage() + "]");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Log.e(TAG, "类型输入错误或者复杂类型无法解析" + "[" + e.getMessage() + "]");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Log.e(TAG, "类型输入错误或者复杂类型无法解析" + "[" + e.getMessage() + "]");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "类型输入错误或者复杂类型无法解析" + "[" + e.getMessage() + "]");
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Reads a primitive or String stored by setValue, with defaultObject naming its type. For
     * example, Integer.class makes getT build an Integer, so the getInt branch runs, and a missing
     * key then returns 0 rather than any caller-chosen default.
     */
    public static <V> V getValue(Context context, String key, Class<V> defaultObject) {
        if (null == context) {
            throw new RuntimeException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        return getValue(key, getT(defaultObject), preferences);
    }

    /**
     * Flattens the device to Parcel bytes and stores them as Base64 text under
     * BIND_DEVICE_BLE_BEAN; apply writes to disk asynchronously.
     */
    public static void setBleDevices(Context context, BluetoothDevice ble) {
        byte[] parcelData = ParcelableUtil.marshall(ble);
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String bleBeanStr = new String(Base64.encode(parcelData, Base64.DEFAULT));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BIND_DEVICE_BLE_BEAN, bleBeanStr);
        editor.apply();
    }

    /**
     * Serializes the whole list to one JSON array string, and commit writes it synchronously. A
     * null list returns early and leaves any old value in place.
     */
    public static <T> void setDataList(Context context, String key, List<T> datalist) {
        if (null == datalist || datalist.size() < 0) {
            return;
        }

        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, strJson);
        editor.commit();
    }

    /**
     * Stores the map as a JSON object whose member names come from the keys, so getHashMapData
     * hands them back as strings whatever K was.
     */
    public static <K, V> void setHashMapData(Context context, String key, Map<K, V> datalist) {
        if (null == datalist) {
            return;
        }

        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, strJson);
        editor.commit();
    }

    /**
     * Saves the object as JSON through GsonUtil. A null object stores an empty string instead of
     * removing the key, and a null context returns without writing.
     */
    public static void setObject(Context context, String key, Object object) {
        if (null == context) {
            return;
        }
        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        try {
            String strJson = (object == null ? "" : GsonUtil.gsonString(object));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, strJson);
            editor.apply();
        } catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Java-serializes the object, so it and everything it references must be Serializable, or
     * writeObject throws and nothing is stored. The bytes are kept as Base64 text.
     */
    public static void setObjectByStream(Context context, String key, Object object) {
        SharedPreferences sharedPreferences = null;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        ByteArrayOutputStream oos = new ByteArrayOutputStream();
        ObjectOutputStream oose = null;
        try {
            oose = new ObjectOutputStream(oos);
            oose.writeObject(object);
            // Flag 0 equals Base64.DEFAULT, the mode getObjectByStream decodes with.
            String objectVal = new String(Base64.encode(oos.toByteArray(), 0));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, objectVal);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
                if (oose != null) {
                    oose.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stores an Integer, String, Boolean, Long or Float with the matching typed putter; a null
     * context throws instead of returning.
     */
    public static void setValue(Context context, String key, Object value) {
        if (null == context) {
            throw new RuntimeException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        setValue(key, value, preferences);
    }

    @SuppressWarnings("unchecked")
    private static <V> V getValue(String key, V v, SharedPreferences preferences) {
        // The runtime type of the default value selects the preference getter
        if (null == v) {
            // A null v comes from getT when the requested class is not one of the supported types.
            return null;
        } else if (v instanceof Integer) {
            // Each branch supplies its own fallback for a missing key (0, empty string or false).
            // SharedPreferences throws ClassCastException when the key holds a value of another
            // type.
            return (V) Integer.valueOf(preferences.getInt(key, 0));
        } else if (v instanceof String) {
            return (V) preferences.getString(key, "");
        } else if (v instanceof Boolean) {
            return (V) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (v instanceof Long) {
            return (V) Long.valueOf(preferences.getLong(key, 0));
        } else if (v instanceof Float) {
            return (V) Float.valueOf(preferences.getFloat(key, 0));
        } else {
            Log.e(TAG, "无法找到" + key + "对应的值");
            return null;
        }
    }

    /**
     * Any other type, including null, reaches commit with no pending change, so nothing is stored
     * and the old value stays.
     */
    private static void setValue(String key, Object object, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        }
        editor.commit();
    }

}
