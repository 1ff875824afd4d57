/*
 * Shows the tool list: a vertically scrolling RecyclerView built in code, with no layout file, and
 * filled by ToolAdapter.
 */
package com.tools.box.magnetometer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.adapter.ToolAdapter;
import com.tools.box.base.BaseFragment;

/**
 * The tool list: the twelve ToolAdapter rows in a RecyclerView.
 */
public final class DefaultRelationFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container go unused; the RecyclerView itself is the fragment's root and
        // is rebuilt each time the view is created.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ToolAdapter(requireContext()));
        return recyclerView;
    }
}
