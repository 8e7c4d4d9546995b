/*
 * Covers four jobs: it resolves and caches the intercepted form of a coroutine continuation,
 * decides whether the app runs as an instant app, escapes a byte sequence into a C-style string,
 * and builds a PlatformOpenHelper from a config. The instant-app answer is cached in two static
 * fields. Those fields are read and written only inside the synchronized isInstantApp, which
 * PackageQuery calls for same-process callers. The other methods keep no state of their own,
 * except the intercepted field written on a ContinuationFrame.
 */
package app.context;

import android.content.Context;

import com.google.android.gms.internal.play_billing.E1_2;

import coroutineimpl.ContinuationFrame;
import coroutines.Interceptor;
import coroutines.SuspendContinuation;
import platform.VersionChecks;
import runtime.Checks;
import sqlite.OpenHelper;
import sqliteimpl.PlatformOpenHelper;

public class AppContextUtils implements OpenHelper.HelperFactory {
    /**
     * Returns the continuation that resumptions should go through. A ContinuationFrame caches it
     * in its intercepted field, so its context's interceptor is asked at most once while that
     * field stays set. Any other continuation is returned as is.
     */
    public static SuspendContinuation interceptContinuation(SuspendContinuation continuation) {
        ContinuationFrame continuationImpl;
        Checks.checkNotNull(continuation, "<this>");
        if (continuation instanceof ContinuationFrame) {
            continuationImpl = (ContinuationFrame) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            SuspendContinuation intercepted = continuationImpl.intercepted;
            // On the first call for this frame, the Interceptor is looked up in the frame's
            // context. With none present, the frame itself is stored, so later calls still skip
            // the lookup.
            if (intercepted == null) {
                Interceptor interceptor = continuationImpl.getContext().get(Interceptor.Key.INSTANCE);
                if (interceptor != null) {
                    intercepted = interceptor.interceptContinuation(continuationImpl);
                } else {
                    intercepted = continuationImpl;
                }
                continuationImpl.intercepted = intercepted;
            }
            return intercepted;
        }
        return continuation;
    }

    /** Cached application context */
    public static Context appContext;

    /** Cached result of whether app is instant app */
    public static Boolean cachedInstantApp;

    /** @return {@code true} if the application is running as an instant app */
    public static synchronized boolean isInstantApp(Context context) {
        // The cache is keyed on the identity of the application context. A call before any result
        // exists, or with a different application context, recomputes the answer.
        Context applicationContext = context.getApplicationContext();
        if (appContext == null || cachedInstantApp == null || appContext != applicationContext) {
            // Clearing the cache first means that if the check below throws, the cache stays empty
            // and appContext keeps its old value, so the next call tries again.
            cachedInstantApp = null;
            if (VersionChecks.isAtLeastOreo()) {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // Loads through the passed context's class loader, not the application
                    // context's. Only ClassNotFoundException maps to false; other throwables
                    // propagate.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = true;
                } catch (ClassNotFoundException e) {
                    cachedInstantApp = false;
                }
            }
            appContext = applicationContext;
            return cachedInstantApp;
        } else {
            return cachedInstantApp;
        }
    }

    /**
     * Control bytes 7 to 13 get letter escapes, and quote, apostrophe and backslash get a
     * backslash in front. Other bytes from 32 to 126 are copied as characters, and everything else
     * becomes a backslash and three octal digits.
     */
    public static String escapeBytes(E1_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.i());
        for (int index = 0; index < bytes.i(); index++) {
            byte value = bytes.f(index);
            switch (value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                default:
                    // value is a signed byte, so bytes 128 to 255 arrive negative, fall below 32
                    // and take the octal branch.
                    if (value < 32 || value > 126) {
                        // Non-printable bytes are written as a three-digit octal escape
                        builder.append('\\');
                        // Each digit is three bits plus 48, the code of '0'. For 127 the digits
                        // are 1, 7, 7, giving \177. For the byte 0xFF, value is -1, and the masks
                        // give 3, 7, 7, so \377; the &3 keeps the top digit within 0 to 3.
                        builder.append((char) (((value >>> 6) & 3) + 48));
                        builder.append((char) (((value >>> 3) & 7) + 48));
                        builder.append((char) ((value & 7) + 48));
                    } else {
                        builder.append((char) value);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public OpenHelper create(OpenHelper.Config params) {
        String name = params.name;
        OpenHelper.Callbacks callback = params.callback;
        Context context = params.context;
        boolean noBackupDirectory = params.useNoBackupDirectory;
        return new PlatformOpenHelper(
                context, name, callback, noBackupDirectory);
    }
}
