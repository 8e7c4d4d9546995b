/*
 * Retries a compare-and-set on a field until it succeeds, giving up once the field holds something
 * other than expected.
 */
package app.util;

import com.google.android.gms.internal.play_billing.X3_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdater {
    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, X3_2 holder, Object expected, Object update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == expected || atomicReferenceFieldUpdater.get(holder) == expected);
        // False means the field held a value other than expected when checked.
        return false;
    }
}
