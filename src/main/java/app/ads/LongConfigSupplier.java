/*
 * Supplies one of three configuration values on each get(), chosen by the kind fixed at
 * construction. Kind 0 returns its lookup as it is. Kind 1 and every other kind cast their lookup
 * to int, so those results come back boxed as Integer.
 */
package app.ads;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;

import java.util.List;

/**
 * Lets the configuration object provide values on demand.
 */
public final class LongConfigSupplier
    implements ValueSupplier2
{
  public final int kind;

  public LongConfigSupplier(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return d5_2.m.a().p();
      }
      case 1:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return
                (int)((h5_2)g5_2.m.l.a()).a();
      }
      default:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return
              (int)d5_2.m.a().i();
      }
    }
  }

  /**
   * Shared instances for kinds 0, 1 and 2; any other kind behaves like kind 2.
   */
  public static final LongConfigSupplier FIRST_INSTANCE = new LongConfigSupplier(0);
  public static final LongConfigSupplier SECOND_INSTANCE = new LongConfigSupplier(1);
  public static final LongConfigSupplier THIRD_INSTANCE = new LongConfigSupplier(2);
}
