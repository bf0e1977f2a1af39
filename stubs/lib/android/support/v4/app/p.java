// Stand-in for the Android support library's FragmentPagerAdapter (not served here).
package android.support.v4.app;

public abstract class p {
    public p(FragmentManager fragmentManager) {
    }

    /** The page at a position. */
    public abstract Fragment a(int position);

    /** The number of pages. */
    public abstract int b();

    /** The title of a page. */
    public CharSequence c(int position) {
        return null;
    }

    /** The position of a page: unchanged. */
    public int a(Object object) {
        return -1;
    }
}
