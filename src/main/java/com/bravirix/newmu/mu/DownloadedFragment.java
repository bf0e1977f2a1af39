/*
 * Lists the files that a helper returns for the app's music directory in a ListView. Each
 * onCreateView rescans the directory, while the adapter is kept across view recreations and only
 * given the fresh list.
 */
package com.bravirix.newmu.mu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bravirix.newmu.mu.adapter.DownloadedAdapter;
import com.bravirix.newmu.mu.model.DownloadedModel;
import com.bravirix.newmu.mu.util.ApiConfig;
import com.bravirix.newmu.mu.util.MiscHelper;

import java.io.File;
import java.util.ArrayList;

public class DownloadedFragment extends Fragment {
    private DownloadedAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<DownloadedModel> items = new ArrayList<>();
        File[] files = MiscHelper.listFilesNewestFirst(ApiConfig.musicDirectory);
        // A null array leaves the list empty instead of throwing.
        if (files != null) {
            for (File file : files) {
                items.add(new DownloadedModel(file));
            }
        }
        // The adapter outlives the view, so later calls swap in the new items instead of building
        // another adapter.
        if (adapter == null) {
            adapter = new DownloadedAdapter(getActivity(), items);
        } else {
            adapter.setItems(items);
        }

        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        return listView;
    }
}
