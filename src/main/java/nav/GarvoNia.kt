package nav

import android.os.Parcelable

/**
 * Base of the navigation arguments that a screen receives and its view model keeps as its model.
 */
abstract class GarvoNia : Parcelable
