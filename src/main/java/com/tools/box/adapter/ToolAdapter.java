/*
 * Presents twelve fixed tool entries in a RecyclerView and launches the matching screen when one
 * is tapped. Titles come from a hard-coded list, and the click handler picks its target from the
 * row position, so the title order and the switch cases must stay aligned. Eight of the entries
 * open EatActivity with a page address passed under its key extra, and the other four start a
 * dedicated activity.
 */
package com.tools.box.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.Drawables;
import com.tools.box.binding.ToolItemBinding;
import com.tools.box.tools.EatActivity;
import com.tools.box.tools.MD5Activity;
import com.tools.box.tools.PhoneActivity;
import com.tools.box.tools.RulerActivity;
import com.tools.box.tools.ScreenTestActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {

    private final Context context;
    /**
     * Index i is the label for position i and also selects case i in the click handler. Its size
     * is what getItemCount reports.
     */
    private final ArrayList<String> titles;
    private final List<Integer> backgroundColors;
    /**
     * This index is shared across all binds and is not tied to a row, so a row's background
     * depends on bind order rather than on its position.
     */
    private int colorIndex;

    public ToolAdapter(Context context) {
        this.titles = new ArrayList<>(Arrays.asList("法定节假日", "拼音查字", "生成MD5", "二十四节气", "屏幕测试", "手机号码查询",
                "文本差异比较", "历史朝代", "世界各国首都", "倒数日", "今天吃什么", "尺子"));
        this.context = context;
        // All four entries are the same drawable. The wrap check in onBindViewHolder relies on
        // this list holding exactly four.
        this.backgroundColors = Arrays.asList(Drawables.shape_color_16_gray, Drawables.shape_color_16_gray, Drawables.shape_color_16_gray, Drawables.shape_color_16_gray);
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        // position is always below titles.size(), because getItemCount returns that size.
        holder.getBinding().title.setText(titles.get(position));
        // cycle through the background colours as items are bound
        holder.getBinding().icon.setBackgroundResource(backgroundColors.get(colorIndex));
        colorIndex++;
        // The index wraps after the last entry, so successive binds use indices 0, 1, 2, 3, 0, 1
        // and so on.
        if (colorIndex > 3) colorIndex = 0;

        // The lambda captures the position given at this bind. A recycled holder gets a new
        // listener on its next bind, which replaces this one.
        holder.itemView.setOnClickListener(it -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(getContext(), EatActivity.class);
                    // EatActivity reads the page address from this extra, and most cases point it
                    // at HTML bundled in the app's assets.
                    intent.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/fadingjiejiari/index.html");
                    getContext().startActivity(intent);
                    break;
                case 1:
                    Intent intent1 = new Intent(getContext(), EatActivity.class);
                    // This entry loads a remote https page instead of a bundled asset, so it needs
                    // network access.
                    intent1.putExtra(EatActivity.companion.getKey(), "https://zidian.00cha.com/pinyinchazi.asp");
                    getContext().startActivity(intent1);
                    break;
                case 2:
                    Intent intent2 = new Intent(getContext(), MD5Activity.class);
                    getContext().startActivity(intent2);
                    break;
                case 3:
                    Intent intent3 = new Intent(getContext(), EatActivity.class);
                    intent3.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/ershisijieqi/index.html");
                    getContext().startActivity(intent3);
                    break;
                case 4:
                    Intent intent4 = new Intent(getContext(), ScreenTestActivity.class);
                    getContext().startActivity(intent4);
                    break;
                case 5:
                    Intent intent5 = new Intent(getContext(), PhoneActivity.class);
                    getContext().startActivity(intent5);
                    break;
                case 6:
                    Intent intent6 = new Intent(getContext(), EatActivity.class);
                    intent6.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/wenbenchayibijiao/index.html");
                    getContext().startActivity(intent6);
                    break;
                case 7:
                    Intent intent7 = new Intent(getContext(), EatActivity.class);
                    intent7.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/lishichaodai/index.html");
                    getContext().startActivity(intent7);
                    break;
                case 8:
                    Intent intent8 = new Intent(getContext(), EatActivity.class);
                    intent8.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/shijiegeguoshoudu/index.html");
                    getContext().startActivity(intent8);
                    break;
                case 9:
                    Intent intent9 = new Intent(getContext(), EatActivity.class);
                    intent9.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/daoshuri/index.html");
                    getContext().startActivity(intent9);
                    break;
                case 10:
                    Intent intent10 = new Intent(getContext(), EatActivity.class);
                    intent10.putExtra(EatActivity.companion.getKey(), "file:///android_asset/game/jintianchishenme/index.html");
                    getContext().startActivity(intent10);
                    break;
                case 11:
                    Intent intent11 = new Intent(getContext(), RulerActivity.class);
                    getContext().startActivity(intent11);
                    break;
            }
        });
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding inflates with attach set to false, so RecyclerView adds the row
        // itself.
        ToolItemBinding binding = ToolItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ToolViewHolder(binding);
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach title and icon without
     * findViewById.
     */
    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        private final ToolItemBinding binding;

        public ToolViewHolder(ToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ToolItemBinding getBinding() {
            return this.binding;
        }
    }

}
