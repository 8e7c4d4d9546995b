/*
 * Each constant's stored value string equals its constant name.
 */
package appearance

/**
 * The theme the user chose; [value] is the name it is stored under.
 */
enum class AppTheme(val value: String) {
    Light("Light"),
    Dark("Dark"),
}
