/*
 * Redraws the result view on each animation frame, splitting its range between the animator's
 * current value and the remainder.
 */
package app.result.view

import android.animation.ValueAnimator
import com.quararen.main.presentation.ui.views.ResultView
import uimodels.ResultViewInfo

internal class ResultAnimatorListener(
    private val view: ResultView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires a float animator; any other value type throws ClassCastException.
        val progress = animation.animatedValue as Float
        view.apply {
            // The parts always sum to 1: progress 0.25 gives ResultViewInfo(0.25, 0.75).
            currentRange = ResultViewInfo(progress, 1f - progress)
            invalidate()
        }
    }
}
