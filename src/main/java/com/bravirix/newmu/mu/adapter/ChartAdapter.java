/*
 * Feeds a ListView with chart entries, one row per ChartItemModel showing the song name, the
 * singer and an image fetched by Universal Image Loader. Rows are recycled: getView inflates
 * chart_element only when no old row is passed in, and keeps its three views in a ChartViewHolder
 * stored as the row's tag. The list is held by reference, so changes to it appear after
 * notifyDataSetChanged.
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

import com.bravirix.newmu.mu.R;
import com.bravirix.newmu.mu.model.ChartItemModel;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ChartAdapter extends BaseAdapter {
    private Context context;
    ArrayList<ChartItemModel> items;
    /**
     * Caches images in memory and on disk and decodes them as RGB_565, which uses two bytes per
     * pixel instead of four.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    public ChartAdapter(Context context, ArrayList<ChartItemModel> items) {
        this.context = context;
        this.items = items;
    }

    static class ChartViewHolder {
        TextView firstLine;
        TextView secondLine;
        ImageView icon;
    }

    private void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
    }

    public ChartItemModel getChartItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getChartItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChartViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chart_element, null);
            holder = new ChartViewHolder();
            holder.firstLine = convertView.findViewById(R.id.firstLine);
            holder.secondLine = convertView.findViewById(R.id.secondLine);
            holder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (ChartViewHolder) convertView.getTag();
        }

        ChartItemModel current = getChartItem(position);

        // A null entry leaves a recycled row showing whatever it held before.
        if (current != null) {
            holder.firstLine.setText(current.getSongName());
            holder.secondLine.setText(current.getSinger());
            loadImage(holder.icon, current.getImg());
        }

        return convertView;
    }

}
