package com.bravirix.newmu.mu;

import android.app.ActionBar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the app under Robolectric against the backend stand-in, printing its tabs and first chart. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Prints instead of asserting. It fails only when the config, tabs or first chart don't
        // load within the wait.
        MainActivity activity = Harness.startMain();
        ActionBar actionBar = activity.getActionBar();
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            System.out.println("tab: " + actionBar.getTabAt(i).getText());
        }
        ListView chart = Harness.showTab(activity, 0);
        // The chart loads in the background, so wait for at least one row.
        Harness.waitFor(() -> chart.getCount() > 0);
        for (int i = 0; i < chart.getCount(); i++) {
            System.out.println(Harness.row(chart, i));
        }
    }
}
