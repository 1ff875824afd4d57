/*
 * Lists match entries in a RecyclerView, copying the title, date, score, venue and detail text
 * from each bean into a data-binding row. It also turns a numeric status code into a fixed label.
 * The binding is attached when the row is inflated and recovered from the item view when the row
 * is bound.
 */
package com.tools.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.Layouts;
import com.tools.box.bean.MatchBean;
import com.tools.box.binding.NbaItemBinding;

import java.util.ArrayList;

public final class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

    private final Context context;
    private final ArrayList<MatchBean> dataList;

    public MatchAdapter(Context context, ArrayList<MatchBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public MatchAdapter.MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate ties the binding to the root view, so getBinding on
        // holder.itemView returns it later in onBindViewHolder.
        NbaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), Layouts.item_nba_layout, parent, false);
        return new MatchViewHolder(binding.getRoot());
    }

    public final ArrayList<MatchBean> getDataList() {
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(MatchAdapter.MatchViewHolder holder, int position) {
        // This is null only if the view was not created through data binding, and then nothing is
        // set.
        NbaItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            MatchBean bean = getDataList().get(position);
            binding.title.setText(bean.getTitle());
            binding.date.setText(bean.getDate());
            binding.score.setText(bean.getScore());
            binding.venue.setText(bean.getVenue());
            binding.detail.setText(bean.getDetail());
            // A string switch compares with equals, so the code must match exactly: "2" selects a
            // case but " 2" does not. A null status throws NullPointerException here.
            switch (bean.getStatus()) {
                case "1":
                    binding.status.setText("未开赛");
                    break;
                case "2":
                    binding.status.setText("进行中");
                    break;
                case "3":
                    binding.status.setText("完赛");
                    break;
                case "4":
                    binding.status.setText("延期");
                    break;
            }
        }
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {

        public MatchViewHolder(View itemView) {
            super(itemView);
        }
    }
}
