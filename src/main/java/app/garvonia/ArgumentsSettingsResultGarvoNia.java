/*
 * Wraps one flag saying whether settings changed, as an immutable Parcelable NavigationEntry.
 * Equality and hash depend only on that flag, and the parcel form is a single int that
 * writeToParcel writes and CREATOR reads back.
 */
package app.garvonia;

import nav.NavigationEntry;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgumentsSettingsResultGarvoNia extends NavigationEntry {

    public static final Parcelable.Creator<ArgumentsSettingsResultGarvoNia> CREATOR = new ArgumentsSettingsResultGarvoNiaCreator();

    public final boolean isSettingsChanged;

    public ArgumentsSettingsResultGarvoNia(boolean isSettingsChanged) {
        this.isSettingsChanged = isSettingsChanged;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {

        boolean isEqual;
        if (this == other) {
            isEqual = true;
        } else {
            if (other instanceof ArgumentsSettingsResultGarvoNia) {
                ArgumentsSettingsResultGarvoNia argumentsSettingsResultGarvoNia = (ArgumentsSettingsResultGarvoNia) other;
                isEqual = this.isSettingsChanged == argumentsSettingsResultGarvoNia.isSettingsChanged;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Yields 1 for true and 0 for false, so the two possible instances hash apart and equal
        // instances hash alike.
        int result = this.isSettingsChanged ? 1 : 0;
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "ArgumentsSettingsResultGarvoNia(isSettingsChanged=" + this.isSettingsChanged + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as 1 or 0; when read back, any non-zero int becomes true.
        out.writeInt(this.isSettingsChanged ? 1 : 0);
    }

    public static final class ArgumentsSettingsResultGarvoNiaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Must read exactly one int, the only value writeToParcel writes, or any data that
            // follows in a shared parcel would be misread.
            return new ArgumentsSettingsResultGarvoNia(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ArgumentsSettingsResultGarvoNia[size];
        }
    }
}
