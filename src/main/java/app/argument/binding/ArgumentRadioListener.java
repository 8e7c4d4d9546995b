/*
 * Turns the radio group's checked button into a boolean and emits it to the argument view model's
 * isPositive-changed event in the fragment's lifecycle scope.
 */
package app.argument.binding;

import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.R;
import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import java.util.NoSuchElementException;


/**
 * Maps the checked radio button to the view model's isPositive event.
 */
public final class ArgumentRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ArgumentFragment fragment;

    public ArgumentRadioListener(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean isPositive;
        if (checkedId == R.id.radioTrue) {
            isPositive = true;
        } else {
            // Only the two known ids map to a value. Any other id, including the -1 that a
            // RadioGroup reports when its check is cleared, throws NoSuchElementException before
            // anything is emitted.
            if (checkedId != R.id.radioFalse) {
                throw new NoSuchElementException(
                        "Unknown radio button id: " + checkedId
                );
            }
            isPositive = false;
        }
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        viewModel.isPositiveChangedEvent.emit(scope, isPositive);
    }

}
