package app.ads;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.w6;
import com.google.android.gms.internal.measurement.x6;

import java.util.List;

// Supplies one of two configuration values; the mode picks which one
public final class ConfigValueSupplier2 implements ValueSupplier2 {

    /**
     * Shared instances for mode 0 and mode 1.
     */
    public static final ConfigValueSupplier2 FIRST_INSTANCE = new ConfigValueSupplier2(0);
    public static final ConfigValueSupplier2 SECOND_INSTANCE = new ConfigValueSupplier2(1);

    public final int mode;

    public ConfigValueSupplier2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object getValue() {
        // Mode 0 reads h(). Any other value, not just 1, reads c() from a separate config source.
        switch(this.mode) {
            case 0: {
                // Touch the flag list so its definitions are initialized
                List flags = FlagConfig.flags;
                return d5_2.m.a().h();
            }
            default: {
                List flags = FlagConfig.flags;
                return ((x6)w6.m.l.a()).c();
            }
        }
    }
}
