/*
 * Declares an abstract SideSheetCallback base with no members of its own.
 */
package app.sidesheet;

public abstract class SideSheetListenerBase implements SideSheetCallback {
}
