/*
 * Feeds Note titles to a tag cloud view, creating one text view per note from a layout resource.
 */
package com.tools.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.tools.box.Ids;
import com.tools.box.Layouts;
import com.tools.box.bean.Note;

import java.util.List;

public class TagCloudAdapter extends TagsAdapter {

    private List<Note> items;
    private LayoutInflater inflater;

    public TagCloudAdapter(Context context, List<Note> items) {
        this.items = items;
        // The inflater is obtained once here from the given context and reused by every getView
        // call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {

        Note note = items.get(position);

        TagViewHolder holder = new TagViewHolder();

        // A fresh view is inflated on every call with no parent, so nothing is reused. The holder
        // stored as the tag is filled here but is not read anywhere else in this class.
        View view = inflater.inflate(Layouts.layout_3d_item, null);
        holder.title = view.findViewById(Ids.txt_name);
        view.setTag(holder);

        holder.title.setText(note.getTitle());

        return view;
    }

    @Override
    public int getPopularity(int position) {
        // Every tag gets the same popularity value, 7, whatever its position.
        return 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }

    class TagViewHolder {
        private TextView title;
    }
}
