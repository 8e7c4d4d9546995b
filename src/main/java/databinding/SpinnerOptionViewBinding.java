package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of view_spinner_option: the option's title and its selected value.
 */
public final class SpinnerOptionViewBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public final ConstraintLayout root;

    public SpinnerOptionViewBinding(@NonNull TextView title, @NonNull TextView value, @NonNull ConstraintLayout root) {
        this.title = title;
        this.value = value;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
