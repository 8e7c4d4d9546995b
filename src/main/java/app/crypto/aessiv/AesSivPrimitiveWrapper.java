/*
 * Combines a set of AES-SIV ciphers, looked up by output prefix, into one DeterministicCipher.
 * wrap stores the entries in a PrefixedCipher. Encryption uses the primary entry and puts its
 * output prefix in front. Decryption first tries keys whose prefix matches the ciphertext's first
 * five bytes, then keys stored under the raw prefix.
 */
package app.crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import keyset.DeterministicCipher;
import keyset.OutputPrefixes;
import keyset.PrimitiveEntries;
import keyset.PrimitiveWrapperBase;
import support.ByteArrays;

public final class AesSivPrimitiveWrapper implements PrimitiveWrapperBase {
    public static final Logger logger =
            Logger.getLogger(AesSivPrimitiveWrapper.class.getName());

    public static final class PrefixedCipher implements DeterministicCipher {

        /**
         * Set by wrap right after construction; encrypt and decrypt both dereference it.
         */
        public PrimitiveEntries<DeterministicCipher> entries;

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData)
                throws GeneralSecurityException {
            // Try the keys whose output prefix matches the first five bytes.
            if (ciphertext.length > 5) {
                // For a 30-byte ciphertext, the first 5 bytes select candidate keys and the other
                // 25 are decrypted. A ciphertext of 5 bytes or fewer skips this step entirely.
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(
                        ciphertext, 5, ciphertext.length);
                for (PrimitiveEntries.Entry<DeterministicCipher> entry :
                        entries.getByPrefix(prefix)) {
                    try {
                        return entry.primitive.decrypt(
                                ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A failing key is only logged, so one wrong key that shares the prefix
                        // does not block later candidates or the raw fallback.
                        logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // Fall back to the keys stored without an output prefix.
            for (PrimitiveEntries.Entry<DeterministicCipher> entry : entries.getByPrefix(OutputPrefixes.RAW_PREFIX)) {
                try {
                    return entry.primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // Ignored, since we are trying multiple keys
                }
            }
            throw new GeneralSecurityException("decryption failed");
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData)
                throws GeneralSecurityException {
            // decrypt splits off exactly five bytes, so a non-raw primary prefix must have that
            // length for its own output to be matched.
            return ByteArrays.concat(
                    entries.primary.outputPrefix(),
                    entries.primary.primitive.encrypt(plaintext, associatedData));
        }
    }

    @Override
    public final Object wrap(final PrimitiveEntries primitives) {
        PrefixedCipher pc = new PrefixedCipher();
        pc.entries = primitives;
        return pc;
    }

    @Override
    public final Class<DeterministicCipher> getPrimitiveClass() {
        return DeterministicCipher.class;
    }

    @Override
    public final Class<DeterministicCipher> getInputPrimitiveClass() {
        return DeterministicCipher.class;
    }
}
