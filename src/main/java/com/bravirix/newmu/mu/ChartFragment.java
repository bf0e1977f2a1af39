/*
 * Shows a chart of songs fetched as JSON from the URL given to newInstance, and opens a search for
 * a tapped entry. onCreateView builds a bare ListView and starts ChartTask, which downloads and
 * parses the list off the main thread. onPostExecute then attaches the adapter on the main thread.
 * A failed fetch or parse leaves the list empty.
 */
package com.bravirix.newmu.mu;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bravirix.newmu.mu.adapter.ChartAdapter;
import com.bravirix.newmu.mu.model.ChartItemModel;
import com.bravirix.newmu.mu.util.UrlFetcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ChartFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private ChartAdapter adapter;

    /**
     * Keeps the URL in the arguments bundle under chartUrl, where onCreateView reads it back.
     */
    public static ChartFragment newInstance(String chartUrl) {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putString("chartUrl", chartUrl);
        fragment.setArguments(args);
        return fragment;
    }

    class ChartTask extends AsyncTask<String, Void, ArrayList<ChartItemModel>> {
        @Override
        protected ArrayList<ChartItemModel> doInBackground(String... params) {
            try {
                String json = new UrlFetcher(params[0]).fetch(MainActivity.config.getUserAgent1());
                return new Gson().fromJson(json, new TypeToken<ArrayList<ChartItemModel>>() {
                }.getType());
            } catch (Exception e) {
                // Any network or Gson failure becomes null, so onPostExecute leaves the list
                // without an adapter.
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<ChartItemModel> list) {
            if (list != null) {
                adapter = new ChartAdapter(listView.getContext(), list);
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(this);
        new ChartTask().execute(getArguments().getString("chartUrl"));
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // adapter is set only once ChartTask succeeds, and rows to click exist only after that, so
        // it is non-null here.
        ChartItemModel item = adapter.getChartItem(position);
        // The query joins singer and song name with a space, so singer A and song B give "A B".
        MainActivity.openSearch(getActivity(), item.getSinger() + " " + item.getSongName());
    }
}
