/*
 * Shows a list of string rows in a RecyclerView, each row as one line of text. The adapter keeps
 * the caller's list object as it is, so changes to that list show only after the caller notifies
 * the adapter.
 */
package com.tools.box.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.Layouts;

import java.util.ArrayList;

/**
 * Exchange rate rows: each row's strings, the currency and its rates, on one line.
 */
public final class ExchangeRateAdapter extends RecyclerView.Adapter<ExchangeRateAdapter.RateViewHolder> {
    private final Context context;
    private final ArrayList<ArrayList<String>> rows;

    public ExchangeRateAdapter(Context context, ArrayList<ArrayList<String>> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row against the parent without attaching it, so the row gets the parent's
        // layout params. The cast fails if the row layout's root is not a TextView.
        return new RateViewHolder((TextView) LayoutInflater.from(context).inflate(Layouts.item_exchange_rate, parent, false));
    }

    /**
     * Joins a row's cells with four spaces. For example, [USD, 7.1, 7.2] shows as "USD    7.1
     * 7.2", and an empty row shows blank.
     */
    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(TextUtils.join("    ", rows.get(position)));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Holds only the item view; onBindViewHolder reads the TextView back from itemView.
     */
    static final class RateViewHolder extends RecyclerView.ViewHolder {
        RateViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
