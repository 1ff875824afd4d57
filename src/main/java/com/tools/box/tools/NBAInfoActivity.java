/*
 * Shows a list of NBA matches fetched over the network. onCreate inflates the layout and calls
 * loadMatches, which wires the back button and asks the shared NetManager for the query URL. On a
 * response, the callback reads the matchs array from inside the result object, turns it into
 * MatchBean objects with Gson, and hands them to a MatchAdapter on the UI thread. onError is
 * empty, so a failed request leaves the list blank.
 */
package com.tools.box.tools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tools.box.adapter.MatchAdapter;
import com.tools.box.bean.MatchBean;
import com.tools.box.binding.ActivityNbaInfoBinding;
import com.tools.box.net.Callback;
import com.tools.box.net.NetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NBA赛事
 */
public final class NBAInfoActivity extends AppCompatActivity {

    private ActivityNbaInfoBinding binding;
    private final NetManager client = NetManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNbaInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadMatches();
    }

    private void loadMatches() {
        if (binding != null) {
            binding.backButton.setOnClickListener(v -> finish());
        }
        client.request("http://apis.juhe.cn/fapig/nba/query?key=YOUR_JUHE_API_KEY", new Callback() {
            @Override
            public void onResponse(JSONObject json) throws JSONException {
                // The result field is read as a string and parsed again, so it must hold JSON
                // object text; a missing key makes getString throw JSONException out of
                // onResponse.
                String content = new JSONObject(json.getString("result")).getString("matchs");
                Type type = new MatchListTypeToken().getType();
                ArrayList<MatchBean> list = new Gson().fromJson(content, type);
                // The adapter and layout manager are attached inside runOnUiThread because views
                // may only be changed on the UI thread.
                runOnUiThread(() -> {
                    MatchAdapter adapter = new MatchAdapter(NBAInfoActivity.this, list);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(NBAInfoActivity.this);
                    if (binding != null) {
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);
                    }
                });
            }

            @Override
            public void onError(int statusCode, Throwable exception) {

            }
        });
    }
}
