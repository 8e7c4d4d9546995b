/*
 * Manages AES-SIV keys: it generates them from a key format, parses keys and formats from
 * serialized bytes, validates both, and leaves primitive creation to AesSivKeyFactory. Both a
 * format and a key must describe exactly 64 bytes of key material, and keys also go through a
 * version check. Keys are reported as symmetric material under a fixed key type string.
 */
package app.crypto.aessiv;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import keyset.DeterministicCipher;
import keyset.KeyManagerBase;
import proto.KeyRecord;
import proto.SivKeyFormatProto;
import proto.SivKeyProto;
import subtle.KeyValidators;
import subtle.RandomBytes;

/** This key manager generates new {@link SivKeyProto} keys and produces new instances of
 * {@code SivCipher}.
 */
public final class AesSivKeyManager extends KeyManagerBase<SivKeyProto> {
    public AesSivKeyManager() {
        super(SivKeyProto.class, new AesSivKeyFactory(DeterministicCipher.class));
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public KeyManagerBase.KeyFactory<SivKeyFormatProto, SivKeyProto> getKeyFactory() {
        return new KeyManagerBase.KeyFactory<SivKeyFormatProto, SivKeyProto>(SivKeyFormatProto.class) {
            @Override
            public SivKeyProto createKey(SivKeyFormatProto keyFormat) {
                GeneratedMessageLite.Builder builder = SivKeyProto.newBuilder();
                byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
                ByteString.f_2 keyValue = ByteString.i(keyBytes, 0, keyBytes.length);
                builder.j();
                SivKeyProto.setKeyValue((SivKeyProto) builder.m, keyValue);
                builder.j();
                SivKeyProto.resetVersion((SivKeyProto) builder.m);
                return (SivKeyProto) builder.h();
            }

            @Override
            public SivKeyFormatProto parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return SivKeyFormatProto.parseFrom(byteString, ExtensionRegistryLite.a());
            }

            @Override
            public void validateKeyFormat(SivKeyFormatProto format) throws InvalidAlgorithmParameterException {
                // The size must be exactly 64. For example, a format asking for 32 fails here with
                // "invalid key size: 32. Valid keys must have 64 bytes."
                if (format.getKeySize() != 64) {
                    throw new InvalidAlgorithmParameterException("invalid key size: " + format.getKeySize() + ". Valid keys must have " + 64 + " bytes.");
                }
            }
        };
    }


    @Override
    public KeyRecord.MaterialType getKeyMaterialType() {
        return KeyRecord.MaterialType.SYMMETRIC;
    }

    @Override
    public SivKeyProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return SivKeyProto.parseFrom(byteString, ExtensionRegistryLite.a());
    }

    @Override
    public void validateKey(SivKeyProto key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.getVersion());
        // Applies the same 64-byte rule as validateKeyFormat to the stored key value, but fails
        // with InvalidKeyException rather than InvalidAlgorithmParameterException.
        if (key.getKeyValue().size() != 64) {
            throw new InvalidKeyException("invalid key size: " + key.getKeyValue().size() + ". Valid keys must have " + 64 + " bytes.");
        }
    }
}
