package dialoglisteners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.result.ConfirmationDialogPositiveResult;

import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirmation dialog's accept button: sends the positive answer.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final ConfirmationDialogFragment fragment;

    public AcceptClickListener(ConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ConfirmationDialogPositiveResult(fragment).run(continuation));
    }
}
