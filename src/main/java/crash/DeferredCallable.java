/*
 * Runs one of three jobs chosen by kind on the thread that calls it. Kind 1 returns the writable
 * database of an ay payload, and any kind other than 0 or 1 builds a QC from the payload's b. Kind
 * 0 treats the payload as a CrashReportingCore and reports whether the previous run crashed. It
 * returns true and deletes the marker file when that file exists, and otherwise returns true only
 * if crash data exists for the current session.
 */
package crash;

import android.util.Log;

import com.google.android.gms.internal.ads.PC;
import com.google.android.gms.internal.ads.QC;
import com.google.android.gms.internal.ads.ay;

import crashstore.FileStore;

import java.io.File;
import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
   public final int kind;
   public final Object payload;

   public DeferredCallable(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      // Only kind 0 leaves the switch; every other kind returns inside it.
      switch (kind) {
      case 0:
         break;
      case 1:
         return ((ay) payload).getWritableDatabase();
      default:
         return new QC(((PC) payload).b);
      }
      // A leftover crash marker (or crash data for the current session) means the previous run crashed
      CrashController controller = ((CrashReportingCore)payload).controller;
      CrashMarker marker = controller.crashMarker;
      boolean found = true;
      String markerName = (String)marker.name;
      FileStore fileStore = (FileStore) marker.store;
      // Throws NullPointerException if the marker has no store, before any file is touched.
      fileStore.getClass();
      if (!(new File(fileStore.directory, markerName)).exists()) {
         String sid = controller.getCurrentSessionId();
         boolean hasCrashData;
         // A null session id counts as having no crash data, so the result is false.
         if (sid == null || !controller.crashData.hasCrashData(sid)) {
            hasCrashData = false;
         } else {
            hasCrashData = true;
         }

         if (!hasCrashData) {
            return false;
         } else {
            return true;
         }
      }

      // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled for
      // the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", "Found previous crash marker.", (Throwable)null);
      }

      // The marker is deleted once it has been detected, so a later call finds it only if it is
      // written again.
      markerName = (String)marker.name;
      fileStore.getClass();
      (new File(fileStore.directory, markerName)).delete();

      return found;
   }
}
