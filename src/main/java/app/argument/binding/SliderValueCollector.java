/*
 * Writes each importance value from the flow into the argument screen's slider and its numeric
 * label.
 */
package app.argument.binding;

import databinding.FragArgumentBinding;

import com.google.android.material.slider.Slider;
import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SliderValueCollector<T> implements FlowCollector {

    public final ArgumentFragment fragment;

    public SliderValueCollector(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any Number is accepted and narrowed with intValue, so 4.9 is shown as 4.
        int intValue = ((Number) value).intValue();
        FragArgumentBinding binding = fragment.getViewBinding();
        Slider slider = binding.sImportance;
        float floatValue = intValue;
        // Skipping setValue when the slider already holds the value keeps a value that came from
        // the slider from being written back to it.
        if (slider.getValue() != floatValue) {
            slider.setValue(floatValue);
        }
        binding.argTxtImportance.setText(String.valueOf(intValue));
        return Unit.INSTANCE;
    }

}
