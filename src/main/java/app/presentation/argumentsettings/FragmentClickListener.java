package app.presentation.argumentsettings;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.dialog.result.ConfirmationDialogNegativeResult;

import appcompatwidget.PopupMenu;

import com.quararen.common.presentation.views.SpinnerOptionView;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;
import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import coroutinebuilders.Builders;
import jvminternal.Intrinsics;
import kotlincore.Unit;
import lifecyclescope.LifecycleScopes;
import reflect.KProperty;

import java.util.Collection;

/**
 * One click listener shared by several screens. kind picks the handler, and target must be of the
 * matching type or the cast fails.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers below runs for the target.
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                KProperty<Object>[] settingsProperties = ArgumentsSettingsDialogFragment.viewBindingProperties;
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) target;
                // Throws if the listener was built without a target.
                Intrinsics.checkNotNullParameter(argumentsSettingsDialogFragment, "this$0");
                ArgumentsSettingsVm argumentsSettingsVm = (ArgumentsSettingsVm) argumentsSettingsDialogFragment.viewModel.getValue();
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(argumentsSettingsDialogFragment);
                Unit unit = Unit.INSTANCE;
                // Sends the dismiss event through the view model on the fragment's lifecycle
                // scope.
                argumentsSettingsVm.dismissEvent.emit(scope, unit);
                return;
            case 1:
                KProperty<Object>[] confirmationProperties = ConfirmationDialogFragment.delegatedProperties;
                ConfirmationDialogFragment confirmationDialogFragment = (ConfirmationDialogFragment) target;
                Intrinsics.checkNotNullParameter(confirmationDialogFragment, "this$0");
                // Delivers the negative answer from a coroutine tied to the dialog's lifecycle.
                Builders.launch(LifecycleScopes.lifecycleScope(confirmationDialogFragment), null, null, new ConfirmationDialogNegativeResult(confirmationDialogFragment, null), 3);
                return;
            case 2:
                KProperty<Object>[] menuProperties = MenuFragment.delegatedProperties;
                MenuFragment menuFragment = (MenuFragment) target;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                menuFragment.getBinding().panel.toggle();
                return;
            default:
                int defaultStyle = SpinnerOptionView.DEFAULT_STYLE;
                SpinnerOptionView spinnerOptionView = (SpinnerOptionView) target;
                Intrinsics.checkNotNullParameter(spinnerOptionView, "this$0");
                // With no options there is nothing to pick, so the click does nothing.
                if (true ^ ((Collection) spinnerOptionView.options).isEmpty()) {
                    PopupMenu popupMenu = spinnerOptionView.popupMenu;
                    // popupMenu is set after construction, so a click before that throws.
                    if (popupMenu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupMenu");
                        throw null;
                    }
                    MenuPopupHelper helper = popupMenu.mPopup;
                    // Clicks while the popup is already open are ignored.
                    if (helper.isShowing()) {
                        return;
                    }
                    // The popup needs an anchor view; without one this throws instead of showing.
                    if (helper.mAnchorView != null) {
                        helper.showPopup(0, 0, false, false);
                        return;
                    }
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
        }
    }
}
