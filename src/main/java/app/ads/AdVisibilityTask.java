/*
 * Records that an ad unit became visible at a timestamp by updating the tracker's shared per-unit
 * counts. It initializes the tracker and passes the unit name to Checks.checkNotEmpty before
 * touching the counts.
 */
package app.ads;

import collection.CompactMap;
import common.Checks;

public final class AdVisibilityTask implements Runnable {

    public final VisibilityTracker tracker;
    public final String adUnit;
    public final long timestamp;

    public AdVisibilityTask(VisibilityTracker tracker, String adUnit, long timestamp) {
        this.tracker = tracker;
        this.adUnit = adUnit;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        VisibilityTracker tracker = this.tracker;
        String ad = this.adUnit;
        long ts = this.timestamp;

        tracker.init();
        Checks.checkNotEmpty(ad);

        CompactMap counts = tracker.counts;

        // An empty map means this is the first visible unit, so the tracker's since time starts
        // here.
        if (counts.isEmpty()) {
            tracker.since = ts;
        }

        Integer count = (Integer)counts.getOrDefault(ad, null);
        if (count != null) {
            counts.put(ad, count + 1);
        } else if (counts.size >= 100) {
            AnalyticsContext ctx = tracker.context;
            Logger2 logger = ctx.logger;

            AnalyticsContext.ensureInitialized(logger);
            logger.warning.log("Too many ads visible");
        } else {
            counts.put(ad, 1);
            tracker.firstSeen.put(ad, ts);
        }
    }
}
