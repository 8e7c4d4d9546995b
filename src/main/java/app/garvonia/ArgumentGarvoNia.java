/*
 * Holds a dilemma id and an optional argument id as an immutable GarvoNia that can cross a Parcel.
 * equals, hashCode and toString all depend on both fields. CREATOR rebuilds an instance by reading
 * the parcel in the same order writeToParcel writes it, so those two methods must change together.
 */
package app.garvonia;

import nav.GarvoNia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgumentGarvoNia extends GarvoNia {

    public static final Parcelable.Creator<ArgumentGarvoNia> CREATOR = new ArgumentGarvoNiaCreator();

    public final long dilemmaId;

    /**
     * Null means no argument; the parcel marks that case with a 0 flag and writes no long.
     */
    public final Long argumentId;

    public ArgumentGarvoNia(long dilemmaId, Long argumentId) {
        this.dilemmaId = dilemmaId;
        this.argumentId = argumentId;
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
            if (other instanceof ArgumentGarvoNia) {

                ArgumentGarvoNia argumentGarvoNia = (ArgumentGarvoNia) other;

                if (this.dilemmaId != argumentGarvoNia.dilemmaId) {
                    isEqual = false;
                } else {
                    isEqual = Intrinsics.areEqual(this.argumentId, argumentGarvoNia.argumentId);
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Folds the long into an int the way Long.hashCode does. For example, dilemmaId 5 with
        // argumentId null gives 5*31+0 = 155, and argumentId 7 gives 162.
        int result = (int) (this.dilemmaId ^ (this.dilemmaId >>> 32));
        result = result * 31 + (this.argumentId == null ? 0 : this.argumentId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ArgumentGarvoNia(dilemmaId=" + this.dilemmaId + ", argumentId=" + this.argumentId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.dilemmaId);

        if (this.argumentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.argumentId.longValue());
        }
    }

    public static final class ArgumentGarvoNiaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the long is read before the flag, matching
            // the write order; on the non-zero branch readLong is boxed to Long.
            return new ArgumentGarvoNia(parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ArgumentGarvoNia[size];
        }
    }
}
