package app.ads;

import android.os.Looper;

import com.google.android.gms.internal.measurement.d5_2;

import java.util.List;

// Supplies one of two int values; the mode picks which one
public final class IntValueSupplier implements ValueSupplier2 {

    /**
     * Shared instances for mode 0 and mode 1.
     */
    public static final IntValueSupplier FIRST_INSTANCE = new IntValueSupplier(0);
    public static final IntValueSupplier SECOND_INSTANCE = new IntValueSupplier(1);
    public final int mode;

    public IntValueSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public Object getValue() {
        // Mode 0 returns g() and any other mode returns K(), each cast to int before boxing.
        switch(this.mode) {
            case 0: {
                // Touch the flag list so its definitions are initialized
                List flags = FlagConfig.flags;
                return (int) d5_2.m.a().g();
            }
            default: {
                List flags = FlagConfig.flags;
                return (int) d5_2.m.a().K();
            }
        }
    }

    /**
     * True only on the main looper's thread. A thread without a looper gives false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
