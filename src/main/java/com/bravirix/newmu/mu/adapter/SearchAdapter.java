/*
 * Binds SearchModel results to rows showing the title, the upload text and a thumbnail. The
 * thumbnail URL comes from formatting the video id into the image URL pattern in
 * MainActivity.config, and Universal Image Loader fetches and caches it. Rows are recycled through
 * a SearchViewHolder kept in each view's tag. SearchActivity passes its results list here, appends
 * to it, and then calls setItems and notifyDataSetChanged.
 */
package com.bravirix.newmu.mu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravirix.newmu.mu.MainActivity;
import com.bravirix.newmu.mu.R;
import com.bravirix.newmu.mu.model.SearchModel;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
    private Context context;
    ArrayList<SearchModel> items;
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    public SearchAdapter(Context context, ArrayList<SearchModel> items) {
        this.context = context;
        this.items = items;
    }

    static class SearchViewHolder {
        TextView firstLine;
        TextView secondLine;
        ImageView icon;
    }

    private void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
    }

    public SearchModel getSearchItem(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<SearchModel> items) {
        // Replaces only the list reference; the caller must still call notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getSearchItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_element, null);
            holder = new SearchViewHolder();
            holder.firstLine = convertView.findViewById(R.id.firstLine);
            holder.secondLine = convertView.findViewById(R.id.secondLine);
            holder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        SearchModel current = getSearchItem(position);

        if (current != null) {
            holder.firstLine.setText(current.getTitle());
            holder.secondLine.setText(current.getUploadData());
            // The pattern from getTubeImgUrl needs one format placeholder for the id: for a
            // pattern "x/%s/y" and id "abc", the URL is "x/abc/y".
            loadImage(holder.icon, String.format(MainActivity.config.getTubeImgUrl(), current.getVideoId()));
        }

        return convertView;
    }
}
