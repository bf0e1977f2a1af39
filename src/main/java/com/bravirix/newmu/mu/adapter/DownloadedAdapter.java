/*
 * Lists downloaded files, one row per DownloadedModel with its file name, a type label and an
 * icon. The extension picks the row style: "mp3" gets the audio label and a fixed mp3 icon, and
 * any other extension gets the video label and a thumbnail made from the file, falling back to the
 * mp4 icon. Rows are recycled through a DownloadedViewHolder kept in each view's tag, and setItems
 * swaps the backing list without notifying, so callers must call notifyDataSetChanged afterwards.
 */
package com.bravirix.newmu.mu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravirix.newmu.mu.R;
import com.bravirix.newmu.mu.model.DownloadedModel;

import java.util.ArrayList;

public class DownloadedAdapter extends BaseAdapter {
    private Context context;
    ArrayList<DownloadedModel> items;

    public DownloadedAdapter(Context context, ArrayList<DownloadedModel> items) {
        this.context = context;
        this.items = items;
    }

    static class DownloadedViewHolder {
        TextView firstLine;
        TextView secondLine;
        ImageView icon;
    }


    public DownloadedModel getDownloadedItem(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<DownloadedModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getDownloadedItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownloadedViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.download_element, null);
            holder = new DownloadedViewHolder();
            holder.firstLine = convertView.findViewById(R.id.firstLine);
            holder.secondLine = convertView.findViewById(R.id.secondLine);
            holder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (DownloadedViewHolder) convertView.getTag();
        }

        DownloadedModel current = getDownloadedItem(position);

        if (current != null) {
            holder.firstLine.setText(current.getFileName());
            String ext = current.getExtenstion();
            // The comparison is case-sensitive, so an extension of "MP3" or null takes the video
            // branch.
            if ("mp3".equals(ext)) {
                holder.secondLine.setText(context.getText(R.string.msg15));
                holder.icon.setImageResource(R.drawable.mp3);
            } else {
                holder.secondLine.setText(context.getText(R.string.msg16));
                // Decodes a frame from the file synchronously on every bind; a null result means
                // no frame could be read, and the mp4 icon is shown instead.
                Bitmap bmp = ThumbnailUtils.createVideoThumbnail(current.getFile().getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                if (bmp != null) {
                    holder.icon.setImageBitmap(bmp);
                } else {
                    holder.icon.setImageResource(R.drawable.mp4);
                }
            }

        }


        return convertView;
    }
}
