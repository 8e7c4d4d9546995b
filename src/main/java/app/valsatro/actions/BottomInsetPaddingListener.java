/*
 * Kotlin function object that takes a View and a WindowInsetsCompat. It adds the system-bar bottom
 * inset to the view's bottom padding and returns Unit.
 */
package app.valsatro.actions;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetPaddingListener extends Lambda implements Function2 {
   /**
    * A single shared instance with no state; arity 2 matches the two arguments that invoke casts.
    */
   public static final BottomInsetPaddingListener INSTANCE = new BottomInsetPaddingListener(2);

   public BottomInsetPaddingListener(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      View view = (View) first;
      WindowInsetsCompat insets = (WindowInsetsCompat) second;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(insets, "windowInsetsCompat");
      int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
      // The inset is added to the current padding, not assigned. With padding 16 and inset 48 the
      // padding becomes 64, and a second call makes it 112.
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + bottomInset);
      return Unit.INSTANCE;
   }
}
