package com.quararen.main.presentation.ui.screens.dilemma

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dilemma.DispatchTouchRunnable
import app.dilemma.ReplayTouchRunnable

import gesture.GestureDetectorWrapper

import kotlin.math.abs

/**
 * Decides per touch whether the list keeps a gesture or hands it to the parent view.
 */
class ScrollGestureListener(
    context: Context,
    private val parentScrollListener: ParentScrollListener,
) : GestureDetector.SimpleOnGestureListener(), RecyclerView.p_2 {

    private val gestureDetector = GestureDetectorWrapper(context, this)
    private val pendingEvents = mutableListOf<MotionEvent>()
    var isAtTop = false
        private set

    override fun a(rv: RecyclerView, e: MotionEvent): Boolean {
        val lm = rv.layoutManager as? LinearLayoutManager ?: return false

        lm.z()
        val firstVisibleView = lm.I0(0, lm.v(), true, false)
        // True only when the first view found reports 0; no view at all gives false.
        isAtTop = firstVisibleView?.let(RecyclerView.LayoutManager::E) == 0

        val lastVisibleView = lm.I0(lm.v().minus(1), -1, true, false)
        lastVisibleView?.let(RecyclerView.LayoutManager::E)

        val gestureHandled = gestureDetector.impl.detector.onTouchEvent(e)
        if (!gestureHandled) {
            // Unclaimed events are kept so they can be replayed on the parent
            when (e.actionMasked) {
                // The up event ends the gesture, so the queue is dropped and the up event itself
                // is not queued.
                MotionEvent.ACTION_UP -> pendingEvents.clear()
                else -> pendingEvents.add(MotionEvent.obtain(e))
            }
        }

        return gestureHandled
    }

    override fun b(rv: RecyclerView, e: MotionEvent) {
        val parentView = rv.parent as View
        if (pendingEvents.isNotEmpty()) {
            // Queued events are posted before the current one, so the parent sees them in their
            // original order.
            pendingEvents.forEach { event ->
                parentView.post(DispatchTouchRunnable(parentView, event))
            }
            pendingEvents.clear()
        }

        parentView.post(ReplayTouchRunnable(parentView, e))
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Horizontal drags are always claimed, e.g. dx 5 and dy -3. Vertical drags are claimed for
        // positive dy only if the parent can scroll, and for negative dy only at the top.
        return abs(distanceX) > abs(distanceY) ||
                (distanceY > 0 && parentScrollListener.canScrollParent()) ||
                (distanceY < 0 && isAtTop)
    }

    interface ParentScrollListener {
        fun canScrollParent(): Boolean
    }

}
