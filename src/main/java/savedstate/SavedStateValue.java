/*
 * Reads and writes one key of a SavedStateHandle; both fields must be assigned before get or set
 * is called.
 */
package savedstate;

import androidx.lifecycle.SavedStateHandle;

/**
 * One value kept in a view model's SavedStateHandle under a fixed key.
 */
public final class SavedStateValue<T> {
    public SavedStateHandle handle;
    public String key;

    public T get() {
        return handle.get(key);
    }

    public void set(T value) {
        handle.set(key, value);
    }
}
