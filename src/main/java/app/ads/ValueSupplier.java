package app.ads;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.w6;
import com.google.android.gms.internal.measurement.x6;

import java.util.List;

/** Supplies a flag value chosen by kind; kind 1 reads an int value, the other kinds share one source. */
public final class ValueSupplier implements KeyLookup, ValueSupplier2 {
  public static final ValueSupplier STRING_VALUE = new ValueSupplier(0);
  public static final ValueSupplier INT_VALUE = new ValueSupplier(1);
  public static final ValueSupplier DEFAULT_VALUE = new ValueSupplier(2);

  public final int kind;

  public ValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public String lookup(String name, String value) {
    return null;
  }

  @Override
  public Object compute() {
    // Any kind other than 1, including unknown kinds, takes the default branch, just as 0 and 2
    // do.
    switch (kind) {
      case 1:
        {
          // Reading the field makes sure FlagConfig is loaded.
          List flags = FlagConfig.allFlags;
          return (int) d5_2.m.a().j();
        }
      default:
        {
          List flags = FlagConfig.allFlags;
          return ((x6) w6.m.l.a()).b();
        }
    }
  }
}
