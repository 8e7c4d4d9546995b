/*
 * Click listener shared by two dialogs, where kind picks the behaviour. Kind 0 treats the fragment
 * as the arguments settings dialog and emits a cancel event through its view model on the
 * fragment's lifecycle scope. Any other kind treats it as a two-option confirmation dialog and
 * starts a coroutine that runs the first-option result. The kind passed to the constructor must
 * match the fragment's real class, or the cast in onClick throws ClassCastException. The listener
 * holds no state beyond its two final fields.
 */
package app.presentation.argumentsettings;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.dialog.result.TwoOptionsFirstOptionResult;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;
import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ArgumentsClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public ArgumentsClickListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) this.fragment;
                // Throws if the fragment is null, before the view model is touched.
                Intrinsics.checkNotNullParameter(argumentsSettingsDialogFragment, "this$0");
                ArgumentsSettingsVm argumentsSettingsVm = (ArgumentsSettingsVm) argumentsSettingsDialogFragment.viewModel.getValue();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(argumentsSettingsDialogFragment);
                // Sends the cancel event through the view model, scoped to the dialog's lifecycle.
                argumentsSettingsVm.cancelEvent.emit(scope, Unit.INSTANCE);
                return;
            default:
                TwoOptionsConfirmationDialogFragment twoOptionsConfirmationDialogFragment = (TwoOptionsConfirmationDialogFragment) this.fragment;
                // Same null check as the kind 0 branch, applied to the confirmation dialog.
                Intrinsics.checkNotNullParameter(twoOptionsConfirmationDialogFragment, "this$0");
                // The coroutine runs on the dialog's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(twoOptionsConfirmationDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new TwoOptionsFirstOptionResult(twoOptionsConfirmationDialogFragment).run(continuation));
                return;
        }
    }
}
