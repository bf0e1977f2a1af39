// Stand-in for the Android support library's FragmentManager (not served here): the app only hands it on.
package android.support.v4.app;

public class FragmentManager {
}
