package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Callbacks for load events keyed by index. Each receives the period and the media data.
 */
public interface o00 {
   void m(int index, f00 period, XZ loadInfo, c00 mediaData);

   void n(int index, f00 period, c00 mediaData);

   void q(int index, f00 period, XZ loadInfo, c00 mediaData);

   /**
    * The error callback also gets the failure and whether the load was canceled.
    */
   void y(int index, f00 period, XZ loadInfo, c00 mediaData, IOException error, boolean canceled);

   void z(int index, f00 period, XZ loadInfo, c00 mediaData);
}
