/*
 * Navigation result that carries which option a two-option dialog ended with. It is made
 * Parcelable by writing and reading the option's enum name.
 */
package app.garvonia

import android.os.Parcel
import android.os.Parcelable
import nav.NavigationEntry

/**
 * Result of the two-options dialog: which of its buttons was chosen.
 */
data class TwoOptionsResultGarvoNia(@JvmField val option: Option) : NavigationEntry() {
    enum class Option { FIRST_OPTION, SECOND_OPTION, DECLINE_OPTION }

    override fun describeContents() = 0

    /**
     * Renaming an Option constant changes the string written here, so both sides of the parcel
     * must use the same enum.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(option.name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TwoOptionsResultGarvoNia> {
            // Must mirror writeToParcel. A null string throws NullPointerException at !!, and a
            // name matching no Option throws IllegalArgumentException from valueOf.
            override fun createFromParcel(parcel: Parcel) = TwoOptionsResultGarvoNia(Option.valueOf(parcel.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<TwoOptionsResultGarvoNia>(size)
        }
    }
}
