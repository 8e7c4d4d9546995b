/*
 * Lets a RecyclerView decide, for each gesture, whether its parent view should take the touch
 * stream. A gesture detector calls onScroll, which claims horizontal moves, upward moves the
 * parent can still scroll, and downward moves while the list is at its top. Events seen before a
 * claim are copied and kept. Once the listener intercepts, onTouchEvent posts them and each later
 * event to the parent.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dilemma.DispatchTouchRunnable
import app.dilemma.ReplayTouchRunnable

import androidx.core.view.GestureDetectorCompat

import kotlin.math.abs

class ScrollGestureListener(
    context: Context,
    private val parentScrollListener: ParentScrollListener,
) : GestureDetector.SimpleOnGestureListener(), RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetectorCompat(context, this)
    private val pendingEvents = mutableListOf<MotionEvent>()
    var isAtTop = false
        private set

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return false

        // True only when the first completely visible item is the first one; no item gives false.
        isAtTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0

        // Runs after isAtTop is refreshed, because onScroll, called from inside the detector,
        // reads it for this same event.
        val gestureHandled = gestureDetector.onTouchEvent(e)
        if (!gestureHandled) {
            // Unclaimed events are kept so they can be replayed on the parent
            when (e.actionMasked) {
                // A gesture that ends unclaimed drops its stored events, so the next gesture
                // starts with an empty list.
                MotionEvent.ACTION_UP -> pendingEvents.clear()
                else -> pendingEvents.add(MotionEvent.obtain(e))
            }
        }

        return gestureHandled
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val parentView = rv.parent as View
        // Stored events are posted before the current one so the parent receives the gesture in
        // its original order.
        if (pendingEvents.isNotEmpty()) {
            pendingEvents.forEach { event ->
                parentView.post(DispatchTouchRunnable(parentView, event))
            }
            pendingEvents.clear()
        }

        // A copy: the framework recycles e once this call returns.
        parentView.post(ReplayTouchRunnable(parentView, MotionEvent.obtain(e)))
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * distanceY is the previous y minus the current y, so it is positive when the finger moves up.
     * Example: distanceX 2 and distanceY -8 with isAtTop true gives true; the same move away from
     * the top gives false.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return abs(distanceX) > abs(distanceY) ||
                (distanceY > 0 && parentScrollListener.canScrollParent()) ||
                (distanceY < 0 && isAtTop)
    }

    /**
     * Consulted only when the move is at least as vertical as horizontal and the finger moves up.
     */
    interface ParentScrollListener {
        fun canScrollParent(): Boolean
    }

}
