/*
 * Supplies a configuration value on each call to get(), choosing one of three lookups by the kind
 * fixed at construction. Any kind other than 0 or 1 takes the last lookup.
 */
package app.ads;

import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

/**
 * Lets the configuration object provide values on demand.
 */
public final class ConfigValueSupplier
    implements ValueSupplier2
{
  /**
   * Fixed at construction; it selects the lookup that get() performs.
   */
  public final int kind;

  public ConfigValueSupplier(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return d5_2.m.a().e0();
      }
      case 1:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return ((A5_2)z5_2.m.l.a()).b();
      }
      default:
        return ((t5_2)s5_2.m.l.a()).b();
    }
  }

  /**
   * Shared instances for kinds 0, 1 and 2.
   */
  public static final ConfigValueSupplier INT_SUPPLIER = new ConfigValueSupplier(0);
  public static final ConfigValueSupplier LONG_SUPPLIER = new ConfigValueSupplier(1);
  public static final ConfigValueSupplier BOOLEAN_SUPPLIER = new ConfigValueSupplier(2);
}
