/*
 * Runs the main screen. On creation it fetches a JSON config in the background and parses it with
 * Gson. The result goes into a static field that other code reads as MainActivity.config. Only
 * after the config arrives are five tabs built: four chart lists, each given its own chart URL,
 * and a downloaded-files page. Selecting a tab swaps the matching page into the content area. The
 * options-menu search box opens SearchActivity with the submitted word as the SEARCH_NAME extra.
 * If the config cannot be had, a toast says so and no tabs are added.
 */
package com.bravirix.newmu.mu;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.widget.Toast;

import com.bravirix.newmu.mu.adapter.TabPagerAdapter;
import com.bravirix.newmu.mu.model.InitItemModel;
import com.bravirix.newmu.mu.util.ApiConfig;
import com.bravirix.newmu.mu.util.UrlFetcher;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MainActivity extends AppCompatActivity implements ActionBar.TabListener {
    /**
     * Written on the main thread by ConfigTask.onPostExecute each time an activity is created, so
     * a failed fetch leaves it null even if an earlier fetch succeeded.
     */
    public static InitItemModel config;

    private TabPagerAdapter tabPagerAdapter;

    class ConfigTask extends AsyncTask<Void, Void, InitItemModel> {
        @Override
        protected InitItemModel doInBackground(Void... params) {
            try {
                // Any failure, whether network, HTTP or malformed JSON, lands in the catch and
                // becomes a null result rather than an exception.
                return new Gson().fromJson(new UrlFetcher(ApiConfig.initUrl).fetch(null), InitItemModel.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(InitItemModel result) {
            config = result;
            // Tabs are only built from a non-null config, so on failure the screen keeps no tabs
            // and the adapter stays null.
            if (result == null) {
                Toast.makeText(MainActivity.this, R.string.no_config, Toast.LENGTH_LONG).show();
            } else {
                showTabs();
            }
        }
    }

    public static void openSearch(Context context, String word) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("SEARCH_NAME", word));
    }

    /**
     * Pages are added in the same order as the tabs below, so a tab's position is also its adapter
     * index, which onTabSelected relies on.
     */
    private void showTabs() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(ChartFragment.newInstance(ApiConfig.korChartUrl), getString(R.string.tab_kor));
        tabPagerAdapter.addFragment(ChartFragment.newInstance(ApiConfig.globalChartUrl), getString(R.string.tab_global));
        tabPagerAdapter.addFragment(ChartFragment.newInstance(ApiConfig.uniChartUrl), getString(R.string.tab_uni));
        tabPagerAdapter.addFragment(ChartFragment.newInstance(ApiConfig.japChartUrl), getString(R.string.tab_jap));
        tabPagerAdapter.addFragment(new DownloadedFragment(), getString(R.string.tab_downloaded));

        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (int i = 0; i < tabPagerAdapter.getCount(); i++) {
            actionBar.addTab(actionBar.newTab().setText(tabPagerAdapter.getPageTitle(i)).setTabListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the image loader singleton before the config fetch starts and before any tab
        // page exists.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        new ConfigTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                openSearch(MainActivity.this, s);
                // False lets the SearchView also carry out its own default action after the search
                // screen is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does nothing; only a submitted word opens the search.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Replacing, rather than adding, removes the page shown before, which is why
        // onTabUnselected has nothing to do.
        ft.replace(android.R.id.content, tabPagerAdapter.getItem(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
