// Stand-in for Play In-App Review (com.google.android.play:review): the review flow completes at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class ReviewManagerFactory {
    /** Stand-in only: how many review flows were launched, for tests. */
    public static int launchedReviewFlows;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // Only counts the call and shows no review dialog, unlike the Play library.
                launchedReviewFlows++;
                return new Task<>(null);
            }
        };
    }
}
