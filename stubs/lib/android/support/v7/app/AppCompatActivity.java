// Stand-in for the Android support library's AppCompatActivity (not served here): the framework Activity under the names the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

public class AppCompatActivity extends Activity {
    private final Lifecycle lifecycle = new Lifecycle();

    /** The support action bar. */
    public a g() {
        return new a(getActionBar());
    }

    /** The support fragment manager. */
    public FragmentManager f() {
        return new FragmentManager();
    }

    public Lifecycle a() {
        return lifecycle;
    }

    /** Up navigation from the action bar; false when nothing handled it. */
    public boolean h() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return h();
        }
        return super.onOptionsItemSelected(item);
    }
}
