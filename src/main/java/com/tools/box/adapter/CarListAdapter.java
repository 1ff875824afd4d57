/*
 * Shows car entries in a RecyclerView, each row with a Glide-loaded image, a name and a group
 * header. Rows are inflated through DataBindingUtil so that the binding can be recovered from the
 * item view at bind time. The header is shown only on the first row of each run of equal groups.
 */
package com.tools.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tools.box.Layouts;
import com.tools.box.bean.CarBean;
import com.tools.box.binding.CarItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {

    private final Context context;
    private final ArrayList<CarBean> dataList;

    public CarListAdapter(Context context, ArrayList<CarBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate attaches the binding to the root view, which is what lets
        // onBindViewHolder find it again with getBinding.
        ViewDataBinding dataBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), Layouts.item_car_layout, parent, false);
        View itemView = dataBind.getRoot();
        return new CarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        // This is null when the item view was not inflated as a data-binding layout, and the row
        // is then left unbound.
        CarItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            Glide.with(getContext()).load(getDataList().get(position).getImageUrl()).into(binding.image);
            binding.name.setText(getDataList().get(position).getName());
            binding.header.setText(getDataList().get(position).getGroup());
            // The header is reset first because holders are recycled and may still be showing a
            // header from an earlier row.
            binding.header.setVisibility(View.GONE);
            if (position == 0) {
                binding.header.setVisibility(View.VISIBLE);
            } else {
                // This is a null-safe comparison with the previous row's group. With groups A, A,
                // B the header appears at positions 0 and 2 only, so the list must be ordered by
                // group to get one header per group.
                if (!Intrinsics.areEqual(getDataList().get(position).getGroup(), getDataList().get(position - 1).getGroup())) {
                    binding.header.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final ArrayList<CarBean> getDataList() {
        return this.dataList;
    }

    public final class CarViewHolder extends RecyclerView.ViewHolder {

        public CarViewHolder(View itemView) {
            super(itemView);
        }
    }
}
