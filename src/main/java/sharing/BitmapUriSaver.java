/*
 * Saves a bitmap as a PNG under the app cache and returns a content Uri that other apps can be
 * given. The file always sits at images/Pros & Cons.png, so each call overwrites the previous
 * image, and a Uri from an earlier call then shows the new one. Any failure is rethrown unchanged,
 * IOException included, even though saveBitmap declares no checked exceptions.
 */
package sharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapUriSaver implements BitmapExporter {
   public final Context context;

   public BitmapUriSaver(Context context) {
      this.context = context;
   }

   @Override
   public final Uri saveBitmap(Bitmap bitmap) {
      try {
         Intrinsics.checkNotNullParameter(bitmap, "bitmap");
         File dir = new File(this.context.getCacheDir(), "images");
         // The return value is ignored; mkdir returns false when the folder already exists, and
         // the write then goes ahead as usual.
         dir.mkdir();
         File imageFile = new File(dir, "Pros & Cons.png");
         FileOutputStream fos = new FileOutputStream(imageFile);
         try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
         } finally {
            fos.close();
         }
         // The authority must match a FileProvider declared in the manifest whose paths cover
         // cache/images; otherwise getUriForFile throws IllegalArgumentException.
         Uri uri = FileProvider.getUriForFile(this.context, "com.devstudio.proscons.fileprovider", imageFile);
         Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(context, B…FILE_PROVIDER, imageFile)");
         return uri;
      } catch (Throwable thrown) {
         // Every failure is rethrown as is, including the null-bitmap check and any IOException
         // from opening or writing the file.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so it never throws ClassCastException; the original
      // Throwable leaves the method unchanged.
      throw (T) thrown;
   }
}
