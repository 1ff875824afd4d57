package com.tools.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.binding.NotesListBindingImpl;

/**
 * The app's data binding layouts, as the data binding build step would map them: each layout id
 * to its binding, checked against the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String NOTES_LIST = "layout/activity_notices_list_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == Layouts.activity_notices_list && NOTES_LIST.equals(tag)) {
            return new NotesListBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return NOTES_LIST.equals(tag) ? Layouts.activity_notices_list : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
