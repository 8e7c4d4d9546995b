package app.ui.window;


import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.proFeatures.flow.ProClickListener;

import kotlin.jvm.functions.Function0;

public final class ActionBarSetup {

    /**
     * Installs toolbarView as the support action bar, then applies title, home-as-up and
     * indicator. Set bits in mask drop arguments: 2 title, 8 indicator, 16 home-as-up, 32 listener.
     */
    public static void setupActionBar(Fragment fragment,
                                      Toolbar toolbarView,
                                      String title,
                                      Integer homeAsUpIndicatorRes,
                                      Boolean shouldDisplayHomeAsUp,
                                      Function0 listener,
                                      int mask
    ) {
        // Each set bit of mask marks an argument left at its default value
        if ((mask & 2) != 0) {
            title = null;
        }
        Integer indicatorRes = (mask & 8) != 0 ? null : homeAsUpIndicatorRes;
        Boolean displayHomeAsUp = (mask & 16) != 0 ? null : shouldDisplayHomeAsUp;
        if ((mask & 32) != 0) {
            listener = null;
        }
        AppCompatActivity compatActivity = (AppCompatActivity) fragment.requireActivity();
        // A window-decor action bar cannot be replaced by a toolbar, so setup stops here.
        // The previous action bar is torn down before its replacement is installed.
        compatActivity.setSupportActionBar(toolbarView);
        if (listener != null) {
            toolbarView.setNavigationOnClickListener(new ProClickListener(1, listener));
        }

        ActionBar supportActionBar = compatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            // A null flag leaves the current home-as-up setting untouched.
            if (displayHomeAsUp != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
            }
            // The title is applied even when it is null.
            supportActionBar.setTitle(title);
            supportActionBar.setSubtitle(null);
            if (indicatorRes != null) {
                supportActionBar.setHomeAsUpIndicator(indicatorRes.intValue());
            }
        }
    }
}
