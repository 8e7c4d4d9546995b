/*
 * Registers the AES-SIV key manager and its primitive wrapper with KeyRegistry once, when the
 * class is initialized. INDEX is assigned in the static block rather than as a constant, so
 * reading it from another class triggers that initialization.
 */
package app.crypto.aessiv;

import com.google.crypto.tink.shaded.protobuf.T_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import keyset.DeterministicCipher;
import keyset.KeyManagerBase;
import keyset.KeyRegistry;
import proto.RegistryConfigProto;

public final class AesSivRegistrar {
    public static final int INDEX;

    static {
        INDEX = 0;
        KeyManagerBase.PrimitiveFactory[] factories = {
                new AesSivKeyFactory(DeterministicCipher.class)
        };
        HashMap map = new HashMap<>();
        boolean duplicate = map.containsKey(factories[0].primitiveClass);
        Class primitiveClass = factories[0].primitiveClass;
        if (duplicate) {
            throw new IllegalArgumentException(
                    T_2.b(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        map.put(primitiveClass, factories[0]);
        Class firstPrimitiveClass = factories[0].primitiveClass;
        Collections.unmodifiableMap(map);
        int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;

        try {
            // A GeneralSecurityException from either registration becomes
            // ExceptionInInitializerError. After that the class cannot be used, and later accesses
            // fail with NoClassDefFoundError instead of retrying.
            KeyRegistry.registerKeyManager(new AesSivKeyManager(), true);
            KeyRegistry.registerPrimitiveWrapper(new AesSivPrimitiveWrapper());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
