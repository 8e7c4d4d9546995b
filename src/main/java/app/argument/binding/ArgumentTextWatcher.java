/*
 * Emits the description text to the argument view model after each edit. The before-change and
 * on-change callbacks do nothing, so only the final text of each change is sent.
 */
package app.argument.binding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;


public final class ArgumentTextWatcher implements TextWatcher {

    public final ArgumentFragment fragment;

    public ArgumentTextWatcher(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // String.valueOf turns a null Editable into the string "null" instead of throwing.
        viewModel.descriptionChangedEvent.emit(scope, String.valueOf(s));
    }
}
