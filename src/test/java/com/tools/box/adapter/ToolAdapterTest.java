/*
 * Checks each row of ToolAdapter against the ROWS table, in order: its title and icon, the
 * activity a click starts, and the URL extra it passes. Rows with an asset folder must point at an
 * HTML page bundled in the assets. The last such intent then starts EatActivity to confirm that
 * its WebView loads that page.
 */
package com.tools.box.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.tools.EatActivity;
import com.tools.box.tools.MD5Activity;
import com.tools.box.tools.PhoneActivity;
import com.tools.box.tools.RulerActivity;
import com.tools.box.tools.ScreenTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolAdapterTest {
    /**
     * Format for bundled page URLs, where %s is a row's asset folder.
     */
    private static final String ASSET = "file:///android_asset/game/%s/index.html";
    /**
     * One entry per adapter position: title, expected activity, and asset folder, or null when the
     * row opens no bundled page.
     */
    private static final Object[][] ROWS = {
            {"法定节假日", EatActivity.class, "fadingjiejiari"}, {"拼音查字", EatActivity.class, null},
            {"生成MD5", MD5Activity.class, null}, {"二十四节气", EatActivity.class, "ershisijieqi"},
            {"屏幕测试", ScreenTestActivity.class, null}, {"手机号码查询", PhoneActivity.class, null},
            {"文本差异比较", EatActivity.class, "wenbenchayibijiao"}, {"历史朝代", EatActivity.class, "lishichaodai"},
            {"世界各国首都", EatActivity.class, "shijiegeguoshoudu"}, {"倒数日", EatActivity.class, "daoshuri"},
            {"今天吃什么", EatActivity.class, "jintianchishenme"}, {"尺子", RulerActivity.class, null}};

    @Test
    public void eachRowOpensItsToolAndEachPageIsBundledAndLoaded() throws Exception {
        // A bare Activity hosts the adapter, and its shadow records the intents that clicks start.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToolAdapter adapter = new ToolAdapter(activity);
        assertEquals(12, adapter.getItemCount());
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        Intent page = null;
        for (int i = 0; i < ROWS.length; i++) {
            // A fresh holder for each row, bound directly without layout.
            ToolAdapter.ToolViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(ROWS[i][0], holder.getBinding().title.getText().toString());
            assertNotNull(holder.getBinding().icon.getBackground());
            holder.itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) ROWS[i][1]).getName(), intent.getComponent().getClassName());
            // Read under EatActivity.companion's key for every row; rows for other activities must
            // carry no value.
            String url = intent.getStringExtra(EatActivity.companion.getKey());
            if (ROWS[i][2] != null) {
                assertEquals(String.format(ASSET, ROWS[i][2]), url);
                // open() throws if the file is missing, so this proves the page is bundled.
                activity.getAssets().open("game/" + ROWS[i][2] + "/index.html").close();
                // When the loop ends, page holds the intent of the last asset row in ROWS.
                page = intent;
            } else if (ROWS[i][1] == EatActivity.class) {
                // The one EatActivity row without an asset folder must carry this fixed web
                // address.
                assertEquals("https://zidian.00cha.com/pinyinchazi.asp", url);
            } else {
                assertNull(url);
            }
        }
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, page).setup().get();
        // The WebView's last loaded URL must equal the intent's extra.
        assertEquals(page.getStringExtra(EatActivity.companion.getKey()), shadowOf(eat.getBinding().webView).getLastLoadedUrl());
    }
}
