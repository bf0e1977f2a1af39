// Stand-in for the Android architecture components' Lifecycle (not served here): it keeps its observers.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    private final List<LifecycleObserver> observers = new ArrayList<>();

    /**
     * Observers are only kept and never told of events, unlike the real Lifecycle.
     */
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }
}
