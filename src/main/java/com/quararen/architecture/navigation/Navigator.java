/*
 * One method: true means the back press was consumed here.
 */
package com.quararen.architecture.navigation;

/**
 * Handles a back press; false leaves it to the next handler.
 */
public interface Navigator {
    boolean onBackPressed();
}
