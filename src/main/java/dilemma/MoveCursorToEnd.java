/*
 * Callback run on an EditText that places the cursor after its last character; it holds no state,
 * so the single INSTANCE is shared.
 */
package dilemma;

import android.widget.EditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveCursorToEnd extends Lambda implements Function1 {
    public static final MoveCursorToEnd INSTANCE = new MoveCursorToEnd(1);

    public MoveCursorToEnd(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object editTextObject) {
        EditText it = (EditText) editTextObject;
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence editableText = it.getText();
        // The selection is set to the text length, so the text "hello" puts the cursor at 5, and a
        // null text leaves the selection alone.
        if (editableText != null) {
            it.setSelection(editableText.length());
        }
        return Unit.INSTANCE;
    }
}
