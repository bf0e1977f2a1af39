/*
 * Runs a keyword search, shows the results as a paged list, plays a tapped result in the embedded
 * YouTube player, and downloads its audio or video through the system DownloadManager. SearchTask
 * fetches one page from SongParser using the keyword and pageToken fields. addResults appends that
 * page to the shared results list and sets lastPage from the last item's next token, and onScroll
 * starts another page once the list nears its end while lastPage is false. Tapping a row sets
 * selectedModel, which the download button and both dialog buttons then read. DownloadTask
 * resolves the chosen URL in the background and passes it to downloadMedia on the UI thread.
 */
package com.bravirix.newmu.mu;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bravirix.newmu.mu.adapter.SearchAdapter;
import com.bravirix.newmu.mu.dialog.LoadingDialog;
import com.bravirix.newmu.mu.model.SearchModel;
import com.bravirix.newmu.mu.parser.SongParser;
import com.bravirix.newmu.mu.util.ApiConfig;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

import java.io.File;
import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, ISimpleDialogListener, YouTubePlayerInitListener {
    private Context context;
    private TextView downloadButton;
    private ListView listView;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private ActionBar actionBar;
    public LoadingDialog loadingDialog;
    private ProgressBar progressBar;
    private View footerView;
    private WebView webView;
    private YouTubePlayerView playerView;

    /**
     * Backing list handed to SearchAdapter by reference; a new query replaces it with an empty
     * list and nulls adapter so that addResults builds a fresh adapter from page one.
     */
    private ArrayList<SearchModel> results = new ArrayList<>();
    private SearchAdapter adapter = null;
    /**
     * Starts true so onScroll cannot request a page before the first response; only addResults
     * sets it false, and only when the last item carries a non-empty next token.
     */
    private boolean lastPage = true;
    /**
     * Continuation token passed to SongParser; null asks for the first page.
     */
    private String pageToken = null;
    private String keyword;
    private String videoId;
    /**
     * Row last tapped in the list; the download dialog and its two buttons read it, and it stays
     * null until a row is tapped.
     */
    private SearchModel selectedModel;

    /**
     * Stores the id for onInitSuccess, shows the player and the download button, and registers the
     * player as a lifecycle observer before initializing it; the video itself loads only when the
     * player reports ready.
     */
    private void playVideo(String id) {
        videoId = id;
        playerView.getPlayerUIController().showFullscreenButton(true);
        playerView.getPlayerUIController().enableLiveVideoUI(false);
        playerView.getPlayerUIController().showBufferingProgress(true);
        playerView.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
        getLifecycle().addObserver(playerView);
        playerView.initialize(this, true);
    }

    /**
     * Fetches one result page off the UI thread, while onPreExecute and onPostExecute run on the
     * UI thread around that work.
     */
    class SearchTask extends AsyncTask<String, Void, ArrayList<SearchModel>> {
        @Override
        protected ArrayList<SearchModel> doInBackground(String... params) {
            ArrayList<SearchModel> list = null;
            try {
                SongParser parser = new SongParser();
                // Reads the keyword and pageToken fields when the background work runs, so it uses
                // whatever values are current at that moment.
                list = parser.searchByParsingType(keyword, pageToken);
            } catch (Exception e) {

            }
            // Null when parsing throws; addResults treats null like an empty page and stops
            // paging.
            return list;
        }

        protected void onPostExecute(ArrayList<SearchModel> list) {
            hideLoadingFooter();
            addResults(list);
        }

        protected void onPreExecute() {
            // Setting lastPage true here keeps onScroll from starting a second SearchTask while
            // this one is running; addResults clears the flag only if a further page exists.
            lastPage = true;
            showLoadingFooter();
            super.onPreExecute();
        }
    }

    /**
     * Resolves a download URL for one model in the background and shows the loading dialog
     * meanwhile.
     */
    class DownloadTask extends AsyncTask<String, Void, String> {
        private String mediaType = "";
        private SearchModel model;

        public DownloadTask(SearchModel model) {
            this.model = model;
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            // params must hold three entries: a numeric type code, then the primary and secondary
            // URLs; the type is kept as a string in mediaType so downloadMedia can pick the
            // extension.
            String type = params[0];
            String url = params[1];
            String url2 = params[2];
            mediaType = type;

            try {
                SongParser parser = new SongParser();
                // Integer.parseInt throws on a non-numeric type, and any exception here leaves
                // result null.
                result = parser.resolveUrl(Integer.parseInt(type), url, url2);
            } catch (Exception e) {

            }
            return result;
        }

        @Override
        protected void onPostExecute(String url) {
            startDownload(url);
        }

        @Override
        protected void onPreExecute() {
            showLoadingDialog();
            super.onPreExecute();
        }

        protected void startDownload(String url) {
            // The dialog is dismissed before the download is queued, whether or not a URL was
            // resolved.
            dismissLoadingDialog();
            downloadMedia(mediaType, url, model);
        }
    }

    /**
     * Queues url with DownloadManager and names the file after the model title. Types "2" and "4"
     * give an .mp4 file with a video MIME type, "1" and "3" give an .mp3 file with an audio one,
     * and any other type leaves both empty. For example, title "Song" with type "1" is saved as
     * "Song.mp3".
     */
    private void downloadMedia(String type, String url, SearchModel model) {
        String mimeType = "";
        try {
            String extension = "";
            if ("2".equals(type) || "4".equals(type)) {
                extension = ".mp4";
                mimeType = "video/*";
            } else if ("1".equals(type) || "3".equals(type)) {
                extension = ".mp3";
                mimeType = "audio/*";
            }

            // The whole request is built inside the try, so any failure from here on, such as an
            // unusable url, ends the method without queuing and without the toast.
            Uri uri = Uri.parse(url);
            String fileName = model.getTitle() + extension;

            DownloadManager mManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request mRequest = new DownloadManager.Request(uri);
            mRequest.setTitle(fileName);
            mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                    DownloadManager.Request.NETWORK_WIFI);
            mRequest.allowScanningByMediaScanner();
            mRequest.setDescription(getResources().getString(R.string.msg6));
            mRequest.setMimeType(mimeType);
            // Android 10 and later take only standard directories here: the file goes into avbMusic by its path
            mRequest.setDestinationUri(Uri.fromFile(new File(ApiConfig.musicDirectory, fileName)));
            // enqueue returns at once; the toast confirms only that the download was queued, not
            // that it finished.
            mManager.enqueue(mRequest);
            Toast.makeText(this, getString(R.string.msg14), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

    }

    /**
     * Appends a fetched page to results and decides whether paging continues. Only the last item's
     * next token is read: a non-empty token sets lastPage false, and a null or empty one leaves it
     * true from onPreExecute. A null or empty page ends paging and clears the token.
     */
    private void addResults(ArrayList<SearchModel> list) {
        if (list != null && list.size() > 0) {
            try {
                String nextToken = list.get(list.size() - 1).getNextToken();
                pageToken = nextToken;
                if (pageToken != null && !"".equals(pageToken)) {
                    lastPage = false;
                }
            } catch (Exception e) {
                pageToken = null;
            }
            results.addAll(list);
            // The first page creates the adapter and only then attaches the scroll listener, so
            // onScroll cannot fire before any results exist.
            if (adapter == null) {
                adapter = new SearchAdapter(this, results);
                listView.setAdapter(adapter);
                listView.setOnScrollListener(this);
            } else {
                // After the first page, results is already the adapter's own list, so setItems
                // hands over the same list and notifyDataSetChanged redraws the appended rows.
                adapter.setItems(results);
                adapter.notifyDataSetChanged();
            }
        } else {
            lastPage = true;
            pageToken = null;
        }
    }

    /**
     * Loads a banner into adLayout and also an interstitial, both using unit ids from
     * MainActivity.config, so that config must be filled before this activity starts.
     */
    private void setupAds() {
        adView.setAdUnitId(MainActivity.config.getBanAd());
        LinearLayout adLayout = findViewById(R.id.adLayout);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setVisibility(View.VISIBLE);

        interstitialAd.setAdUnitId(MainActivity.config.getInitAd());
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // The interstitial is shown as soon as it finishes loading; the failure and close
        // callbacks do nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * After each page finishes loading, injected JavaScript passes the page's html innerHTML to
     * HtmlBridge.getHtml; the WebView also uses JavaScript, default caching and a user agent from
     * MainActivity.config.
     */
    private void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after the page has finished loading; the object name Android in this script
                // must match the name given to addJavascriptInterface.
                view.loadUrl("javascript:window.Android.getHtml(" + "document.getElementsByTagName('html')[0].innerHTML" + ");");
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads started from the page are only logged here and are not fetched.
                Log.d("hangon", "url == " + url);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUserAgentString(MainActivity.config.getUserAgent1());
        // Registers the bridge under the same name that the injected script calls.
        webView.addJavascriptInterface(new HtmlBridge(), "Android");
    }

    public class HtmlBridge {
        @JavascriptInterface
        public void getHtml(String html) {

        }
    }

    /**
     * Before the first page the standalone progress bar is shown; once an adapter exists, a footer
     * row is added to the list instead.
     */
    private void showLoadingFooter() {
        if (adapter == null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            listView.addFooterView(footerView);
        }
    }

    private void showLoadingDialog() {
        loadingDialog = LoadingDialog.showLoading(this, "", "", true, true, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Mirrors showLoadingFooter, removing the footer only once an adapter exists; the progress bar
     * is hidden in both branches.
     */
    private void hideLoadingFooter() {
        if (adapter == null) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            listView.removeFooterView(footerView);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call starts a new SearchTask, and the lastPage flag set in its onPreExecute is what
     * stops onScroll from repeating the call.
     */
    private void loadNextPage() {
        new SearchTask().execute();
    }

    /**
     * Views are looked up before setupWebView, setupAds and the first SearchTask, because all
     * three use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        context = this;

        // The initial query comes from the SEARCH_NAME intent extra.
        keyword = getIntent().getStringExtra("SEARCH_NAME");
        setTitle(keyword);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadingDialog = new LoadingDialog(this);
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progress);
        downloadButton = findViewById(R.id.downloadBtn);
        webView = findViewById(R.id.webview);

        downloadButton.setOnClickListener(this);
        // Inflated once and reused as the list footer each time a later page loads.
        footerView = getLayoutInflater().inflate(R.layout.search_footer, null, false);

        listView.setOnItemClickListener(this);
        playerView = findViewById(R.id.youtube_player_view);

        interstitialAd = new InterstitialAd(this);

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);

        setupWebView();
        setupAds();
        // First search, run while pageToken is still null.
        new SearchTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A non-empty query drops the old results and adapter and resets the token, so the
                // next addResults builds a fresh adapter; an empty query only shows a dialog.
                if (!"".equals(s)) {
                    results = new ArrayList<SearchModel>();
                    adapter = null;
                    pageToken = null;
                    keyword = s;
                    setTitle(s);
                    new SearchTask().execute();
                } else {
                    SimpleDialogFragment.createBuilder(context, getSupportFragmentManager()).setTitle(R.string.msg19).setMessage(R.string.msg20).setPositiveButtonText(R.string.msg7).show();
                }

                // Returning false lets the SearchView apply its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page when the last visible row reaches the end of the list: with 20 items
        // and 8 visible, any firstVisibleItem of 12 or more (20 - 8) triggers it. An empty list is
        // skipped, and lastPage blocks both the final page and a request already running.
        if ((firstVisibleItem >= totalItemCount - visibleItemCount) && (totalItemCount != 0) && !lastPage) {
            loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // The positive button is the MP3 choice: type "1" with the audio URLs of the row tapped
        // last.
        new DownloadTask(selectedModel).execute("1", selectedModel.getAudioUrl(), selectedModel.getAudioUrl2());
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
        // The negative button is the MP4 choice: type "2" with the video URLs of the row tapped
        // last.
        new DownloadTask(selectedModel).execute("2", selectedModel.getVedioUrl(), selectedModel.getVedioUrl2());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }


    @Override
    public void onClick(View v) {

        // The download button offers MP3 or MP4 for the tapped row, and the choice comes back
        // through onPositiveButtonClicked or onNegativeButtonClicked.
        switch (v.getId()) {
            case R.id.downloadBtn:
                String title = getResources().getString(R.string.msg6);
                String songTitle = selectedModel.getTitle();
                String mp3Text = getResources().getString(R.string.msg12);
                String mp4Text = getResources().getString(R.string.msg13);

                SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setTitle(title).setMessage(songTitle)
                        .setPositiveButtonText(mp3Text).setNegativeButtonText(mp4Text).setRequestCode(2).show();

                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the row for the download dialog, then plays its video.
        selectedModel = results.get(position);
        playVideo(selectedModel.getVideoId());
    }

    @Override
    public void onInitSuccess(final YouTubePlayer player) {
        player.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                // Loads the video only after the player signals ready, starting at second 0, and
                // reads the videoId field that playVideo set.
                player.loadVideo(videoId, 0);
            }
        });
    }
}
