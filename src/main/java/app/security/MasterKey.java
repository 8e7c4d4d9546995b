package app.security;

import android.os.Build;

import com.google.android.gms.internal.ads.FY;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Holds the alias of a master key and reports whether that alias is present in the
 * Android keystore.
 */
public final class MasterKey {

    public final String keyAlias;

    /**
     * On API 23 and above the spec goes to FY.d; below that it is ignored.
     */
    public MasterKey(
            Object mSpec,
            String keyAlias) {
		this.keyAlias = keyAlias;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FY.d(mSpec);
        }
    }

    @Override
    public String toString() {
        // Stays false below API 23 and whenever the keystore cannot be loaded or queried, so the
        // key is then reported as not keystore-backed.
        boolean containsKey = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore has to be loaded before it can be queried; it takes no
                // stream or password.
                keyStore.load(null);
                containsKey = keyStore.containsAlias(keyAlias);
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException |
					IOException e) {
                // we'll just say key isn't in keyStore
            }
        }
        return "MasterKey{"
                + "keyAlias=" + keyAlias + ", "
                + "isKeyStoreBacked=" + containsKey + "}";
    }
}
