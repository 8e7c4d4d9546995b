/*
 * A pass-through fragment: the constructor binds it to the frag_pro_features_feature layout, and
 * onCreate at once routes to the proFeatures destination through FragmentRouter.
 */
package com.quararen.app.pro_features.presentation.ui.screens.proFeaturesFeature;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quararen.app.pro_features.presentation.R;

import destinations.Destinations;

import router.FragmentRouter;

public final class ProFeaturesFeatureFragment extends Fragment {
    public ProFeaturesFeatureFragment() {
        super(R.layout.frag_pro_features_feature);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before navigating because Fragment demands the super call and throws otherwise.
        super.onCreate(savedInstanceState);
        // Hands over straight to the pro features screen.
        FragmentRouter.navigate(this, Destinations.proFeatures);
    }
}
