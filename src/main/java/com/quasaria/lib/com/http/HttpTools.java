/*
 * Sends requests through one shared OkHttpClient and returns results through callbacks. Every
 * public call builds its address with url(), which moves it onto Constant.getBaseUrl(), and its
 * headers with newRequest(). The JSON calls then go through send(), which unwraps the
 * code/msg/data envelope into a code and a text. httpPostForm and downFile read their responses
 * themselves. OkHttp calls back on its own threads, so each result is posted through mainHandler
 * before any callback runs.
 */
package com.quasaria.lib.com.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.DownBaseCallBack;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's calls to its server, on OkHttp. Every request carries the saved login token as
 * "Authorization: Bearer &lt;token&gt;". The server answers {"code":0,"msg":...,"data":...};
 * callbacks run on the main thread. Addresses go to Constant's server: the base the request
 * was built with, or a vendor's host, is replaced by the current base and the path is kept.
 */
public class HttpTools {

    /** The code handed back when no answer came (no network, no server, unreadable body). */
    public static final int CODE_NET_ERROR = -1;
    /** httpPostForm's code for an answer that came back. */
    public static final int CODE_FORM_OK = 1;

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Default Gson settings: httpPost uses it to serialize the request object, and the typed
     * httpGet uses it to parse results.
     */
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One client serves all calls, so connections and threads are shared; a connection must open
     * within 15 s, and each read or write may wait up to 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** GET with the parameters as the query string. */
    public static void httpGet(Context context, HttpBaseRequest request, HttpBaseCallBack callBack) {
        // The call returns at once; the query string, the token and the envelope handling all come
        // from the helpers below.
        send(context, request, newRequest(context, query(request)).get().build(), callBack);
    }

