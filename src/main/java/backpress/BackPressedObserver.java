/*
 * Holds the delegate passed to its constructor in a final field and does nothing more itself.
 */
package backpress;

import com.quararen.architecture.navigation.OnBackPressedDelegate;

/**
 * Keeps the delegate whose back-press callback it watches.
 */
public final class BackPressedObserver {
    public final OnBackPressedDelegate delegate;

    public BackPressedObserver(OnBackPressedDelegate delegate) {
        this.delegate = delegate;
    }
}
