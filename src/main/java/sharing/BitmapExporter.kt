/*
 * Implementations choose the storage; callers only receive the Uri.
 */
package sharing

import android.graphics.Bitmap
import android.net.Uri

/**
 * Stores a bitmap where other apps can read it and returns its address.
 */
interface BitmapExporter {
    fun saveBitmap(bitmap: Bitmap): Uri
}
