package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of view_fab: the button's root, which takes the clicks.
 */
public final class FabViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public FabViewBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
