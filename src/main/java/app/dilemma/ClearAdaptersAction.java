/*
 * Detaches the adapters from both argument lists in the fragment's view binding, checked list
 * first, then unchecked.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

public final class ClearAdaptersAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DilemmaFragment fragment;

    public ClearAdaptersAction(DilemmaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Reads the view binding on each call, so this must run while the fragment still has its
        // binding.
        this.fragment.getViewBinding().checkedArgumentsList.setAdapter(null);
        this.fragment.getViewBinding().uncheckedArgumentsList.setAdapter(null);
        return kotlin.Unit.INSTANCE;
    }
}
