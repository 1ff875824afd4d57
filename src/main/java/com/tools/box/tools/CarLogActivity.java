/*
 * Fetches car brands from a web service and lists them. onCreate inflates the layout and starts
 * the request. The callback checks the response and uses Gson to turn its result field into
 * CarBean objects. It then posts them to the UI thread, where a CarListAdapter is attached. Errors
 * are ignored.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tools.box.adapter.CarListAdapter;
import com.tools.box.bean.CarBean;
import com.tools.box.binding.CarLogBinding;
import com.tools.box.net.Callback;
import com.tools.box.net.NetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarLogActivity extends AppCompatActivity {

    private CarLogBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CarLogBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());
        loadBrands();
    }

    private void loadBrands() {
        if (binding != null && binding.closeButton != null) {
            binding.closeButton.setOnClickListener(v -> finish());
        }
        // Only the view update is posted through runOnUiThread, so the views are changed on the
        // main thread whichever thread NetManager calls back on.
        httpClient.request("http://apis.juhe.cn/cxdq/brand?key=YOUR_API_KEY", new Callback() {
            @Override
            public void onResponse(final JSONObject json) throws JSONException {

                Log.i("json====", "json=" + json);

                // A null body or any reason other than success leaves the screen as it is. A
                // missing reason or result key makes getString throw a JSONException, which this
                // method passes on.
                if (json == null || !"success".equals(json.getString("reason"))) {
                    return;
                }

                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // CarBean elements.
                Type listType = new TypeToken<ArrayList<CarBean>>() {
                }.getType();
                ArrayList<CarBean> brands = new Gson().fromJson(
                        json.getString("result"), listType);
                runOnUiThread(() -> showBrandList(brands));
            }

            private void showBrandList(final ArrayList<CarBean> brands) {
                Log.i("ddd===", "" + brands.size());

                Log.i("ddd===", "22222" + brands);
                CarListAdapter adapter = new CarListAdapter(CarLogActivity.this, brands);
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(CarLogActivity.this));
                }
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onError(final int code, final Throwable error) {

            }
        });

    }

    /**
     * Set when the activity is constructed, so it already exists when onCreate calls loadBrands.
     */
    private final NetManager httpClient = NetManager.getInstance();

}
