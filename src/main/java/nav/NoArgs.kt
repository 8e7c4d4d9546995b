/*
 * A singleton navigation model with no fields: it writes nothing to a parcel, and its creator
 * always returns the shared INSTANCE, so unparcelling never makes a second object.
 */
package nav

import android.os.Parcel
import android.os.Parcelable

/**
 * The model of a screen that takes no navigation arguments.
 */
class NoArgs private constructor() : GarvoNia() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val INSTANCE = NoArgs()

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoArgs> {
            override fun createFromParcel(source: Parcel) = INSTANCE
            override fun newArray(size: Int) = arrayOfNulls<NoArgs>(size)
        }
    }
}
