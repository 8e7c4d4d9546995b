/*
 * Returns one of three configuration values on each get(), chosen by the kind fixed at
 * construction. Each lookup result is cast to int and then boxed. Any kind other than 0 or 1 takes
 * the last lookup.
 */
package app.ads;

import com.google.android.gms.internal.measurement.d5_2;

import java.util.List;

/**
 * Lets the configuration object provide values on demand.
 */
public final class IntConfigSupplier
    implements ValueSupplier2
{
  public final int kind;

  public IntConfigSupplier(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return (int)d5_2.m.a().W();
      }
      case 1:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return (int)d5_2.m.a().y();
      }
      default:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return (int)d5_2.m.a().z();
      }
    }
  }

  /**
   * Shared instances for kinds 0, 1 and 2.
   */
  public static final IntConfigSupplier FIRST_INSTANCE = new IntConfigSupplier(0);
  public static final IntConfigSupplier SECOND_INSTANCE = new IntConfigSupplier(1);
  public static final IntConfigSupplier THIRD_INSTANCE = new IntConfigSupplier(2);
}
