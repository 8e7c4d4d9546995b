/*
 * Supplies an elapsed-time clock reading, an analytics event hook that only writes a debug log,
 * and static helpers for adding a suppressed exception and converting time units.
 */
package app.util;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import e6.i_2;

import r3.f_2;

import x2.n_2;

public class CrashlyticsLogger implements a3.a_2, e1.a_2, f_2 {
    @Override
    public long a() {
        // Elapsed realtime counts from boot, including deep sleep, so wall-clock changes do not
        // affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void b(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        i_2.e(throwable, "<this>");
        i_2.e(exception, "exception");
        // A throwable is never attached to itself.
        if (throwable != exception) {
            Y5.b_2.a.a(throwable, exception);
        }
    }

    public static final long convertTime(long value, n6.c_2 sourceUnit, n6.c_2 targetUnit) {
        i_2.e(sourceUnit, "sourceUnit");
        i_2.e(targetUnit, "targetUnit");
        return targetUnit.l.convert(value, sourceUnit.l);
    }

    public void recordSample(n_2 sample, float firstValue, float secondValue) {
        throw null;
    }
}
