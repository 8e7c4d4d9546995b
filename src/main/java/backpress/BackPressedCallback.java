/*
 * Gives each back press to the delegate's navigator first, and falls through to the activity's
 * dispatcher only when the navigator returns false.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

import com.quararen.architecture.navigation.OnBackPressedDelegate;

/**
 * Asks the delegate's navigator first; when it leaves the press unhandled, the activity's next
 * handler gets it.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final OnBackPressedDelegate delegate;

    public BackPressedCallback(OnBackPressedDelegate delegate) {
        super(true);
        this.delegate = delegate;
    }

    @Override
    public void handleOnBackPressed() {
        if (!delegate.navigator.onBackPressed()) {
            // Disabled during the re-dispatch so the dispatcher skips this callback instead of
            // calling it again.
            setEnabled(false);
            delegate.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
