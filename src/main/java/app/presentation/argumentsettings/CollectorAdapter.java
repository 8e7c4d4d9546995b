/*
 * A function reference that, given a continuation, starts collecting a view-model flow for one of
 * two screens chosen by kind. Kind 0 collects the settings dialog's sort-type flow into a kind 0
 * StateCollector, which selects the matching spinner option. Other kinds collect the dilemma
 * screen's read-only state through an ArgumentRatioMapper that feeds a ResultViewCollector. The
 * receiver held by the superclass must be the fragment that kind expects.
 */
package app.presentation.argumentsettings;

import app.dilemma.ArgumentRatioMapper;
import app.dilemma.ResultViewCollector;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class CollectorAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CollectorAdapter(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // COROUTINE_SUSPENDED is the marker a suspend call returns when it has paused. Returning
        // it tells the caller to wait to be resumed.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                // The single argument is the calling coroutine's continuation, because the
                // referenced function is a suspend function with no other parameters.
                Continuation continuation = (Continuation) value;
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) this.receiver;
                ((ArgumentsSettingsVm) argumentsSettingsDialogFragment.viewModel.getValue()).sortTypeFlow.collect(new StateCollector(0, argumentsSettingsDialogFragment), continuation);
                // This branch returns the suspension marker whatever collect returned.
                return suspended;
            default:
                Continuation dilemmaContinuation = (Continuation) value;
                // The receiver is cast to DilemmaFragment here, so it must be one for any kind
                // other than 0.
                DilemmaFragment dilemmaFragment = (DilemmaFragment) this.receiver;
                DilemmaVm dilemmaVm = dilemmaFragment.getViewModel();
                // ResultViewCollector is wrapped in ArgumentRatioMapper before it is handed to
                // collect.
                Object result = dilemmaVm.getDilemmaState().getReadonlyStates().collect(new ArgumentRatioMapper(new ResultViewCollector<>(dilemmaFragment)), dilemmaContinuation);
                // A finished collection reports Unit; a suspended one passes the marker through.
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result != suspended ? Unit.INSTANCE : result;
        }
    }
}
