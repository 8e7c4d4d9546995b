package dialoglisteners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.result.TwoOptionsSecondOptionResult;

import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The two-options dialog's second option button (thirdButton); kind 0 is the only kind.
 */
public final class ThirdButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TwoOptionsConfirmationDialogFragment fragment;

    public ThirdButtonClickListener(int kind, TwoOptionsConfirmationDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TwoOptionsSecondOptionResult(fragment).run(continuation));
    }
}
