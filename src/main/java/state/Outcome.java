/*
 * A billing-client state listener that also defines a three-state Status: Loading and Idle as
 * shared singletons, and Failure carrying a message.
 */
package state;

import com.android.billingclient.api.BillingClientStateListener;

import kotlin.jvm.internal.Intrinsics;

public interface Outcome extends BillingClientStateListener {
  public abstract class Status {

    public static final class Loading extends Status {
      public static final Loading INSTANCE = new Loading();
    }

    public static final class Idle extends Status {
      public static final Idle INSTANCE = new Idle();
    }

    public static final class Failure extends Status {
      public final String message;

      /**
       * A null message throws, so every Failure holds a non-null message.
       */
      public Failure(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "message");
        this.message = errorMessage;
      }
    }
  }
}
