/*
 * Carries one showDeleted flag as an immutable Parcelable GarvoNia. equals, hashCode and the
 * parcel form all depend on that flag alone; writeToParcel writes one int and CREATOR reads it
 * back.
 */
package app.garvonia;

import nav.GarvoNia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValsatroGarvoNia extends GarvoNia {

    public static final Parcelable.Creator<ValsatroGarvoNia> CREATOR = new ValsatroGarvoNiaCreator();

    public final boolean showDeleted;

    public ValsatroGarvoNia(boolean showDeleted) {
        this.showDeleted = showDeleted;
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
            if (other instanceof ValsatroGarvoNia) {

                ValsatroGarvoNia valsatroGarvoNia = (ValsatroGarvoNia) other;
                isEqual = this.showDeleted == valsatroGarvoNia.showDeleted;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Gives 1 for true and 0 for false; the second check leaves 1 unchanged, so the result
        // stays one of those two values.
        int result = this.showDeleted ? 1 : 0;
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "ValsatroGarvoNia(showDeleted=" + this.showDeleted + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");
        // Encoded as 1 or 0; createFromParcel counts any non-zero int it reads back as true.
        out.writeInt(this.showDeleted ? 1 : 0);
    }

    public static final class ValsatroGarvoNiaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one int that was written, in step with writeToParcel, so data after it in
            // the same parcel is not shifted.
            return new ValsatroGarvoNia(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ValsatroGarvoNia[size];
        }
    }
}
