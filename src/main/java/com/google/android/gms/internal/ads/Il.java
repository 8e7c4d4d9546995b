/*
 * Builds one of four kinds of object on each call to b(), chosen by the kind fixed at
 * construction. Every branch first gets a value from the wrapped wW provider, casts it to the type
 * that branch expects, and pairs it with the shared executor bj.a.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class Il implements pW {
   public final int a;
   public final wW b;

   public Il(final wW provider, final int kind) {
      this.a = kind;
      this.b = provider;
   }

   @Override
   public final Object b() {
      // Kinds 0 to 2 have their own branches; any other kind, negative ones included, falls to the
      // default branch and builds a CB.
      switch (this.a) {
      case 0: {
         Rv provided = (Rv) this.b.b();
         aj executor = bj.a;
         A9.i(executor);
         h9 flag = r9.l1;
         Set set;
         // Case 0 reads flag r9.l1 on each call, so the returned set holds one Ar when the flag is
         // on and is empty when it is off.
         if ((Boolean) adsclient.ClientSettings.instance.flags.get(flag)) {
            set = Collections.singleton(new Ar(provided, executor));
         } else {
            set = Collections.emptySet();
         }
         A9.i(set);
         return set;
      }
      case 1: {
         uq provided = (uq) this.b.b();
         aj executor = bj.a;
         A9.i(executor);
         return new Ar(provided, executor);
      }
      case 2: {
         xv provided = (xv) this.b.b();
         aj executor = bj.a;
         A9.i(executor);
         Set set = ko.f(provided, executor);
         A9.i(set);
         return set;
      }
      default: {
         VM provided = (VM) this.b.b();
         aj executor = bj.a;
         A9.i(executor);
         return new CB(provided, executor);
      }
      }
   }
}
