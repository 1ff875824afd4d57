/*
 * Fetches exchange rates over HTTP once when the screen is created and lists them in a
 * RecyclerView. fetchRates also wires the back button, then parses the reply into rows of strings.
 * The rows are passed to showRates on the UI thread, which attaches a linear layout manager and an
 * ExchangeRateAdapter.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tools.box.adapter.ExchangeRateAdapter;
import com.tools.box.binding.ExchangeRateBinding;
import com.tools.box.net.Callback;
import com.tools.box.net.NetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExchangeRateActivity extends AppCompatActivity {
   private ExchangeRateBinding binding;
   private final NetManager httpClient = NetManager.getInstance();

   /**
    * Runs once from onCreate. A failed request leaves the list empty, because onError does
    * nothing.
    */
   private final void fetchRates() {
      ExchangeRateBinding binding = this.binding;
      if (binding != null) {
         ImageView backButton = binding.backButton;
         if (backButton != null) {
            backButton.setOnClickListener((v) -> {
               onBackClick(this, v);
            });
         }
      }

      this.httpClient.request("http://op.juhe.cn/onebox/exchange/query?key=YOUR_EXCHANGE_API_KEY", (new Callback() {
         @Override
         public void onError(int statusCode, Throwable error) {
         }

         @Override
         public void onResponse(JSONObject json) throws JSONException {
            // The result field holds JSON as a string, so it is parsed a second time to reach
            // list.
            String result = json != null ? json.getString("result") : null;
            String list = (new JSONObject(result)).getString("list");
            // A TypeToken keeps the nested generic type that erasure would drop. With it, Gson
            // builds ArrayList<ArrayList<String>>, so [["a","b"],["c","d"]] becomes two rows of
            // two strings.
            Type type = (new TypeToken<ArrayList<ArrayList<String>>>() {
            }).getType();
            ArrayList rates = new Gson().fromJson(list, type);
            // The view update is posted to the main thread, since the callback may arrive on
            // another thread.
            ExchangeRateActivity.this.runOnUiThread(() -> {
               showRates(ExchangeRateActivity.this, rates);
            });
         }
      }));
   }

   public static final ExchangeRateBinding getBinding(ExchangeRateActivity instance) {
      return instance.binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ExchangeRateBinding.inflate(this.getLayoutInflater());
      ExchangeRateBinding binding = this.binding;
      this.setContentView(binding == null ? null : binding.getRoot());

      this.fetchRates();
   }

   private static final void onBackClick(ExchangeRateActivity activity, View view) {
      activity.finish();
   }

   /**
    * The layout manager is set before the adapter so the RecyclerView can lay out rows. Each call
    * makes a new adapter that replaces the old one.
    */
   private static final void showRates(ExchangeRateActivity activity, ArrayList rates) {
      ExchangeRateAdapter adapter = new ExchangeRateAdapter(activity, rates);
      ExchangeRateBinding binding = getBinding(activity);
      RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
      if (recyclerView != null) {
         recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      }

      binding = getBinding(activity);
      recyclerView = binding != null ? binding.recyclerView : null;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

   }
}
