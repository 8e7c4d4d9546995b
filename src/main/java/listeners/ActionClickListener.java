/*
 * Adapts a Kotlin no-argument lambda to a View click listener, calling it once per click and
 * ignoring the clicked view.
 */
package listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the given action on each click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public ActionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
