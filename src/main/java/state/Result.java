/*
 * Two-case outcome: Success is one shared instance, Error carries a message.
 */
package state;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result {

  public static final class Success extends Result {
    public static final Success INSTANCE = new Success();
  }

  public static final class Error extends Result {
    public final String message;

    /**
     * Rejects a null message by throwing, so every Error has one.
     */
    public Error(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }
  }
}
