/*
 * Turns a parsed SivKeyProto into a DeterministicCipher by handing key.getKeyValue().s() to
 * SivCipher. AesSivKeyManager and AesSivRegistrar both construct it with DeterministicCipher.class
 * as its primitive class.
 */
package app.crypto.aessiv;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import keyset.DeterministicCipher;
import keyset.KeyManagerBase;
import proto.SivKeyProto;
import subtle.SivCipher;

public final class AesSivKeyFactory extends KeyManagerBase.PrimitiveFactory<DeterministicCipher, SivKeyProto> {
    public AesSivKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public DeterministicCipher createPrimitive(SivKeyProto key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Does no size check of its own; the 64-byte rule is enforced in AesSivKeyManager's
        // validate methods. Exceptions from SivCipher's constructor propagate unchanged.
        return new SivCipher(key.getKeyValue().s());
    }
}
