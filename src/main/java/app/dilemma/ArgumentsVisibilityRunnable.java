/*
 * Toggles the fragment's two layout groups from the argument list captured when it was posted: the
 * arguments group when the list has items, the empty-state group when it has none. The two groups
 * always get opposite visibility.
 */
package app.dilemma;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

import java.util.List;

public final class ArgumentsVisibilityRunnable implements Runnable {
    public final List arguments;
    public final DilemmaFragment fragment;

    public ArgumentsVisibilityRunnable(List arguments, DilemmaFragment fragment) {
        this.arguments = arguments;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Throws if the captured list or fragment is null, before any view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.arguments, "$argumentsState");
        DilemmaFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean hasArguments = !this.arguments.isEmpty();
        Group argumentsGroup = fragment.getViewBinding().argumentsGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argumentsGroup, "viewBinding.argumentsGroup");
        // A non-empty list shows the arguments and removes the empty
        // state from layout.
        argumentsGroup.setVisibility(hasArguments ? View.VISIBLE : View.GONE);
        Group emptyArgumentsGroup = fragment.getViewBinding().emptyArgumentsGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyArgumentsGroup, "viewBinding.emptyArgumentsGroup");
        // The inverse of hasArguments: an empty list shows only the empty state, and the arguments
        // group is gone from layout.
        emptyArgumentsGroup.setVisibility(!hasArguments ? View.VISIBLE : View.GONE);
    }
}
