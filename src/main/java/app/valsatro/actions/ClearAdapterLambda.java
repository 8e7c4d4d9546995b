/*
 * Kotlin no-argument function that detaches the adapter from the recycler view in the fragment's
 * binding and returns Unit.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAdapterLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ValsatroFragment fragment;

    public ClearAdapterLambda(ValsatroFragment valsatroFragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Unit invoke() {
        // A null adapter makes the RecyclerView drop its reference to the current adapter.
        this.fragment.getBinding().recyclerView.setAdapter(null);
        return Unit.INSTANCE;
    }
}
