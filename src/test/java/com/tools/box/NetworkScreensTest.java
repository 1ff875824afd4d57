/*
 * Tests the screens reached from NewToolsMainActivity against a local HTTP server process that
 * runs once for the whole class. startServer() must run first: it learns the server's port and
 * puts the base address in the box.api.base system property, which stopServer() clears before it
 * ends the process. The helpers wait for a RecyclerView to fill and then bind rows straight from
 * its adapter. assertReading() compares the horoscope screen with the server's own reply to the
 * same query.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.binding.CarItemBinding;
import com.tools.box.binding.NbaItemBinding;
import com.tools.box.net.Callback;
import com.tools.box.net.NetManager;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.CarLogActivity;
import com.tools.box.tools.Constellationctivity;
import com.tools.box.tools.ExchangeRateActivity;
import com.tools.box.tools.NBAInfoActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The second home's screens against the stand-in API server (stubs/server), started here. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * Shared by every test in the class, since one server process serves them all.
     */
    private static Process server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the operating system pick a free port, and stderr is merged so that the
        // first line read may come from either stream.
        server = new ProcessBuilder("java", "stubs/server/ApiServer.java", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        base = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
        System.setProperty("box.api.base", base);
    }

    @AfterClass
    public static void stopServer() {
        // Cleared first so that later test classes in the same JVM don't point at a server that is
        // gone.
        System.clearProperty("box.api.base");
        server.destroy();
    }

    private static RecyclerView list(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(Ids.recyclerView);
        // The data arrives on a background thread, so this waits for the adapter to be attached
        // and to hold exactly rows items. Any other count fails once the wait times out.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static View item(RecyclerView list, int position) {
        // The holder is created with view type 0 and bound by hand, so a row can be read without
        // the RecyclerView laying it out. The unchecked cast lets bindViewHolder accept the
        // adapter's own holder type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // Returns the data binding of the bound row view, with the binding type taken from the
        // caller's cast or assignment.
        return DataBindingUtil.getBinding(item(list, position));
    }

    private static void assertReading(Activity activity, String sign, String type) throws Exception {
        // The sign is URL-encoded as UTF-8 because the sign names are Chinese text.
        String query = "/constellation/getAll?consName=" + URLEncoder.encode(sign, "UTF-8") + "&type=" + type;
        // Fetches the reading the screen should show straight from the server, so the expected
        // values follow whatever data the server returns.
        JSONObject served = new JSONObject(new String(new URL(base + query).openStream().readAllBytes(), StandardCharsets.UTF_8));
        TextView overall = activity.findViewById(Ids.overallText);
        // The screen fills the overall index asynchronously, so the test waits on it. Once it
        // matches, the other fields are checked without waiting.
        Waits.until(() -> ("综合指数：" + served.optString("index")).equals(overall.getText().toString()));
        assertEquals("星座名称：" + sign, ((TextView) activity.findViewById(Ids.nameText)).getText().toString());
        assertEquals("幸运色：" + served.getString("color"), ((TextView) activity.findViewById(Ids.colorText)).getText().toString());
        assertEquals("速配星座：" + served.getString("match"), ((TextView) activity.findViewById(Ids.matchText)).getText().toString());
        assertEquals(served.getString("score"), ((TextView) activity.findViewById(Ids.scoreText)).getText().toString());
    }

    @Test
    public void secondHomeButtonsOpenTheirScreens() {
        NewToolsMainActivity home = Robolectric.buildActivity(NewToolsMainActivity.class).setup().get();
        // buttons and screens are parallel arrays: the button at index i must start the activity
        // at index i.
        int[] buttons = {Ids.settingsButton, Ids.constellationButton, Ids.noticesButton, Ids.nbaButton, Ids.carLogButton, Ids.exchangeRateButton};
        Class<?>[] screens = {SettingToolActivity.class, Constellationctivity.class, NoticesListActivity.class,
                NBAInfoActivity.class, CarLogActivity.class, ExchangeRateActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void horoscopeForTwoSignsAndBothDays() throws Exception {
        Constellationctivity activity = Robolectric.buildActivity(Constellationctivity.class).setup().get();
        // The screen starts on this sign, for today.
        assertReading(activity, "狮子座", "today");
        activity.findViewById(Ids.zodiacText).performClick();
        // Item 1 of the sign dialog is the second sign checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertReading(activity, "白羊座", "today");
        activity.findViewById(Ids.dayText).performClick();
        // Item 1 of the day dialog switches the reading to tomorrow, which shows in both the day
        // label and the type=tomorrow query.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("明天", ((TextView) activity.findViewById(Ids.dayText)).getText().toString());
        assertReading(activity, "白羊座", "tomorrow");
    }

    @Test
    public void nbaGamesWithStatusLabels() {
        RecyclerView list = list(Robolectric.buildActivity(NBAInfoActivity.class).setup().get(), 4);
        String[] labels = {"完赛", "进行中", "未开赛", "延期"};
        // The list must hold exactly four games, and each row's status label is checked in order.
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((NbaItemBinding) row(list, i)).status.getText().toString());
        }
        NbaItemBinding first = row(list, 0);
        assertEquals("湖人 vs 勇士", first.title.getText().toString());
        assertEquals("112-108", first.score.getText().toString());
    }

    @Test
    public void carBrandsWithGroupHeadersAndLogos() {
        RecyclerView list = list(Robolectric.buildActivity(CarLogActivity.class).setup().get(), 10);
        String headers = "";
        for (int i = 0; i < 10; i++) {
            CarItemBinding row = row(list, i);
            // A visible header adds its text and a hidden one adds a dash. So "A-B---DF-H" means
            // headers show on rows 0, 2, 6, 7 and 9 and nowhere else.
            headers += row.header.getVisibility() == View.VISIBLE ? row.header.getText() : "-";
        }
        assertEquals("A-B---DF-H", headers);
        assertEquals("奥迪", ((CarItemBinding) row(list, 0)).name.getText().toString());
        // Logos load asynchronously, so this waits on the list's own laid-out first child, not a
        // row bound by hand through item(), until its image has a drawable.
        Waits.until(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(Ids.image)).getDrawable() != null);
    }

    @Test
    public void bodyThatIsNotJsonReportsAnError() {
        // A one-element array lets the anonymous callback record the status code; 0 means no
        // callback has run yet.
        int[] code = {0};
        NetManager.getInstance().request("http://apis.juhe.cn/none?key=k", new Callback() {
            @Override
            public void onError(int statusCode, Throwable throwable) {
                code[0] = statusCode;
            }

            @Override
            public void onResponse(JSONObject json) {
                // A parsed JSON response writes -1, which does not meet the wait below unless
                // onError later writes 404.
                code[0] = -1;
            }
        });
        // The test expects onError with status 404 for this request.
        Waits.until(() -> code[0] == 404);
    }

    @Test
    public void exchangeRows() {
        RecyclerView list = list(Robolectric.buildActivity(ExchangeRateActivity.class).setup().get(), 5);
        // Exchange rows are plain TextViews, so item() returns the text view itself.
        String first = ((TextView) item(list, 0)).getText().toString();
        // The first row must start with the first currency's name and contain its rate, 713.20.
        // The message shows the actual text if this fails.
        assertTrue(first, first.startsWith("美元") && first.contains("713.20"));
    }
}
