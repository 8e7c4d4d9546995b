/*
 * As a ViewCommand, applies a fixed state to a SideSheetBehavior. States 1 and 2 throw. With no
 * view in sheet.n it calls sheet.s(state). Otherwise it runs StateApplyRunnable, posting it to the
 * view when the parent has a layout pending and the view is attached.
 */
package app.sidesheet;

import viewsupport.ViewAnimation;
import viewsupport.ViewHelper;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SideSheetStateSetter implements ViewCommand {

    public final SideSheetBehavior sheet;

    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View child) {

        SideSheetBehavior sheet = this.sheet;
        int state = this.state;

        // 1 is the dragging state and 2 the settling state; both are driven by the sheet itself
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_"
                    + ((state == 1) ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (sheet.n == null || sheet.n.get() == null) {
            sheet.s(state);
        } else {
            View view = (View) sheet.n.get();
            Runnable runnable = new StateApplyRunnable(sheet, state);

            ViewParent parent = view.getParent();
            // Posting runs the state change later from the view's queue instead of while the
            // parent's layout is still pending; a detached view gets it synchronously below.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewAnimation> animations = ViewHelper.animations;
                if (ViewHelper.Attachment.isAttached(view)) {
                    view.post(runnable);
                    return true;
                }
            }
            runnable.run();
        }
        // Every path that does not throw reports true, whether the state was applied now or
        // posted.
        return true;
    }
}
