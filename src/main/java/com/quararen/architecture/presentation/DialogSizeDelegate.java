/*
 * Sizes a dialog fragment's window relative to the screen each time the fragment resumes. The
 * constructor subscribes to the fragment's lifecycle. onResume reads the window size, multiplies
 * it by the optional width and height fractions, applies the result with the window centred, and
 * reports the values it chose to an optional listener. A null fraction leaves that dimension as
 * WRAP_CONTENT. If the fragment has no dialog, window or context, nothing changes and the listener
 * is not called.
 */
package com.quararen.architecture.presentation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class DialogSizeDelegate implements DefaultLifecycleObserver {
    public final DialogFragment fragment;
    /**
     * Share of the window height to use, or null to wrap content; it is not range-checked, so the
     * product is applied as computed.
     */
    public final Float heightFraction;
    /**
     * Receives the width, then the height, after each resize.
     */
    public final Function2<Integer, Integer, Unit> sizeListener;
    public final Float widthFraction;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public DialogSizeDelegate(DialogFragment fragment, Float widthFraction, Float heightFraction, Function2 sizeListener) {
        this.fragment = fragment;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.sizeListener = sizeListener;
        // Registering here means onResume runs without any further setup by the caller.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int width;
        int height;
        Window window;
        // Because this runs on every resume, the size is recomputed against the current window
        // rather than fixed at creation.
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            Dialog currentDialog = this.fragment.getDialog();
            if (currentDialog != null) {
                Context context = currentDialog.getContext();
                if (context != null) {
                    // Filled in by whichever branch below matches the API level; size.x is the
                    // width and size.y the height in pixels.
                    Point size = new Point();
                    // On API 30 and up, the size comes from the current window bounds, and the
                    // method returns without resizing if the window has no manager. Older
                    // versions read the default display size.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (window.getWindowManager() == null) {
                            return;
                        }
                        size.x = window.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                        size.y = window.getWindowManager().getCurrentWindowMetrics().getBounds().height();
                    } else {
                        android.view.Display display = window.getWindowManager().getDefaultDisplay();
                        Intrinsics.checkNotNullExpressionValue(display, "window.windowManager.defaultDisplay");
                        display.getSize(size);
                    }
                    if (this.widthFraction != null) {
                        // Example: a width of 1080 with a fraction of 0.9 gives 972 before it is
                        // rounded.
                        width = MathKt.roundToInt(((float) size.x) * this.widthFraction.floatValue());
                    } else {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (this.heightFraction != null) {
                        // Example: a height of 2340 with a fraction of 0.5 gives 1170.
                        height = MathKt.roundToInt(((float) size.y) * this.heightFraction.floatValue());
                    } else {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    window.setLayout(width, height);
                    // Centres the resized window so that any unused space is split evenly on both
                    // sides.
                    window.setGravity(Gravity.CENTER);
                    // The listener gets the values passed to setLayout, including WRAP_CONTENT for
                    // a dimension left to wrap.
                    if (this.sizeListener != null) {
                        this.sizeListener.invoke(Integer.valueOf(width), Integer.valueOf(height));
                    }
                }
            }
        }
    }

    public DialogSizeDelegate() {
        throw null;
    }
}
