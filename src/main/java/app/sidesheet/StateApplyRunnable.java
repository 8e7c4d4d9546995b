/*
 * Applies a stored state through sheet.u, passing false, to whatever view sheet.n holds when the
 * runnable runs.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateApplyRunnable implements Runnable {

    public final SideSheetBehavior sheet;

    public final int state;

    public StateApplyRunnable(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final void run() {

        View view =
                (View) sheet.n.get();
        // A posted run may find no view any more; it then does nothing.
        if (view != null) {
            sheet.u(view, state, false);
        }
    }
}
