// Stand-in for the Android support library's AppCompatActivity (not served here): the framework Activity under the names the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

public class AppCompatActivity extends Activity {
    private final Lifecycle lifecycle = new Lifecycle();

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /**
     * This stub gives a new manager on every call, while the support library returns the
     * activity's own.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Up navigation from the action bar; false when nothing handled it. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
