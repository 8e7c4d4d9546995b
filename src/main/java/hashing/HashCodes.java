package hashing;

/**
 * One step of a data class's hashCode: adds the string's hash and multiplies by the factor.
 */
public final class HashCodes {
    public static int mix(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
