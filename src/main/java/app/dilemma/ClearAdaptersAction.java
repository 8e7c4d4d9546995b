package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Detaches the adapters from both argument lists. Both stay empty until adapters are set again.
 */
public final class ClearAdaptersAction extends kotlinjvm.Lambda implements kotlinfunctions.Function0 {
    public final DilemmaFragment fragment;

    public ClearAdaptersAction(DilemmaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaFragment fragment = this.fragment;
        fragment.getViewBinding().checkedArgumentsList.setAdapter(null);
        fragment.getViewBinding().uncheckedArgumentsList.setAdapter(null);
        return kotlinbase.Unit.INSTANCE;
    }
}
