/*
 * Pushes each emitted ResultViewInfo into the fragment's result view and returns Unit without
 * suspending.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

public final class ResultViewCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final DilemmaFragment fragment;

    public ResultViewCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Any other emitted type makes this cast throw; a null value passes the cast and reaches
        // setResultViewInfo.
        uimodels.ResultViewInfo resultViewInfo = (uimodels.ResultViewInfo) value;
        this.fragment.getViewBinding().resultView.setResultViewInfo(resultViewInfo);
        return kotlin.Unit.INSTANCE;
    }
}
