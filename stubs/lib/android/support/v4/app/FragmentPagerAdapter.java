// Stand-in for the Android support library's FragmentPagerAdapter (not served here).
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    /**
     * The manager is ignored here, while the support library uses it to attach page fragments.
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The position of a page: unchanged. */
    public int getItemPosition(Object object) {
        return -1;
    }
}