    /** GET whose data is parsed into the callback's type. */
    public static <T> void httpGet(Context context, HttpBaseRequest request, SimpleCallback<T> callBack) {
        // Adapts the typed callback to the string one. Code 0 with empty data gives a null value.
        // Code 0 with data Gson cannot parse becomes CODE_NET_ERROR with the parser's message. Any
        // other code passes through with the server's message and no value.
        httpGet(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                if (code == 0) {
                    T value = null;
                    try {
                        // Parsed with the callback's declared success type, so JSON text in data
                        // becomes an object of that type.
                        value = StringUtil.isNullStr(data) ? null : gson.fromJson(data, callBack.getSucceedType());
                    } catch (Exception e) {
                        Logger.e("解析失败---> " + e.getMessage());
                        callBack.onResponse(new SimpleResponse<>(CODE_NET_ERROR, null, String.valueOf(e.getMessage())));
                        return;
                    }
                    callBack.onResponse(new SimpleResponse<>(code, value, null));
                } else {
                    callBack.onResponse(new SimpleResponse<>(code, null, data == null ? "" : data));
                }
            }
        });
    }

    /** POST of the request's public fields and its parameters as one JSON object. */
    public static void httpPost(Context context, HttpBaseRequest request, HttpBaseCallBack callBack) {
        // Starts from the request's serialized fields, or from an empty object if they do not
        // serialize to a JSON object. Parameters are added afterwards, so a parameter named like a
        // field replaces that field.
        JsonObject body = new JsonObject();
        JsonElement fields = gson.toJsonTree(request);
        if (fields.isJsonObject()) {
            body = fields.getAsJsonObject();
        }
        for (Map.Entry<String, Object> entry : params(request).entrySet()) {
            body.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
        }
        Request httpRequest = newRequest(context, url(request.getUrl()))
                .post(RequestBody.create(body.toString(), JSON)).build();
        send(context, request, httpRequest, callBack);
    }

    /** Form POST of the parameters; answers CODE_FORM_OK with the whole response text. */
    public static void httpPostForm(Context context, HttpBaseRequest request, HttpBaseCallBack callBack) {
        // Each parameter becomes one form field; text() joins list values with commas.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params(request).entrySet()) {
            form.add(entry.getKey(), text(entry.getValue()));
        }
        Request httpRequest = newRequest(context, url(request.getUrl())).post(form.build()).build();
        Logger.i("请求---" + request.getTag() + "---> " + httpRequest.url());
        // Unlike send(), the body is not read as an envelope. Any 2xx status gives CODE_FORM_OK
        // with the raw text. Any other status gives that status code with the raw text. A
        // transport or read failure gives CODE_NET_ERROR.
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, CODE_NET_ERROR, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    Logger.i("返回---" + request.getTag() + "---> " + text);
                    deliver(callBack, response.isSuccessful() ? CODE_FORM_OK : response.code(), text);
                } catch (IOException e) {
                    deliver(callBack, CODE_NET_ERROR, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Downloads url to dir/fileName, reporting whole percents, then the file's path; a failure
     * reports its message and leaves no partial file.
     */
    public static void downFile(Context context, String url, String dir, String fileName, DownBaseCallBack callBack) {
        // The download address is also moved onto the current server by url(), and it carries the
        // token when a context is given.
        Request httpRequest = newRequest(context, url(url)).get().build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onDownException(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                File file = new File(folder, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same cleanup path as a read failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // If the folder cannot be created, opening the output stream throws and the
                    // failure path runs.
                    folder.mkdirs();
                    // contentLength is -1 when the server sends no length; then the only progress
                    // reports are one 0 and the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Whole percent of the bytes written: 512 KB of 2048 KB gives 25. A
                            // report is posted only when the percent changes, so a known length
                            // gives at most 101 reports.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(() -> callBack.onDownProgress(percent));
                            }
                        }
                    }
                    // On success the callback receives 100 before onDownFinish, even when the
                    // length was unknown or fewer bytes than announced arrived.
                    if (lastPercent != 100) {
                        mainHandler.post(() -> callBack.onDownProgress(100));
                    }
                    String path = file.getAbsolutePath();
                    mainHandler.post(() -> callBack.onDownFinish(path));
                } catch (IOException e) {
                    // Removes the partial file; mainHandler runs its posts in order, so progress
                    // reports already queued arrive before onDownException.
                    file.delete();
                    mainHandler.post(() -> callBack.onDownException(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /**
     * Shared by httpGet and httpPost: it logs the address, runs the call and turns the envelope
     * into a code and a text for deliver.
     */
    private static void send(Context context, HttpBaseRequest request, Request httpRequest, HttpBaseCallBack callBack) {
        Logger.i("请求---" + request.getTag() + "---> " + httpRequest.url());
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("请求失败---" + request.getTag() + "---> " + e.getMessage());
                deliver(callBack, CODE_NET_ERROR, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code;
                String data;
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    Logger.i("返回---" + request.getTag() + "---> " + text);
                    // The body must be a JSON object. A missing code falls back to the HTTP
                    // status, so {"data":1} sent with status 200 gives code 200, not 0.
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    code = envelope.has("code") ? envelope.get("code").getAsInt() : response.code();
                    if (code == 0) {
                        // On success the data is turned into text: missing or null gives "", a
                        // JSON string gives its content without quotes, and anything else gives
                        // its JSON text. For example, {"code":0,"data":"ok"} gives ok, and
                        // {"code":0,"data":{"id":5}} gives {"id":5}.
                        JsonElement element = envelope.get("data");
                        if (element == null || element.isJsonNull()) {
                            data = "";
                        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                            data = element.getAsString();
                        } else {
                            data = element.toString();
                        }
                    } else {
                        JsonElement msg = envelope.get("msg");
                        data = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                    }
                } catch (Exception e) {
                    // Any parse failure ends here (not JSON, not an object, a code that is not
                    // numeric). A 2xx answer reports CODE_NET_ERROR with the exception message;
                    // any other status reports itself with "HTTP <status>", so an HTML error page
                    // sent with 502 gives (502, "HTTP 502").
                    code = response.isSuccessful() ? CODE_NET_ERROR : response.code();
                    data = response.isSuccessful() ? String.valueOf(e.getMessage()) : "HTTP " + response.code();
                }
                deliver(callBack, code, data);
            }
        });
    }

    private static void deliver(HttpBaseCallBack callBack, int code, String data) {
        // With a null callback the result is dropped; otherwise it is posted to the main thread.
        if (callBack != null) {
            mainHandler.post(() -> callBack.setResult(code, data));
        }
    }

    /**
     * The token is read from the login cache on every request, so a new login applies to the next
     * call; a null context or an empty token sends no Authorization header.
     */
    private static Request.Builder newRequest(Context context, HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (context != null) {
            String token = HttpCache.getLoginToken(context.getApplicationContext()).token;
            if (StringUtil.isNotNullStr(token)) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        return builder;
    }

    private static HttpUrl query(HttpBaseRequest request) {
        // Parameters are appended to any query the address already has, and addQueryParameter
        // percent-encodes them.
        HttpUrl.Builder builder = url(request.getUrl()).newBuilder();
        for (Map.Entry<String, Object> entry : params(request).entrySet()) {
            builder.addQueryParameter(entry.getKey(), text(entry.getValue()));
        }
        return builder.build();
    }

    private static Map<String, Object> params(HttpBaseRequest request) {
        Params params = request.getParams();
        // A request whose getParams returns null sends no parameters.
        return params == null ? java.util.Collections.emptyMap() : params.toMap();
    }

    /** A list goes as its items joined by commas. */
    private static String text(Object value) {
        // Example: the list [1, 2, 3] becomes "1,2,3", each item given by its own toString; a null
        // value becomes "null" through String.valueOf.
        if (value instanceof List) {
            StringBuilder sb = new StringBuilder();
            for (Object item : (List<?>) value) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
            return sb.toString();
        }
        return String.valueOf(value);
    }

    /** The address on the current server: the path after the base (or after the host) is kept. */
    static HttpUrl url(String address) {
        String path = address;
        if (address.startsWith(Constant.BASE_URL)) {
            path = address.substring(Constant.BASE_URL.length());
        } else if (address.matches("^[a-zA-Z]+://.*")) {
            // The search starts just after "://" to skip the scheme's slashes; an address with no
            // slash after the host maps to the base itself.
            int slash = address.indexOf('/', address.indexOf("://") + 3);
            path = slash < 0 ? "" : address.substring(slash);
        }
        path = path.replaceAll("^/+", "");
        return HttpUrl.get(Constant.getBaseUrl() + path);
    }
}
