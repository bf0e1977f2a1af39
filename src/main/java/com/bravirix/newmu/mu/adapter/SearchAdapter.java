package com.bravirix.newmu.mu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.bravirix.newmu.mu.MainActivity;
import com.bravirix.newmu.mu.R;
import com.bravirix.newmu.mu.model.SearchModel;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
    private Context context;
    ArrayList<SearchModel> items;
    private c_2 imageOptions = new c_2.a().a(true).b(true)
            .c(true).a(Bitmap.Config.RGB_565).a();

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
        d_2.a().a(url, imageView, imageOptions);
    }

    public SearchModel getSearchItem(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<SearchModel> items) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_element, null);
            holder = new SearchViewHolder();
            holder.firstLine = (TextView) convertView.findViewById(R.id.firstLine);
            holder.secondLine = (TextView) convertView.findViewById(R.id.secondLine);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        SearchModel current = getSearchItem(position);

        if (current != null) {
            holder.firstLine.setText(current.getTitle());
            holder.secondLine.setText(current.getUploadData());
            loadImage(holder.icon, String.format(MainActivity.config.getTubeImgUrl(), current.getVideoId()));
        }

        return convertView;
    }
}
