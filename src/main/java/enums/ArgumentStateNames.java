package enums;

/**
 * Converts an argument's side (1 pro, 0 con) to the text of the positive column, and back.
 */
public final class ArgumentStateNames {

    public static String nameOf(int positive) {
        return String.valueOf(positive);
    }

    public static int stateFromString(String name) {
        return Integer.parseInt(name);
    }
}
