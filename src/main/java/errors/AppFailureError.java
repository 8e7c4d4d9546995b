/*
 * An Error with a message, so catch (Exception) blocks do not catch it.
 */
package errors;

public final class AppFailureError extends Error {
   public AppFailureError(String message) {
      super(message);
   }
}
