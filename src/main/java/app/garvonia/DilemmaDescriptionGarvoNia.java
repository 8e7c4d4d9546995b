/*
 * Carries one dilemma id as an immutable Parcelable GarvoNia. Its equality, hash and parcel form
 * all depend on that id alone; writeToParcel writes the long and CREATOR reads it back.
 */
package app.garvonia;

import nav.GarvoNia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DilemmaDescriptionGarvoNia extends GarvoNia {

    public static final Parcelable.Creator<DilemmaDescriptionGarvoNia> CREATOR = new DilemmaDescriptionGarvoNiaCreator();

    public final long dilemmaId;

    public DilemmaDescriptionGarvoNia(long dilemmaId) {
        this.dilemmaId = dilemmaId;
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
            if (other instanceof DilemmaDescriptionGarvoNia) {

                DilemmaDescriptionGarvoNia dilemmaDescriptionGarvoNia = (DilemmaDescriptionGarvoNia) other;
                isEqual = this.dilemmaId == dilemmaDescriptionGarvoNia.dilemmaId;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Folds the high and low 32 bits as Long.hashCode does. Id 5 gives 5, and id 4294967296 (1
        // shifted left 32) gives 1, since its high word 1 is xored into a low word of 0.
        return (int) (this.dilemmaId ^ (this.dilemmaId >>> 32));
    }

    @Override
    public final String toString() {
        return "DilemmaDescriptionGarvoNia(dilemmaId=" + this.dilemmaId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel form is exactly one long, and createFromParcel must read the same single
        // long.
        out.writeLong(this.dilemmaId);
    }

    public static final class DilemmaDescriptionGarvoNiaCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any long is accepted; no range check applies to the id.
            return new DilemmaDescriptionGarvoNia(parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DilemmaDescriptionGarvoNia[size];
        }
    }
}
