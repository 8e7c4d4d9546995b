/*
 * Carries a single confirmed-or-not answer as an immutable Parcelable NavigationEntry. equals and
 * hashCode depend only on that flag, and the parcel holds one int that writeToParcel writes and
 * CREATOR reads back.
 */
package app.garvonia;

import nav.NavigationEntry;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmationResultGarvoNia extends NavigationEntry {

    public static final Parcelable.Creator<ConfirmationResultGarvoNia> CREATOR = new ConfirmationResultGarvoNiaCreator();

    public final boolean isConfirmed;

    public ConfirmationResultGarvoNia(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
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
            if (other instanceof ConfirmationResultGarvoNia) {
                ConfirmationResultGarvoNia confirmationResultGarvoNia = (ConfirmationResultGarvoNia) other;
                isEqual = this.isConfirmed == confirmationResultGarvoNia.isConfirmed;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Gives 1 for true and 0 for false, matching equals, which compares nothing else.
        int result = this.isConfirmed ? 1 : 0;
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "ConfirmationResultGarvoNia(isConfirmed=" + this.isConfirmed + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Encodes the flag as 1 or 0. createFromParcel treats any non-zero int as true, so a value
        // such as 2 still reads as confirmed.
        out.writeInt(this.isConfirmed ? 1 : 0);
    }

    public static final class ConfirmationResultGarvoNiaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes exactly the one int that was written, leaving any following parcel data in
            // place for the next reader.
            return new ConfirmationResultGarvoNia(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfirmationResultGarvoNia[size];
        }
    }
}
