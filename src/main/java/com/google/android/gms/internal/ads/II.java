/*
 * Builds an II around a context, an executor and a config, and starts two background tasks on that
 * executor when it is created. The second task always runs QB and stores its pending result in e.
 * The first task, stored in d, runs FI only when options.b is set; otherwise d is an already
 * completed result holding gi.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.ExecutorService;

public final class II {
   public final Context a;
   public final ExecutorService b;
   public final yI c;
   public tasks.PendingResult d;
   public tasks.PendingResult e;

   @VisibleForTesting
   public II(Context context, ExecutorService executor, yI config, AI options, GI gi, HI hi) {
      this.a = context;
      this.b = executor;
      this.c = config;
   }

   /**
    * Use this factory rather than the constructor: only the factory fills d and e, while the
    * constructor leaves both null and does not keep options, gi or hi.
    */
   public static II a(Context context, ExecutorService executor, yI config, AI options) {
      GI gi = new GI();
      HI hi = new HI();
      II instance = new II(context, executor, config, options, gi, hi);
      if (options.b) {
         tasks.PendingResult first = tasks.TaskFactory.call(executor, new FI(instance));
         // Each started task gets a B3_2 listener built with code 9 and this instance, and the
         // listener runs on the same executor.
         first.addListener(executor, new B3_2(9, instance));
         instance.d = first;
      } else {
         instance.d = tasks.TaskFactory.forValue(gi.a);
      }

      tasks.PendingResult second = tasks.TaskFactory.call(executor, new QB(1, instance));
      second.addListener(executor, new B3_2(9, instance));
      instance.e = second;
      return instance;
   }
}
