/*
 * Drives the whole app under Robolectric against the local backend that Harness starts. It covers
 * the main screen's tabs and config failure, chart rows and the search they open, the downloaded
 * list's order, search paging, playback and the download dialog. Background work gets to run
 * through waitFor, which idles the main looper until a condition holds, so each assertion follows
 * a wait on the visible result. The tests change shared statics such as ApiConfig.initUrl,
 * ApiConfig.musicDirectory's contents and MainActivity.config.
 */
package com.bravirix.newmu.mu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bravirix.newmu.mu.util.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.bravirix.newmu.mu.Harness.find;
import static com.bravirix.newmu.mu.Harness.row;
import static com.bravirix.newmu.mu.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /** Types a word into an activity's search box and submits it. */
    private static void submit(Activity activity, String word) {
        // The app's SearchView extends the framework one, so find matches it. setQuery with submit
        // true fires the listener's onQueryTextSubmit.
        find(activity.getWindow().getDecorView(), SearchView.class).setQuery(word, true);
    }

    private static ListView results(SearchActivity search, int count) throws InterruptedException {
        ListView list = search.findViewById(R.id.listView);
        // The adapter is null until the first results arrive. Footer rows, such as a loading row
        // at the bottom, are subtracted so that only result rows are counted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == count);
        return list;
    }

    /** The search screen that the main screen's search box opens for a word. */
    private static SearchActivity search(String word) throws Exception {
        MainActivity main = Harness.startMain();
        submit(main, word);
        // Under Robolectric the started activity is only recorded, so the test builds
        // SearchActivity from that intent itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsTheTabsOrSaysThereIsNoConfig() throws Exception {
        MainActivity main = Harness.startMain();
        assertEquals("Korea", main.getActionBar().getTabAt(0).getText());
        assertEquals("Downloaded", main.getActionBar().getTabAt(4).getText());

        String initUrl = ApiConfig.initUrl;
        // Points the config fetch at a path that gives no config, so ConfigTask ends with a null
        // result.
        ApiConfig.initUrl = ApiConfig.host + "/missing";
        try {
            MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(offline.getString(R.string.no_config), ShadowToast.getTextOfLatestToast());
            assertEquals(0, offline.getActionBar().getTabCount());
        } finally {
            // Restored so that later tests in the same JVM fetch the real config.
            ApiConfig.initUrl = initUrl;
        }
    }

    @Test
    public void eachChartTabListsItsSongsAndASongOpensItsSearch() throws Exception {
        MainActivity main = Harness.startMain();
        ListView kor = Harness.showTab(main, 0);
        // The chart list fills in the background, so the test waits for its three rows before
        // reading them.
        waitFor(() -> kor.getCount() == 3);
        assertEquals("Love Poem / IU", row(kor, 0));
        assertEquals("Love Scenario / iKON", row(kor, 2));

        ListView uni = Harness.showTab(main, 2);
        waitFor(() -> uni.getCount() == 2);
        assertEquals("Crazy in Love / Beyonce", row(uni, 0));
        uni.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // A chart row's search word is the singer followed by the song name.
        assertEquals("Beyonce Crazy in Love", intent.getStringExtra("SEARCH_NAME"));
    }

    @Test
    public void downloadedTabListsTheFilesNewestFirstEachTimeItShows() throws Exception {
        File dir = ApiConfig.musicDirectory;
        dir.mkdirs();
        File music = Files.write(new File(dir, "song.mp3").toPath(), new byte[1]).toFile();
        File video = Files.write(new File(dir, "clip.mp4").toPath(), new byte[1]).toFile();
        // The music file is given the later time (1.5e12 ms against 1e12 ms), so it must come
        // first.
        music.setLastModified(1500000000000L);
        video.setLastModified(1000000000000L);

        MainActivity main = Harness.startMain();
        ListView list = Harness.showTab(main, 4);
        assertEquals(2, list.getCount());
        assertEquals("song.mp3 / Music", row(list, 0));
        assertEquals("clip.mp4 / Video", row(list, 1));
        ImageView icon = list.getAdapter().getView(0, null, list).findViewById(R.id.icon);
        assertEquals(R.drawable.mp3, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Making the video the newest and showing the tab again after leaving it puts the video
        // first, so the list is rebuilt each time the tab shows.
        video.setLastModified(2000000000000L);
        Harness.showTab(main, 0);
        assertEquals("clip.mp4 / Video", row(Harness.showTab(main, 4), 0));
    }

    @Test
    public void searchListsPagesAndStartsOverOnANewWord() throws Exception {
        SearchActivity search = search("love");
        // Five titles hold "love", and the local server hands out three a page, so this waits
        // until the second page has arrived too.
        ListView list = results(search, 5);
        assertEquals("IU - Love Poem / 2019-11-01", row(list, 0));
        assertEquals("Beyonce - Crazy in Love / 2003-05-18", row(list, 4));

        submit(search, "dynamite");
        // A new word replaces the list rather than appending to it, leaving one row.
        assertEquals("BTS - Dynamite / 2020-08-21", row(results(search, 1), 0));

        SearchView box = find(search.getWindow().getDecorView(), SearchView.class);
        // The framework SearchView does not submit a blank query, so the test reaches the app's
        // listener directly through the private field.
        ReflectionHelpers.<SearchView.OnQueryTextListener>getField(box, "mOnQueryChangeListener").onQueryTextSubmit("");
        assertEquals(search.getString(R.string.msg20), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Several scroll events at the bottom of the first page load the next page once
        List<Runnable> tasks = new ArrayList<>();
        // From here AsyncTasks are queued instead of run. The first search fetch is run by hand,
        // and idling the looper delivers its three rows.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        submit(search, "love");
        tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Two scrolls at the bottom (first 0, visible 3, total 3). If both queued a fetch, running
        // the queue would give 3+2+2=7 rows; 5 proves only one next-page fetch was queued.
        search.onScroll(list, 0, 3, 3);
        search.onScroll(list, 0, 3, 3);
        tasks.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getCount() - list.getFooterViewsCount());
    }

    @Test
    public void tappingAResultPlaysIt() throws Exception {
        SearchActivity search = search("love");
        results(search, 5).performItemClick(null, 1, 0);
        // The player view shows the loaded video id as its text, so row 1 (iKON's song) gives its
        // id.
        assertEquals("ikonLoveScenario", ((TextView) search.findViewById(R.id.youtube_player_view)).getText());
        assertEquals(View.VISIBLE, search.findViewById(R.id.downloadBtn).getVisibility());
    }

    @Test
    public void downloadAsksMp3OrMp4AndHandsTheLinkToDownloadManager() throws Exception {
        SearchActivity search = search("dynamite");
        results(search, 1).performItemClick(null, 0, 0);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) search.getSystemService(Context.DOWNLOAD_SERVICE));
        // The positive button asks for mp3 and the negative for mp4, matched by index with the
        // expected extension and mime type.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        String[][] expected = {{"mp3", "audio/*"}, {"mp4", "video/*"}};
        for (int i = 0; i < 2; i++) {
            search.findViewById(R.id.downloadBtn).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(buttons[i]).performClick();
            // Copied into an effectively final local so that the lambda can use it.
            int requests = i + 1;
            waitFor(() -> downloads.getRequestCount() == requests);
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(i));
            // The page's link is encoded, so an equal URI shows the app decoded it before handing
            // it on.
            assertEquals("http://127.0.0.1/media/btsDynamite." + expected[i][0], request.getUri().toString());
            assertEquals("BTS - Dynamite." + expected[i][0], request.getTitle());
            assertEquals(expected[i][1], request.getMimeType());
            // The file lands in the music directory, named after the video title and the
            // extension.
            assertEquals(new File(ApiConfig.musicDirectory, "BTS - Dynamite." + expected[i][0]).getPath(), request.getDestination().getPath());
        }

        // A link the server's page doesn't give starts nothing and says nothing started
        MainActivity.config.setParsingDownMusicOne1("no such link");
        search.findViewById(R.id.downloadBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting for the loading dialog to close ensures the background lookup has ended before
        // the requests are counted.
        waitFor(() -> !search.loadingDialog.isShowing());
        assertEquals(2, downloads.getRequestCount());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void upArrowClosesTheSearch() throws Exception {
        SearchActivity search = search("love");
        shadowOf(search).clickMenuItem(android.R.id.home);
        // The home (up) item ends the search screen.
        assertTrue(search.isFinishing());
    }
}
