/*
 * Shows a zodiac forecast for a chosen sign and day. The user picks a sign and a day from bottom
 * pickers, and each pick triggers a new HTTP request. requestData builds its query from the sign
 * shown in zodiacText and the day value at selectedIndex. A successful JSON reply is mapped to
 * ConstellationBean and handed to the UI thread through onResult, deliverResult and bindResult,
 * which fill the info labels.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tools.box.bean.ConstellationBean;
import com.tools.box.binding.ConstellationBinding;
import com.tools.box.binding.ConstellationInfoBinding;
import com.tools.box.net.Callback;
import com.tools.box.net.NetManager;

import java.util.ArrayList;

import org.json.JSONObject;

import picker.options.view.OptionsPicker;

public final class Constellationctivity extends AppCompatActivity {
   private ConstellationBinding binding;
   private OptionsPicker<String> dayPicker;
   private final NetManager httpClient = NetManager.getInstance();
   /**
    * Index of the chosen day, shared by the day picker and requestData; it starts at 0, so the
    * first request asks for the first entry of dayOptions.
    */
   private int selectedIndex;
   /**
    * Values sent as the type parameter. Their order must match the day picker labels, because the
    * picker's index is reused to pick from this list.
    */
   private final ArrayList<String> dayOptions = new ArrayList<>();
   private OptionsPicker<String> zodiacPicker;

   /**
    * Called once from onCreate; the day options are appended here, so a second call would
    * duplicate them. It ends with a first request that uses the preset sign text and day index 0.
    */
   private final void initViews() {
      this.dayOptions.add("today");
      this.dayOptions.add("tomorrow");
      ConstellationBinding binding = this.binding;
      if (binding != null) {
         binding.backButton.setOnClickListener((v) -> {
            Constellationctivity.onBackClick(this, v);
         });
         binding.zodiacText.setOnClickListener((v) -> {
            Constellationctivity.onZodiacClick(this, v);
         });
         binding.dayText.setOnClickListener((v) -> {
            Constellationctivity.onDayClick(this, v);
         });
      }

      this.requestData();
   }

   /**
    * A new picker is built on every click. The callback captures this list so the chosen
    * first-column index options1 maps back to its label; the other columns are ignored.
    */
   private final void showZodiacPicker() {
      ArrayList<String> zodiacs = new ArrayList<>();
      zodiacs.add("狮子座");
      zodiacs.add("白羊座");
      zodiacs.add("金牛座");
      zodiacs.add("双子座");
      zodiacs.add("巨蟹座");
      zodiacs.add("天秤座");
      zodiacs.add("天蝎座");
      zodiacs.add("处女座");
      zodiacs.add("射手座");
      zodiacs.add("摩羯座");
      zodiacs.add("水瓶座");
      zodiacs.add("双鱼座");
      this.zodiacPicker = new OptionsPicker.Builder(this, (options1, options2, options3, v) ->
            onZodiacSelected(this, zodiacs, options1, options2, options3, v)).build();
      this.zodiacPicker.setPicker(zodiacs);
      this.zodiacPicker.show();
   }

   /**
    * Picking the second label gives options1 = 1, which sets selectedIndex to 1, so the next
    * request sends "tomorrow".
    */
   private final void showDayPicker() {
      ArrayList<String> days = new ArrayList<>();
      days.add("今天");
      days.add("明天");
      this.dayPicker = new OptionsPicker.Builder(this, (options1, options2, options3, v) ->
            onDaySelected(this, days, options1, options2, options3, v)).build();
      this.dayPicker.setPicker(days);
      this.dayPicker.show();
   }

   /**
    * The URL is plain string concatenation of the displayed sign text and the day value at
    * selectedIndex.
    */
   private final void requestData() {
      ConstellationBinding binding = this.binding;
      CharSequence zodiac = null;
      if (binding != null) {
         TextView view = binding.zodiacText;
         if (view != null) {
            zodiac = view.getText();
         }
      }
      String url = "http://web.juhe.cn/constellation/getAll?consName=" + zodiac + "&type=" + this.dayOptions.get(this.selectedIndex) + "&key=YOUR_CONSTELLATION_API_KEY";
      this.httpClient.request(url, (new Callback() {
         @Override
         public void onResponse(JSONObject json) {
            Log.i("json====", "json=" + json);
            Gson gson = new Gson();
            // The JSONObject is turned back into text so that Gson can map it onto
            // ConstellationBean.
            ConstellationBean bean = gson.fromJson(String.valueOf(json), ConstellationBean.class);
            // Only a code of 0 counts as success. A null bean, any other code, or a call to
            // onError leaves the displayed data unchanged.
            if (bean != null && bean.getCode() == 0) {
               // The callback may run off the main thread, so the view update is posted to the UI
               // thread.
               Constellationctivity.this.runOnUiThread(() -> {
                  onResult(Constellationctivity.this, bean);
               });
            }

         }

         @Override
         public void onError(int statusCode, Throwable error) {
         }
      }));
   }

   public static final void deliverResult(Constellationctivity activity, ConstellationBean data) {
      activity.bindResult(data);
   }

   /**
    * Each label gets a fixed prefix plus the bean's value, except the score, which is shown bare.
    */
   private final void bindResult(ConstellationBean data) {
      ConstellationBinding binding = this.binding;
      if (binding != null) {
         ConstellationInfoBinding info = binding.info;
         if (info != null) {
            info.nameText.setText("星座名称：" + data.getName());
            info.overallText.setText("综合指数：" + data.getIndex());
            info.colorText.setText("幸运色：" + data.getColor());
            info.healthText.setText("健康指数：" + data.getHealth());
            info.loveText.setText("爱情指数：" + data.getLove());
            info.wealthText.setText("财运指数：" + data.getWealth());
            info.luckyNumberText.setText("幸运数字：" + data.getLuckyNumber());
            info.matchText.setText("速配星座：" + data.getMatch());
            info.workText.setText("工作指数：" + data.getWork());
            info.scoreText.setText(String.valueOf(data.getScore()));
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ConstellationBinding.inflate(this.getLayoutInflater());
      ConstellationBinding binding = this.binding;
      this.setContentView(binding == null ? null : binding.getRoot());

      this.initViews();
   }

   private static final void onBackClick(Constellationctivity activity, View view) {
      activity.finish();
   }

   private static final void onZodiacClick(Constellationctivity activity, View view) {
      activity.showZodiacPicker();
   }

   private static final void onDayClick(Constellationctivity activity, View view) {
      activity.showDayPicker();
   }

   /**
    * The new label is written before requestData runs, because requestData reads the sign from
    * zodiacText.
    */
   private static final void onZodiacSelected(Constellationctivity activity, ArrayList zodiacs, int options1, int options2, int options3, View v) {
      ConstellationBinding binding = activity.binding;
      TextView zodiacText = binding != null ? binding.zodiacText : null;
      if (zodiacText != null) {
         zodiacText.setText(String.valueOf(zodiacs.get(options1)));
      }

      activity.requestData();
   }

   /**
    * selectedIndex is stored first, so both the label shown and the next request use the new day.
    */
   private static final void onDaySelected(Constellationctivity activity, ArrayList days, int options1, int options2, int options3, View v) {
      activity.selectedIndex = options1;
      ConstellationBinding binding = activity.binding;
      TextView dayText = binding != null ? binding.dayText : null;
      if (dayText != null) {
         dayText.setText((CharSequence) days.get(activity.selectedIndex));
      }

      activity.requestData();
   }

   private static final void onResult(Constellationctivity activity, ConstellationBean result) {
      Constellationctivity.deliverResult(activity, result);
   }
}
