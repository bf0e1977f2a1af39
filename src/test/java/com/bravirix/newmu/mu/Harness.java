package com.bravirix.newmu.mu;

import android.app.ActionBar;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in (stubs/server) when it isn't running, and the app against it. */
public final class Harness {
    /**
     * Only port 80 is probed. Any program accepting a connection there counts as the backend.
     */
    private static boolean backendAnswers() {
        try (Socket socket = new Socket("127.0.0.1", 80)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Synchronized so that concurrent callers start at most one server. It returns at once when
     * something already answers.
     */
    public static synchronized void startBackend() throws Exception {
        if (backendAnswers()) {
            return;
        }
        // The script path is relative, so tests must run from the project root.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/BackendServer.java")
                .inheritIO().start();
        // The server process is destroyed when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        waitFor(Harness::backendAnswers);
    }

    /** Runs the main looper until the condition holds, while the app's background tasks work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 20 s in 20 ms steps and fails the test after that. A condition that
        // already holds returns without running the looper.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Advances the paused main looper so that background tasks' results get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** MainActivity once its config is in and its tabs show. */
    public static MainActivity startMain() throws Exception {
        startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five tabs means the config loaded and showTabs ran. A failed config times out here.
        waitFor(() -> activity.getActionBar().getTabCount() == 5);
        return activity;
    }

    /** Selects a tab and gives the list it shows. */
    public static ListView showTab(MainActivity activity, int position) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.selectTab(actionBar.getTabAt(position));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the shown fragment's view to be a ListView placed first in the content frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A row's two lines. */
    public static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.firstLine)).getText() + " / " + ((TextView) row.findViewById(R.id.secondLine)).getText();
    }

    /** The first view of a type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // Searches depth first, children in order. Gives null when nothing matches.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
