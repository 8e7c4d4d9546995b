/*
 * Click listener class in which kind picks one of four unrelated actions on target. Kind 0 emits
 * the settings dialog's accept event through its view model. Kind 1 launches the confirmation
 * dialog's negative result in a coroutine. Kind 2 toggles the menu's start drawer, and any other
 * kind opens a spinner view's popup menu. Target must be an instance of the class that kind
 * expects, or the cast throws ClassCastException. Each branch checks target for null before using
 * it.
 */
package app.presentation.argumentsettings;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dialog.result.ConfirmationDialogNegativeResult;

import androidx.appcompat.widget.PopupMenu;

import com.quararen.common.presentation.views.SpinnerOptionView;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;
import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;


public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers below runs for the target.
    public final int kind;
    /**
     * Declared as Object because the four kinds use four different classes.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) target;
                Intrinsics.checkNotNullParameter(argumentsSettingsDialogFragment, "this$0");
                ArgumentsSettingsVm argumentsSettingsVm = (ArgumentsSettingsVm) argumentsSettingsDialogFragment.viewModel.getValue();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(argumentsSettingsDialogFragment);
                // Sends the accept event through the view model on the fragment's lifecycle
                // scope.
                argumentsSettingsVm.acceptEvent.emit(scope, Unit.INSTANCE);
                return;
            case 1:
                ConfirmationDialogFragment confirmationDialogFragment = (ConfirmationDialogFragment) target;
                Intrinsics.checkNotNullParameter(confirmationDialogFragment, "this$0");
                // The coroutine is bound to the dialog's lifecycle scope, so it is cancelled if
                // that lifecycle ends first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(confirmationDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new ConfirmationDialogNegativeResult(confirmationDialogFragment).run(continuation));
                return;
            case 2:
                MenuFragment menuFragment = (MenuFragment) target;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                DrawerLayout drawerLayout = menuFragment.getBinding().drawerLayout;
                // A click closes the start-edge drawer when it is open and opens it otherwise.
                // START follows layout direction, so in right-to-left layouts it is the right-hand
                // drawer.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            default:
                SpinnerOptionView spinnerOptionView = (SpinnerOptionView) target;
                Intrinsics.checkNotNullParameter(spinnerOptionView, "this$0");
                // true ^ x negates x. With no options, the click does nothing and the popup is
                // never touched.
                if (true ^ spinnerOptionView.options.isEmpty()) {
                    PopupMenu popupMenu = spinnerOptionView.popupMenu;
                    // popupMenu is assigned after construction. A click before that throws
                    // Kotlin's uninitialized-property error, so the throw null below is never
                    // reached.
                    if (popupMenu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupMenu");
                        throw null;
                    }
                    popupMenu.show();
                }
                return;
        }
    }
}
