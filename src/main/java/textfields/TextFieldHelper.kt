/*
 * Guards EditText updates: when the text already matches, nothing is set and afterSet is skipped,
 * so the cursor stays where it is.
 */
package textfields

import android.widget.EditText

object TextFieldHelper {
    /**
     * Sets the text only when it differs, so the field's text watcher does not loop, then runs
     * afterSet (for example, moving the cursor to the end).
     */
    @JvmStatic
    fun setText(editText: EditText, text: String, afterSet: (EditText) -> Unit) {
        if (editText.text.toString() != text) {
            editText.setText(text)
            afterSet(editText)
        }
    }
}
