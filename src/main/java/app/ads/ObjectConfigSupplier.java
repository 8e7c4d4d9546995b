/*
 * Supplies one of three configuration objects on each get(), chosen by the kind fixed at
 * construction. Any kind other than 0 or 1 takes the last lookup. Only kinds 0 and 1 read the flag
 * list first.
 */
package app.ads;

import com.google.android.gms.internal.measurement.A6;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.z6;

import java.util.List;

/**
 * Lets the configuration object provide values on demand.
 */
public final class ObjectConfigSupplier
    implements ValueSupplier2
{
  public final int kind;

  public ObjectConfigSupplier(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return d5_2.m.a().v();
      }
      case 1:
      {
        List flags = FlagConfig.ALL_FLAGS;
        return ((A6)z6.m.l.a()).a();
      }
      default:
        return ((r6_2)q6_2.m.l.a()).a();
    }
  }

  /**
   * Shared instances for kinds 0, 1 and 2, so callers need not construct their own suppliers.
   */
  public static final ObjectConfigSupplier OBJECT_SUPPLIER = new ObjectConfigSupplier(0);
  public static final ObjectConfigSupplier STRING_SUPPLIER = new ObjectConfigSupplier(1);
  public static final ObjectConfigSupplier LIST_SUPPLIER = new ObjectConfigSupplier(2);
}
