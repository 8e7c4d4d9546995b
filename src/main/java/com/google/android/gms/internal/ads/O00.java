/*
 * Keeps an ordered list of bo groups with its count, reads groups by index, and compares and
 * hashes by that count and list. The constructor compares every pair of groups and reports each
 * equal pair through Qz.b, but still builds the object. o00 declares five callbacks that share an
 * index, a period and media data; four also take load info.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class O00 {
   /**
    * Built with no arguments, so d holds an empty list and a count of 0.
    */
   public static final O00 d = new O00();
   public int c;
   public final JL b;
   public final int a;

   static {
      wF.b(0);
   }

   public O00(bo... groups) {
      this.b = lL.v((Object[])groups);
      this.a = groups.length;
      int index = 0;

      // Compares each pair once; for 3 groups the checks are (0,1), (0,2) and (1,2).
      while(index < this.b.size()) {
         int next = index + 1;

         for(int other = next; other < this.b.size(); ++other) {
            if (((bo)this.b.get(index)).equals(this.b.get(other))) {
               // The exception is handed to Qz.b, not thrown, so construction goes on even with
               // duplicates.
               Qz.b("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }

         index = next;
      }

   }

   public final bo a(int index) {
      return (bo)this.b.get(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && O00.class == other.getClass()) {
            O00 that = (O00)other;
            return this.a == that.a && this.b.equals(that.b);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The list hash is cached in c; a list whose hash is 0 is recomputed on every call.
      int hash = this.c;
      if (hash == 0) {
         hash = this.b.hashCode();
         this.c = hash;
      }

      return hash;
   }
}

interface o00 {
   void m(int index, f00 period, XZ loadInfo, c00 mediaData);

   void n(int index, f00 period, c00 mediaData);

   void q(int index, f00 period, XZ loadInfo, c00 mediaData);

   void y(int index, f00 period, XZ loadInfo, c00 mediaData, IOException error, boolean canceled);

   void z(int index, f00 period, XZ loadInfo, c00 mediaData);
}
