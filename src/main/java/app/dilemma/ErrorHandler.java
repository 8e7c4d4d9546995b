package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Called with a consent form error. It reports that error from a coroutine in the view model's
 * scope.
 */
public final class ErrorHandler extends kotlinjvm.Lambda implements kotlinfunctions.Function1 {
    public final DilemmaVm viewModel;

    public ErrorHandler(DilemmaVm viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        consentform.ConsentFormError error = (consentform.ConsentFormError) value;
        // A null error fails here, before any coroutine is launched.
        kotlinjvm.Intrinsics.checkNotNullParameter(error, "error");
        DilemmaVm viewModel = this.viewModel;
        launching.Launcher.launch(viewmodelscope.ViewModelScopes.of(viewModel), null, null, new CheckAdsConsentErrorEmitter(viewModel, error, null), 3);
        return kotlinbase.Unit.INSTANCE;
    }
}
