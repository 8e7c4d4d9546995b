/*
 * Text watcher that sends the input field's full text to the view model's textChangedEvents after
 * every edit, passing the fragment's lifecycle scope. The before and during callbacks do nothing.
 */
package dilemma;

import android.text.Editable;
import android.text.TextWatcher;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DescriptionTextWatcher implements TextWatcher {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionTextWatcher(DilemmaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        this.fragment.getViewModel().textChangedEvents.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
