// Stand-in for the Android architecture components' LifecycleObserver (not served here).
package android.arch.lifecycle;

public interface LifecycleObserver {
}
