package dialoglisteners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.result.TwoOptionsDeclineOptionResult;

import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The two-options dialog's decline button (firstButton); kind 0 is the only kind.
 */
public final class FirstButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TwoOptionsConfirmationDialogFragment fragment;

    public FirstButtonClickListener(int kind, TwoOptionsConfirmationDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TwoOptionsDeclineOptionResult(fragment).run(continuation));
    }
}
