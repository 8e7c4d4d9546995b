/*
 * Places an EditText's cursor after its last character, as a shared one-argument callback run
 * after text is set.
 */
package app.argument.binding;

import android.widget.EditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MoveCursorToEndLambda extends Lambda implements Function1 {

    public static final MoveCursorToEndLambda INSTANCE = new MoveCursorToEndLambda(1);

    @Override
    public final Object invoke(Object editTextObject) {
        EditText editText = (EditText) editTextObject;
        CharSequence text = editText.getText();
        // A null text leaves the selection untouched instead of failing in length().
        if (text != null) {
            editText.setSelection(text.length());
        }
        return Unit.INSTANCE;
    }

    public MoveCursorToEndLambda(int arity) {
        super(arity);
    }
}
