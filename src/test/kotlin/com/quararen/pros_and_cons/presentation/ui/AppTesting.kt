/*
 * Shared helpers for the Robolectric tests: freshApp clears the app's static component and
 * injector, while settle and idleUntil run the main looper until a condition holds. With the
 * default condition of false, settle makes all 300 runs and returns false. A condition that is
 * already true still costs one looper run, so idleUntil { true } runs the looper exactly once.
 */
package com.quararen.pros_and_cons.presentation.ui

import android.os.Looper
import app.component.ComponentHolder
import app.di.FragmentInjectorHolder
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app component and injector outlive an activity that a test leaves running: each test starts with fresh ones. */
fun freshApp() {
    ComponentHolder.component = null
    FragmentInjectorHolder.INSTANCE.instance = null
}

/**
 * Runs the main looper, its clock moved on by [step] each time, until [condition] holds (true) or [times] runs
 * have passed (false); between runs the app's background work gets a moment.
 */
fun settle(step: Duration = Duration.ZERO, times: Int = 300, condition: () -> Boolean = { false }): Boolean {
    repeat(times) {
        // With Duration.ZERO only tasks due now run; otherwise the clock moves by step on each
        // run, so 300 runs of 100 ms cover 30 seconds of delayed tasks.
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (condition()) return true
        Thread.sleep(10)
    }
    return false
}

/** [settle] that fails the test when [condition] never holds. */
fun idleUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
    if (!settle(step, 300, condition)) throw AssertionError("condition not met")
}
