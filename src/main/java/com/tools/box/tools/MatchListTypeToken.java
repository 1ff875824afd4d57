/*
 * Carries the generic type ArrayList<MatchBean> so Gson can deserialize a JSON array into that
 * list.
 */
package com.tools.box.tools;

import com.google.gson.reflect.TypeToken;
import com.tools.box.bean.MatchBean;

import java.util.ArrayList;

public final class MatchListTypeToken extends TypeToken<ArrayList<MatchBean>> {
    MatchListTypeToken() {}
}
