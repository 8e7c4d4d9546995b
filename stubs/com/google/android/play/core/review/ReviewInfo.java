// Stand-in for Play In-App Review (com.google.android.play:review): the review flow completes at once.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
