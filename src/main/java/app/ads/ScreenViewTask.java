/*
 * Records a screen view: it removes the screen name and class from the given bundle, builds
 * screen_view event parameters from the rest, and passes them with both screens and the timestamp
 * to the owning tracker.
 */
package app.ads;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
  public final ScreenTracker owner;
  public final Bundle bundle;
  public final ScreenInfo fromScreen;
  public final ScreenInfo toScreen;
  public final long timestamp;

  public ScreenViewTask(
      ScreenTracker owner,
      Bundle bundle,
      ScreenInfo fromScreen,
      ScreenInfo toScreen,
      long timestamp) {
    this.owner = owner;
    this.bundle = bundle;
    this.fromScreen = fromScreen;
    this.toScreen = toScreen;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    Bundle bundle = this.bundle;
    // The bundle is changed in place, so whoever created it also loses both keys.
    bundle.remove("screen_name");
    bundle.remove("screen_class");
    ScreenTracker owner = this.owner;
    EventStore eventStore = owner.appCore.eventStore;
    AppCore.ensureReady(eventStore);
    Bundle params = eventStore.buildEventParams("screen_view", bundle, null, false);
    owner.recordScreenChange(fromScreen, toScreen, timestamp, true, params);
  }
}
