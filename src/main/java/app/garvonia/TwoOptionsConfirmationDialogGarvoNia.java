/*
 * Describes a confirmation dialog with two option labels and a decline label, plus a request key,
 * a message and a cancelable flag, as an immutable GarvoNia that can cross a Parcel. The
 * constructor rejects null for all five strings, equals compares all six fields, and hashCode
 * folds them through HashCodes.mix. writeToParcel writes the five strings and then an int flag,
 * and CREATOR reads them back in exactly that order, so a new field or a changed order must be
 * applied to both sides.
 */
package app.garvonia;

import hashing.HashCodes;

import nav.GarvoNia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoOptionsConfirmationDialogGarvoNia extends GarvoNia {

    public static final Parcelable.Creator<TwoOptionsConfirmationDialogGarvoNia> CREATOR = new TwoOptionsConfirmationDialogGarvoNiaCreator();

    public final String requestKey;
    public final String message;
    public final String firstOptionButton;
    public final String secondOptionButton;
    public final String declineButton;
    public final boolean isCancelable;

    /**
     * Every string passes Intrinsics.checkNotNullParameter before assignment, so a null throws and
     * no partly built instance exists. hashCode's direct requestKey.hashCode() call depends on
     * this.
     */
    public TwoOptionsConfirmationDialogGarvoNia(String requestKey, String message, String firstOptionButton, String secondOptionButton, String declineButton, boolean isCancelable) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(firstOptionButton, "firstOptionButton");
        Intrinsics.checkNotNullParameter(secondOptionButton, "secondOptionButton");
        Intrinsics.checkNotNullParameter(declineButton, "declineButton");
        this.requestKey = requestKey;
        this.message = message;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.declineButton = declineButton;
        this.isCancelable = isCancelable;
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
            if (other instanceof TwoOptionsConfirmationDialogGarvoNia) {
                TwoOptionsConfirmationDialogGarvoNia twoOptionsConfirmationDialogGarvoNia = (TwoOptionsConfirmationDialogGarvoNia) other;
                // Checks run field by field in declaration order and stop at the first difference;
                // the boolean is compared only after all five strings match.
                if (!Intrinsics.areEqual(this.requestKey, twoOptionsConfirmationDialogGarvoNia.requestKey)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.message, twoOptionsConfirmationDialogGarvoNia.message)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.firstOptionButton, twoOptionsConfirmationDialogGarvoNia.firstOptionButton)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.secondOptionButton, twoOptionsConfirmationDialogGarvoNia.secondOptionButton)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.declineButton, twoOptionsConfirmationDialogGarvoNia.declineButton)) {
                    isEqual = false;
                } else {
                    isEqual = this.isCancelable == twoOptionsConfirmationDialogGarvoNia.isCancelable;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Seeds with requestKey.hashCode() times 31, then passes message, firstOptionButton,
        // secondOptionButton and declineButton through HashCodes.mix with 31 at each step, so all
        // five strings that equals compares feed the hash.
        int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(requestKey.hashCode() * 31, 31, message), 31, firstOptionButton), 31, secondOptionButton), 31, declineButton);
        int cancelable = isCancelable ? 1 : 0;
        // The flag adds 1 when true and 0 when false.
        return result + (cancelable != 0 ? 1 : cancelable);
    }

    @Override
    public final String toString() {
        return "TwoOptionsConfirmationDialogGarvoNia(requestKey=" + this.requestKey +
                ", message=" + this.message +
                ", firstOptionButton=" + this.firstOptionButton +
                ", secondOptionButton=" + this.secondOptionButton +
                ", declineButton=" + this.declineButton +
                ", isCancelable=" + this.isCancelable + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.requestKey);
        out.writeString(this.message);
        out.writeString(this.firstOptionButton);
        out.writeString(this.secondOptionButton);
        out.writeString(this.declineButton);
        // The flag goes last, as 1 or 0, after the five strings; createFromParcel turns any
        // non-zero int into true.
        out.writeInt(this.isCancelable ? 1 : 0);
    }

    public static final class TwoOptionsConfirmationDialogGarvoNiaCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the five readString calls consume the
            // strings in write order before readInt takes the flag. A null string read here makes
            // the constructor throw.
            return new TwoOptionsConfirmationDialogGarvoNia(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TwoOptionsConfirmationDialogGarvoNia[size];
        }
    }
}
