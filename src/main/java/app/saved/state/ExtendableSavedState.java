/*
 * Saved view state that carries, on top of the base AbsSavedState, a map from string keys to
 * Bundles. writeToParcel stores the entry count, then all keys as one string array, then all
 * bundles as one typed array, in index order. The constructor reads the same three items in the
 * same order, so the two must be changed together. The key at index i pairs with the bundle at
 * index i.
 */
package app.saved.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;
import customview.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    /**
     * ClassLoaderCreator lets the platform supply a class loader, which is forwarded for reading
     * the base state. The one-argument form passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final IndexedMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        // readStringArray fills the preallocated array, and its length must equal the written
        // count. That is why the count is read first.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Entries are put back in their written order, so indexes match the ones used when the
        // state was saved.
        this.states = new IndexedMap<>(count);
        for (int index = 0; index < count; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        IndexedMap<String, Bundle> map = this.states;
        // Every index below size must be valid for keyAt and valueAt.
        int size = map.size;
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int index = 0; index < size; index++) {
            keys[index] = map.keyAt(index);
            bundles[index] = map.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }
}
