/*
 * Describes a confirmation dialog as an immutable GarvoNia that can cross a Parcel: a request key,
 * a message, accept and decline labels, and whether it can be cancelled. The constructor rejects
 * null for all four strings, equals compares all five fields, and hashCode folds the same fields
 * through HashCodes.mix. writeToParcel emits the four strings and then an int flag, and CREATOR
 * reads them back in that order, so adding or reordering a field means changing both together.
 */
package app.garvonia;

import hashing.HashCodes;

import nav.GarvoNia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmationDialogGarvoNia extends GarvoNia {

    public static final Parcelable.Creator<ConfirmationDialogGarvoNia> CREATOR = new ConfirmationDialogGarvoNiaCreator();

    public final String requestKey;
    public final String message;
    public final String acceptButton;
    public final String declineButton;
    public final boolean isCancelable;

    /**
     * Each string goes through Intrinsics.checkNotNullParameter, which throws on null before any
     * field is set, so every built instance holds four non-null strings. hashCode relies on this
     * when it calls requestKey.hashCode() directly.
     */
    public ConfirmationDialogGarvoNia(String requestKey, String message, String acceptButton, String declineButton, boolean isCancelable) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(acceptButton, "acceptButton");
        Intrinsics.checkNotNullParameter(declineButton, "declineButton");
        this.requestKey = requestKey;
        this.message = message;
        this.acceptButton = acceptButton;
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
            if (other instanceof ConfirmationDialogGarvoNia) {
                ConfirmationDialogGarvoNia confirmationDialogGarvoNia = (ConfirmationDialogGarvoNia) other;
                // Fields are compared in declaration order and the first mismatch ends the check;
                // isCancelable is compared last.
                if (!Intrinsics.areEqual(this.requestKey, confirmationDialogGarvoNia.requestKey)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.message, confirmationDialogGarvoNia.message)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.acceptButton, confirmationDialogGarvoNia.acceptButton)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.declineButton, confirmationDialogGarvoNia.declineButton)) {
                    isEqual = false;
                } else {
                    isEqual = this.isCancelable == confirmationDialogGarvoNia.isCancelable;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Starts from requestKey.hashCode() times 31, then feeds message, acceptButton and
        // declineButton through HashCodes.mix with 31 at each step, so every string that equals
        // compares takes part.
        int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(requestKey.hashCode() * 31, 31, message), 31, acceptButton), 31, declineButton);
        int cancelable = isCancelable ? 1 : 0;
        // Adds 1 when cancelable and 0 otherwise, so two dialogs that differ only in that flag
        // hash one apart.
        return result + (cancelable != 0 ? 1 : cancelable);
    }

    @Override
    public final String toString() {
        return "ConfirmationDialogGarvoNia(requestKey=" + this.requestKey +
                ", message=" + this.message +
                ", acceptButton=" + this.acceptButton +
                ", declineButton=" + this.declineButton +
                ", isCancelable=" + this.isCancelable + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.requestKey);
        out.writeString(this.message);
        out.writeString(this.acceptButton);
        out.writeString(this.declineButton);
        out.writeInt(this.isCancelable ? 1 : 0);
    }

    public static final class ConfirmationDialogGarvoNiaCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings in write order, then the flag; a null string in the parcel
            // reaches the constructor's checks and throws.
            return new ConfirmationDialogGarvoNia(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfirmationDialogGarvoNia[size];
        }
    }
}
