/*
 * Extends nI with one more method, a(), taking no arguments.
 */
package com.google.android.gms.internal.ads;

public interface lI extends nI {
   void a();
}
