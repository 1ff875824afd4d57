package com.tools.box.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface Callback {
    /**
     * NetManager reports every transport failure with code 100, and a body that is not a JSON
     * object with the response's HTTP status.
     */
    void onError(int code, Throwable throwable);

    void onResponse(JSONObject json) throws JSONException;
}
