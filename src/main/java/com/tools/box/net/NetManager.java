/*
 * Sends HTTP GET requests through one shared OkHttp client and hands each result to a Callback as
 * a parsed JSON object or an error. The request runs asynchronously, and the Callback methods are
 * called from OkHttp's callback thread, not the caller's.
 */
package com.tools.box.net;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetManager {
    private final OkHttpClient client;

    public static NetManager getInstance() {
        // Holder is initialised on its first use, so the client is built when getInstance is first
        // called.
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static NetManager INSTANCE = new NetManager();
    }

    public NetManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set; read and write timeouts keep the OkHttp defaults.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        this.client = builder.build();
    }

    public void request(String url, final Callback callback) {
        // The setting box.api.base sends each request, path and query kept, to another server.
        String base = System.getProperty("box.api.base");
        if (base != null) {
            // HttpUrl.get throws IllegalArgumentException for a malformed url. encodedPath always
            // begins with a slash, so the base is joined without adding one: path /v1/items with
            // query id=3 becomes base + "/v1/items?id=3".
            HttpUrl target = HttpUrl.get(url);
            url = base + target.encodedPath() + (target.encodedQuery() == null ? "" : "?" + target.encodedQuery());
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        this.client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs for every HTTP status, so a JSON error body from a 404 or 500 still
                // reaches callback.onResponse.
                String body = response.body().string();
                try {
                    JSONObject json = new JSONObject(body);
                    callback.onResponse(json);
                } catch (JSONException e) {
                    // A body that is not a JSON object, or one the caller cannot read, is reported
                    // with the HTTP status.
                    callback.onError(response.code(), e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("NetManager", "onFailure: ");
                // Any transport failure, including a connect timeout, is reported with the fixed
                // code 100 rather than an HTTP status.
                callback.onError(100, e);
            }
        });
    }
}
