/*
 * Declares the injection entry points for the app's screens: ten void methods, one per fragment
 * type, each filling the given fragment's dependencies in place. It extends Injector.
 * FragmentInjectorImpl implements it, and FragmentInjectorHolder hands out the shared instance.
 */
package app.di;

import app.injector.Injector;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;

public interface FragmentInjector extends Injector {
    /**
     * The caller passes a fragment it has already built. FragmentInjectorImpl sets that fragment's
     * fields directly and keeps no reference to it.
     */
    void injectArgument(ArgumentFragment fragment);

    void injectArgumentsSettingsDialog(ArgumentsSettingsDialogFragment fragment);

    void injectConfirmationDialog(ConfirmationDialogFragment fragment);

    void injectDilemma(DilemmaFragment fragment);

    void injectDilemmaDescription(DilemmaDescriptionFragment fragment);

    void injectValsatro(ValsatroFragment fragment);

    void injectMainFeature(MainFeatureFragment fragment);

    /**
     * The settings screen comes from the separate settings package; every other fragment here
     * belongs to the main package's screens.
     */
    void injectSettings(SettingsFragment fragment);

    void injectMenu(MenuFragment fragment);

    void injectTwoOptionsConfirmationDialog(TwoOptionsConfirmationDialogFragment fragment);
}
