/*
 * Reports an offset taken from the wrapped SideSheetBehavior's m and l fields, never negative.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetInnerOffset extends SideSheetOffsetBase {
    
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetInnerOffset(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int getOffset() {

        // For example, m 420 and l 300 give 120, while m 300 and l 420 clamp to 0.
        return Math.max(
                0,
                sheet.m - sheet.l);
    }
}
