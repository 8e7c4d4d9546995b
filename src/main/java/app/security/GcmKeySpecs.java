package app.security;

import com.google.android.gms.internal.ads.GY;
import com.google.android.gms.internal.measurement.c2_2;

/**
 * Builds the GCM key generation parameters without padding when the class is loaded.
 */
@Deprecated
public final class GcmKeySpecs {
    /**
     * Always 0. Loading the class only builds a GCM spec without padding.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;

        // Defaults for gcm; the built spec is not kept
        c2_2.a(
                GY.b().setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
		)
                .build();
    }
}
