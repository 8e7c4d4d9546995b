/*
 * Receives a consent form error and launches, in the view model's scope, a
 * CheckAdsConsentErrorEmitter built from that view model and error, returning at once without
 * waiting.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.google.android.ump.FormError, kotlin.Unit> {
    public final DilemmaVm viewModel;

    public ErrorHandler(DilemmaVm viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.Unit invoke(com.google.android.ump.FormError error) {
        // A null error throws here, so no coroutine is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CheckAdsConsentErrorEmitter(this.viewModel, error).execute(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
