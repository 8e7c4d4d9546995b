/*
 * Supplies one of two flag values by kind: kind 0 returns a value read through one flag source,
 * and every other kind returns an int taken from another source.
 */
package app.ads;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5_2;

import java.util.List;

public final class RemoteValueSupplier implements ValueSupplier2 {
  public static final RemoteValueSupplier STRING_VALUE = new RemoteValueSupplier(0);
  public static final RemoteValueSupplier INT_VALUE = new RemoteValueSupplier(1);

  /**
   * Fixed at construction; 0 selects the first branch of compute, and any other value selects the
   * int branch.
   */
  public final int kind;

  public RemoteValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object compute() {
    switch (kind) {
      case 0:
        {
          // Reading the field makes sure FlagConfig is loaded.
          List flags = FlagConfig.allFlags;
          return ((q5_2) p5_2.m.l.a()).c();
        }
      case 1:
      default:
        {
          List flags = FlagConfig.allFlags;
          return (int) d5_2.m.a().G();
        }
    }
  }
}
