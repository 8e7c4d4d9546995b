package app.ui.window;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.k_2;

import app.proFeatures.flow.ProClickListener;

import e.C_2;
import e.F_2;
import e.g_2;
import e.j_2;

public final class ActionBarSetup {

    /**
     * Installs toolbarView as the support action bar, then applies title, home-as-up and
     * indicator. Set bits in i drop arguments: 2 title, 8 indicator, 16 home-as-up, 32 listener.
     */
    public static void setupActionBar(k_2 activity,
                                      Toolbar toolbarView,
                                      String title,
                                      Integer homeAsUpIndicatorRes,
                                      Boolean shouldDisplayHomeAsUp,
                                      d6.a_2 listener,
                                      int i
    ) {
        // Each set bit of i marks an argument left at its default value
        if ((i & 2) != 0) {
            title = null;
        }
        Integer indicatorRes = (i & 8) != 0 ? null : homeAsUpIndicatorRes;
        Boolean displayHomeAsUp = (i & 16) != 0 ? null : shouldDisplayHomeAsUp;
        if ((i & 32) != 0) {
            listener = null;
        }
        g_2 compatActivity = (g_2) activity.O();
        j_2 delegate = (j_2) compatActivity.x();
        Object obj = delegate.u;
        if (obj instanceof Activity) {
            delegate.I();
            e.a_2 currentActionBar = delegate.z;
            // A window-decor action bar cannot be replaced by a toolbar, so setup stops here.
            if (currentActionBar instanceof F_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.A = null;
            if (currentActionBar != null) {
                // The previous action bar is torn down before its replacement is installed.
                currentActionBar.h();
            }
            delegate.z = null;
            CharSequence windowTitle = obj instanceof Activity ? ((Activity) obj).getTitle() : delegate.B_3;
            C_2 toolbarActionBar = new C_2(toolbarView, windowTitle, delegate.x);
            delegate.z = toolbarActionBar;
            delegate.x.m = toolbarActionBar.c;
            toolbarView.setBackInvokedCallbackEnabled(true);
            delegate.h();
        }
        if (listener != null) {
            toolbarView.setNavigationOnClickListener(new ProClickListener(1, listener));
        }

        e.a_2 supportActionBar = compatActivity.y();
        if (supportActionBar != null) {
            // A null flag leaves the current home-as-up setting untouched.
            if (displayHomeAsUp != null) {
                supportActionBar.m(displayHomeAsUp);
            }
            // The title is applied even when it is null.
            supportActionBar.q(title);
            supportActionBar.p(null);
            if (indicatorRes != null) {
                supportActionBar.n(indicatorRes.intValue());
            }
        }
    }
}
