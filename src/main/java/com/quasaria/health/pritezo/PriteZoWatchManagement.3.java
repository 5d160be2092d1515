package com.quasaria.health.pritezo;

import android.content.Context;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.tools.GsonUtil;
import java.util.LinkedList;
import java.util.List;

/**
 * Watch implementation whose sport mode list comes from JSON catalogues embedded in this class,
 * not from a request to the device. The icon and bin addresses in each entry are handed to callers
 * as plain strings; nothing in this class downloads them. Which catalogue is used depends only on
 * the cached device type at the moment of the call.
 */
public class PriteZoWatchManagement extends WatchBaseImpl {

    /**
     * Passed to DeviceCache.getDeviceType on every call to getSportModeList. It has to hold a
     * usable Context before that method is called, because the device type lookup happens before
     * any parsing or filtering.
     */
    private Context context;

    // Loads the built-in sport mode list for the connected device type; "0" returns all of them,
    // any other value returns only the modes of that category.
    @Override
    public void getSportModeList(String sportCategories, ComBaseCallBack<List<SportModeBean>> callback) {

        // Assigned in both branches of the device-type check and read only after it, so the
        // compiler's definite-assignment rule is met without an initial value.
        List<SportModeBean> mSportModes;
        // Only an exact, case-sensitive match on "RS" selects the ring catalogue; every other
        // device type gets the second list. The comparison is called on the returned value, so
        // DeviceCache.getDeviceType must not return null here, or the method throws before any
        // callback is made. The device type is read again on every call, so a device change
        // between calls changes which catalogue is returned.
        if (DeviceCache.getDeviceType(context).equals("RS")){
            // Catalogue for the "RS" device type. Inside the Java literal each address is written
            // with "\\/", which puts "\/" into the JSON text. JSON treats that as an escaped "/",
            // so the parsed address ends up with plain slashes, the same as in the other
            // catalogue. The key order differs from object to object, but JSON object members are
            // unordered, so only the key names matter for parsing. Every entry starts with
            // isSelect set to false, so no mode is pre-selected in the result. The string must
            // stay valid JSON: a missing comma or quote would only show up at runtime, when the
            // parse line below runs.
            String ringJson = "[\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2022\\/08\\/06\\/dff1e10f5af0.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2022\\/08\\/06\\/6b341fac6976.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"冰球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"腰腹训练\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2022\\/08\\/06\\/9062e97547c9.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2022\\/08\\/06\\/f29dba5a5465.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"户外骑行\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b4ef5bf5a4ba.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2e9c6b3146cc.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b4ef5bf5a4ba.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"户外骑行\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2e9c6b3146cc.bin\",\n" +
                    "    \"category\" : \"1\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4f45500d6157.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9517283b7b20.png\",\n" +
                    "    \"sportUiNameCn\" : \"室内跑\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"户外健走\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/15a38a044753.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2764bf5d74ff.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2b9c6b0a39c2.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"sportUiNameCn\" : \"登山\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7a7a45a55d02.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1c5fbee98504.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d758e9316bb.bin\",\n" +
                    "    \"sportUiNameCn\" : \"篮球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/77766e77fb9c.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/52cb19ea2ec7.png\",\n" +
                    "    \"sportUiNameCn\" : \"游泳\",\n" +
                    "    \"category\" : \"6\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9b5088a39459.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"羽毛球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0556bf6b5a85.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7e27c4df7087.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"足球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cc839a748e21.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8c5ca2b01eb4.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d46529f5b2b0.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"椭圆机\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"瑜伽\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/07dce7ac8f09.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/91e43ae2450d.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/27506b2a6526.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0dff6930911a.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"乒乓球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"跳绳\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/432a2c284419.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/d02f651e0a96.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2ff3910b5eb7.bin\",\n" +
                    "    \"sportUiNameCn\" : \"划船机\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/797dec8d2704.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/37f379454526.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/fbd34e50b6f7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"自由训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/c0561c77a819.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/356daaffe546.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"网球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5586f14c8683.bin\",\n" +
                    "    \"sportUiNameCn\" : \"棒球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4e2df7f462d4.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/255b18531dcc.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f011cde5c05a.bin\",\n" +
                    "    \"sportUiNameCn\" : \"橄榄球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4cbc2b3b6db4.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/79d7f8ac6086.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"板球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/58ef4436f939.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d85640e15155.bin\",\n" +
                    "    \"sportUiNameCn\" : \"力量训练\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/42b7cab8b363.bin\",\n" +
                    "    \"sportUiNameCn\" : \"室内健走\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e4ced5be11fb.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"室内单车\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/dbcdcf7f106c.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/390906887bec.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"舞蹈\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8dac8cabe6f7.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/eda1ee41db8f.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9364f556d137.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/70a9385ab908.png\",\n" +
                    "    \"sportUiNameCn\" : \"呼啦圈\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/00c98eaa1776.bin\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7f69ab4c81e7.png\",\n" +
                    "    \"sportUiNameCn\" : \"高尔夫\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9fe2da7a8839.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4052f5cc8d9d.png\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"仰卧起坐\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"跳远\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4f5c744690aa.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/b2ddee963fe9.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/b7ab94fda8c6.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/73dd45a3a6a1.png\",\n" +
                    "    \"sportUiNameCn\" : \"排球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cbc83e025bd8.bin\",\n" +
                    "    \"sportUiNameCn\" : \"跑酷\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f91f30750365.png\",\n" +
                    "    \"category\" : \"8\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"徒步\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6c2236859c3c.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/dae80c31d33a.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"曲棍球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/440f55adccdb.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f0f175ed3d28.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b8b8045a589e.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/29981798ddf2.bin\",\n" +
                    "    \"sportUiNameCn\" : \"划船\",\n" +
                    "    \"category\" : \"6\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/28b1666f9a09.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"HIIT\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/97dc696c2045.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3023b63b48a8.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/bcc00f36d625.bin\",\n" +
                    "    \"sportUiNameCn\" : \"垒球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/3284a428de53.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f4c77e9c9ac0.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"越野跑\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/37ba11299904.png\",\n" +
                    "    \"sportUiNameCn\" : \"滑雪\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2c531cb6b485.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/c67f02dd947c.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/be9b27638aea.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"漫步机\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"整理放松\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/99107cf025e5.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2401cad7e0f9.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"交叉训练\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/19d21eb30de5.bin\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cb635e6c9895.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/df7386ced71c.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d37eaa53e27b.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"普拉提\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9c7baf45c6ef.png\",\n" +
                    "    \"sportUiNameCn\" : \"交叉配合\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/aae2292184fd.bin\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"功能性训练\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2f7a227373cc.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4a98cb71b3da.bin\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d16d9544266d.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"体能训练\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f5f8bdbe7cec.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"混合有氧\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6b0635b36fe2.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5b4665c9ebd2.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/760673879516.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/7888b3aa50e7.bin\",\n" +
                    "    \"sportUiNameCn\" : \"拉丁舞\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"街舞\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f9b67ec203e1.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/bc451062ae28.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5c3f03faceb3.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/756b7c83f973.png\",\n" +
                    "    \"sportUiNameCn\" : \"自由搏击\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/bdd6c3c2d3a0.png\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f43aef71d288.bin\",\n" +
                    "    \"sportUiNameCn\" : \"芭蕾\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"澳式足球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5b378eaff353.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2c4bbbb70a71.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"保龄球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4cc3a20b37bf.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9e9f43e66888.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8dcf09c7cbd7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/df2ebf2e4279.png\",\n" +
                    "    \"sportUiNameCn\" : \"壁球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"冰壶\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d17cbcf2723.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11a62ffac216.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/fdd4dd9d7b20.bin\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/76169fc81095.png\",\n" +
                    "    \"sportUiNameCn\" : \"单板滑雪\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/da7f8b0142be.bin\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8bb2edc577df.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"钓鱼\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"飞盘\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/c6525a71048e.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/735150c2fe81.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a020a8f1b5d6.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"sportUiNameCn\" : \"高山滑雪\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/a299854367b0.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6e30987de070.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/17f4bbf1e44b.bin\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"核心训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"sportUiNameCn\" : \"滑冰\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/68caf7d9a0f1.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/896b1f162006.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"健身游戏\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/52cde64097f7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11a44f71e801.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"健身操\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/399108391bae.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/101dc0a9e4ca.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/774f441f2318.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/34bd8615bffc.png\",\n" +
                    "    \"sportUiNameCn\" : \"团体操\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/eb88ca7bd116.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9c20a92e30c3.bin\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"搏击操\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/21a6f5a077c1.bin\",\n" +
                    "    \"sportUiNameCn\" : \"击剑\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/42221c896ed4.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"爬楼\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2570dd15c4db.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5ffb2344105f.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/468c3a397fd3.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"美式橄榄球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a5207a696fd7.png\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8298ac3454bd.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"泡沫轴筋膜放松\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6f41155a3e36.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3872dcde0f05.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8caf37d8ae05.bin\",\n" +
                    "    \"sportUiNameCn\" : \"匹克球\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1bf3a690c472.png\",\n" +
                    "    \"sportUiNameCn\" : \"拳击\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/1edadaba2824.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0bd83b099271.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11848e187614.png\",\n" +
                    "    \"sportUiNameCn\" : \"跆拳道\",\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"空手道\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e4c0bf4dda63.png\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/10c5ed539669.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"柔韧度\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/acca97767db7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/d590cf641a60.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"手球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7d259a423f22.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/46a61076e80c.bin\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"手摇车\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3b7be795d739.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/02b8f3580cb9.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0bd97c5af6ed.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1092ed3555d0.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"舒缓冥想类运动\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8177646c89db.png\",\n" +
                    "    \"sportUiNameCn\" : \"摔跤\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/506d46e50cff.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/235893ece5ad.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"踏步\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/66c20e99ba2d.png\",\n" +
                    "    \"category\" : \"1\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9340113e1501.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/ff35aa5a4754.bin\",\n" +
                    "    \"sportUiNameCn\" : \"太极\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d7fc6cb7f19.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"体操\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1f3314af541d.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/055c17978a9d.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"田径\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/dc483095b5ff.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3a6f352faf5e.png\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/14dba77326c9.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"武术\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"休闲运动\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/bb3a66e686f5.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/0b2f48fc2194.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8fd8c2136882.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/1dece0e4a8f2.bin\",\n" +
                    "    \"sportUiNameCn\" : \"雪上运动\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/94e84265a034.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/91e1ad4bc8c8.bin\",\n" +
                    "    \"sportUiNameCn\" : \"长曲棍球\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/99c7f60c5a30.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/843978cd1326.png\",\n" +
                    "    \"sportUiNameCn\" : \"单杠\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"sportUiNameCn\" : \"双杠\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/85c1b63b9a42.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2361c278f206.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"轮滑\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cf86110121b0.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/e2b0c7f9d86b.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"飞镖\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f7da5b8d38aa.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/868433b9a8e3.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/682efd286c87.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"sportUiNameCn\" : \"射箭\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f3777dd48c0d.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/20ec96d6c499.bin\",\n" +
                    "    \"sportUiNameCn\" : \"骑马\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/667e1a10c7ab.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a23818a3928a.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/80c2c0a66cc4.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"毽球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"冰球\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6b6bf3dc5ea0.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e3a233668a09.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/32aff9989195.png\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/663cd720b266.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"腰腹训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6eda1b6ced1e.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"最大摄氧量测试\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0218c1f12752.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2cc133db217e.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"柔道\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5e3cedc8b8e2.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"蹦床\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/291d09a8cacf.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9d883482bbc8.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"滑板\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/826a89d65a27.bin\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/fc4565281c16.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"平衡车\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/c413f2277ae5.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f19d21937e62.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"溜旱冰\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/da4e79c57d23.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cc9e75185817.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"跑步机\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/890ba20addaf.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/28bfd27da792.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5b01a5f5cfaa.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"跳水\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/889dbcaebab4.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/47e87dc7fabb.png\",\n" +
                    "    \"sportUiNameCn\" : \"冲浪\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2165f9f66e1d.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/84c05ad6fe59.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d7a2fd132c89.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"浮潜\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cf850a399e48.png\",\n" +
                    "    \"sportUiNameCn\" : \"引体向上\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5324d69a53b6.bin\",\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"俯卧撑\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/178b341e88ec.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5c161485bb4f.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/29164bd4fb3c.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cd5480c00f36.bin\",\n" +
                    "    \"sportUiNameCn\" : \"平板支撑\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/a6d7a4d9337e.bin\",\n" +
                    "    \"sportUiNameCn\" : \"攀岩\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b13ba01a6510.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/ee00ab0b4966.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/42b203d18582.bin\",\n" +
                    "    \"sportUiNameCn\" : \"跳高\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"蹦极\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/acb46dc3ad0d.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a222c5c35bcd.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/327170317626.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/95c9025bd65f.png\",\n" +
                    "    \"sportUiNameCn\" : \"民族舞\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"打猎\",\n" +
                    "    \"category\" : \"01291\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9e594b11fa2d.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e44c79802ab6.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"射击\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/76ce3bd28a57.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/22ab8c4dff5e.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7abf030294cf.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4b22d0a799ef.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"马拉松\"\n" +
                    "  }\n" +
                    "]";
            // The embedded string is parsed again on every call. The cost of parsing a list of
            // this size is paid each time getSportModeList runs, and nothing here keeps the parsed
            // result between calls. Each entry's category comes through as a string, which the
            // filter below relies on.
            mSportModes = GsonUtil.parserJsonToArrayBeans(ringJson, SportModeBean.class);
        }else {
            // Catalogue for every device type other than "RS". It is written with unescaped
            // slashes and tab indentation; both forms parse to the same field values as the ring
            // catalogue's format. Its entries use the same keys, so the same bean class and the
            // same category filter apply to both lists. As in the ring catalogue, each entry has
            // isSelect false and a category string; the 打猎 entry again uses "01291".
            String json = "[{\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/316de613a120.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ade0f4833019.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"游泳\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/a5e0c50eb7e8.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/026e18076de7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"足球\"\n" +
                    "},{\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/627ced85500b.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8c863e4d39c2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"自由训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/f6300541a826.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2b431dab9e09.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"室内单车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/10d30a1cd464.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8b25b69c6696.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"舞蹈\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/727b6ff68511.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1a225399d5b2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"呼啦圈\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/5df5c6b8e1aa.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/15a968538a9c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"高尔夫\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/69358cfd8cf2.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3ac0037dcf60.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳远\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c74541c95d99.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3280c3ed029a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"仰卧起坐\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/b0953e5e539a.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c7a921bb5e6f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"排球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ed29c591e443.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2de8cff1e5cb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跑酷\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/0b861654b548.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eb1f806e958f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"徒步\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4d185d6d3047.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b6cd06e7fbc9.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"曲棍球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/6fbcddb72841.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/532f4943f578.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"划船\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/718c864a5aeb.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b0019342468b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"HIIT\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c224711c9050.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c51876867603.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"垒球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/2da1e502bb8c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/752e3e322b1f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"越野跑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/427e47dd3dd1.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a4fcd507dd19.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4bf10aadf42f.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c56653e66d79.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"漫步机\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/f905af2ccaff.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/9fd7f3b0af07.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"整理放松\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ac08173b32d6.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/865f710a9480.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"交叉训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/5a42ad5e9d42.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b13558e17929.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"普拉提\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4c86d857d214.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5477b04d1665.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"交叉配合\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/12d0ac52607c.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eff43afbc05b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"功能性训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/24e3d2468d6e.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/fcd1350c2f04.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"体能训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/9b72c70ee63d.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b60b225de6fe.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"混合有氧\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/3a53a641129c.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ef0d49cbc391.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"拉丁舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c0690136ddbd.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/81440e9c6902.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"街舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4f46b10497ae.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7af297efeb2f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"自由搏击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/0026ca70e4ed.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2ded5323ad59.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"芭蕾\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7258de8753da.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c32271ecab21.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"澳式足球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/496aa38a4f29.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/66ecdbac8794.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"保龄球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/12d28c848c69.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5b6de1b12a7a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"壁球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9f9b31e79c01.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ad03fe95a88e.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冰壶\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/010ff7609807.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/815637eb4136.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"单板滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f79cbdcba45b.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c26686cc7277.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"钓鱼\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ca11dea0230d.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0d8e40103875.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"飞盘\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b2ec54ffe9e4.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/513e90bbb16d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"高山滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/601595046395.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8138699806ef.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"核心训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/5d6548cb64a2.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/57df953427cb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑冰\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/0fcc77916279.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6f5628aaf302.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"健身游戏\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/aef8aa508da5.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/217e6a6b6ece.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"健身操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/49f251223139.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eca36e2ff221.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"团体操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/3b1a560bc8e5.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/d6e5b55f0d5c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"搏击操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/d5bb334abb1f.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/58e01f03649c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"击剑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/bace784c6f52.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/432f31be9957.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"爬楼\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ccb5828f396e.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/e381c54b865b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"美式橄榄球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/363f83192ba5.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0bb108f9a439.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"泡沫轴筋膜放松\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/5c996e57f852.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3a5a5df2cb72.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"匹克球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9b8c6296918a.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/da76b2612eb7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"拳击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f7ddbf2594a3.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/829203d4d62a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跆拳道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/97ea324161fc.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/685c6bd2aea3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"空手道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/dee571d9436c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a3ab2d7565b6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"柔韧度\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/161d21e85261.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0d6b7075ed0c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"手球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/0e6ce22b0b66.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0198f7413122.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"手摇车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/4a60d9be2d9c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/e15408cde269.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"舒缓冥想类运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/53ffd183cd1b.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6e13f49e8b35.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"摔跤\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9e5ad1b885f6.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1f3ef3712276.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"踏步\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ef14bcd01277.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6d85499056aa.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"太极\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b05560166422.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a98110340c88.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"体操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ab8ff63835d8.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8782478775a7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"田径\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/bdd515b767a9.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/71fc3a505d81.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"武术\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1ba7654f39a3.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b871013cfb29.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"休闲运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/981d86e5b2a1.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5589a79573ef.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"雪上运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/585004108c07.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b0672d20e524.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"长曲棍球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7098df19b96c.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c1aab2a60506.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"单杠\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/2352eba903b5.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7022a2669284.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"双杠\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/4cce70cc1271.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7c6ab114ec0c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"轮滑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9a52ec7cd500.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/14de8fb9e8b6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"飞镖\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/76bb267473fa.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5e959221bffb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"射箭\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/2c7a18589edf.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a962ff1ca116.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"骑马\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/caeebf76f47c.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/72478dae06c3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"毽球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/e2e69b35703b.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/cbd05a582fe2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冰球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/13203a4b6a2a.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/fba9791321db.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"腰腹训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/79e46ee121aa.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ed8e78fe3ec0.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"最大摄氧量测试\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9d60656c071b.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2b5da78a714c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"柔道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/6a874a32652c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c5e5ff86e296.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"蹦床\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/c36e7230348d.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ff4a6602b933.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑板\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1097adba491f.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/d0113ad8d705.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"平衡车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/41889dfbf555.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/278456ff1228.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"溜旱冰\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7959d0e30194.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3707d6fefe40.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳水\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/8e2c3a90d05b.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/031fdb98c9ad.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冲浪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/648e035dcbb3.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1a81d590edf2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"浮潜\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/90694fb53ea8.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/79bfb92fa3ff.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"引体向上\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/d5f7fb4414d6.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c5f3a3322f3d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"俯卧撑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1bd1e9b40489.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/4dd36675088d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"平板支撑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/fea2d6a42c2c.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2253de22d9c3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"攀岩\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/3fbc1b78ef2c.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8be0453feda6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳高\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f2cccfa2817d.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/45049b8dd079.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"蹦极\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b1ce98523b8d.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3d23fe5c212a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"民族舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f5771b86f642.bin\",\n" +
                    "\t\"category\": \"01291\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/4ff2439e710e.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"打猎\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/294bfd9ed099.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/24/85f3db5b222a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"射击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/c33b6aa9a788.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/24/47c2f2ac5cec.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"马拉松\"\n" +
                    "}]";
            // Same parsing path as the ring branch. Both branches assign mSportModes, which is why
            // it can be declared without an initial value and still be read after the if/else.
            mSportModes = GsonUtil.parserJsonToArrayBeans(json, SportModeBean.class);
        }
        // The "0" case has to be tested before the filter. No entry in either catalogue has the
        // category "0", so filtering on "0" would return an empty list instead of all modes. The
        // call is made on the argument, so sportCategories must not be null. For digit strings the
        // case-insensitive comparison behaves the same as equals.
        if (sportCategories.equalsIgnoreCase("0")) {
            // A null callback is allowed. The catalogue is still parsed and, for category
            // requests, filtered, but the result is dropped and nothing else reports it.
            if (callback != null) {
                // For "0" the whole parsed catalogue is passed on, including any repeated entries,
                // in the order they appear in the string. The callback is invoked on the caller's
                // thread before the method returns, exactly once per call.
                callback.onResult(mSportModes);
            }
        } else {
            // A fresh list is built for each filtered request, so adding to or removing from the
            // returned list does not alter mSportModes. The items inside are the same objects held
            // in mSportModes, not copies. When no entry has the requested category, the result is
            // an empty list, never null.
            List<SportModeBean> list = new LinkedList<>();
            // Catalogue order is kept, and entries are not merged or de-duplicated. In the ring
            // catalogue, 户外骑行 appears twice with identical fields, and 冰球 and 腰腹训练 each appear
            // twice with different file addresses. A request for "1" returns both 户外骑行 objects, a
            // request for "5" returns both 冰球 objects, and a request for "7" returns both 腰腹训练
            // objects.
            for (SportModeBean item : mSportModes) {
                // This is an exact string comparison, not a numeric one. A request of "1" does not
                // match an entry whose category is "01291", and "01" does not match "1". The 打猎
                // entry in both catalogues can therefore only be selected by passing exactly
                // "01291". Every entry must carry a category value, because the call is made on
                // the entry's field and a missing category would throw a NullPointerException in
                // the middle of the loop.
                if (item.category.equalsIgnoreCase(sportCategories)) {
                    // Items are added in the order they are found, so the filtered result keeps
                    // the relative order of the full catalogue.
                    list.add(item);
                }
            }
            // Same null guard as the "0" branch. With no callback, the filtered list is built and
            // then discarded.
            if (callback != null) {
                // For a category request the callback receives only the filtered list. An unknown
                // category still produces a call, with an empty list. The call happens on the
                // caller's thread before the method returns.
                callback.onResult(list);
            }
        }
    }

}
