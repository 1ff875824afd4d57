/*
 * Answers the data binding runtime's lookups for three layouts. Given a layout id and an inflated
 * root, it builds the matching binding; given a root tag, it returns the layout id. A binding is
 * made only when the id and the root's tag agree. A root without the expected tag gets null.
 * Multi-root lookups and BR id names always return null here.
 */
package com.tools.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.binding.CarItemBinding;
import com.tools.box.binding.NbaItemBinding;
import com.tools.box.binding.NotesListBindingImpl;

/**
 * The app's data binding layouts, as the data binding build step would map them: each layout id
 * to its binding, checked against the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The root view tags of the three layouts. getDataBinder and getLayoutId both compare against
     * these exact strings, so each constant must match its layout's tag.
     */
    private static final String NOTES_LIST = "layout/activity_notices_list_0";
    private static final String NBA_ITEM = "layout/item_nba_layout_0";
    private static final String CAR_ITEM = "layout/item_car_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == Layouts.activity_notices_list && NOTES_LIST.equals(tag)) {
            return new NotesListBindingImpl(component, view);
        } else if (layoutId == Layouts.item_nba_layout && NBA_ITEM.equals(tag)) {
            return new NbaItemBinding(component, view);
        } else if (layoutId == Layouts.item_car_layout && CAR_ITEM.equals(tag)) {
            return new CarItemBinding(component, view);
        }
        // Null means this mapper has no match. For example, the item_car_layout id paired with the
        // NBA tag lands here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (NOTES_LIST.equals(tag)) {
            return Layouts.activity_notices_list;
        } else if (NBA_ITEM.equals(tag)) {
            return Layouts.item_nba_layout;
        }
        // An unknown tag or a null tag gives 0, because String.equals(null) is false.
        return CAR_ITEM.equals(tag) ? Layouts.item_car_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
