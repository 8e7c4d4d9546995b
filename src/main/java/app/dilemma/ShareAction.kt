/*
 * Shares an image for every bitmap arriving on the share-image event stream.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

/** Share dilemma image. */
internal class ShareAction(private val vm: DilemmaVm) {
    suspend operator fun invoke() {
        vm.shareImageEvent.actionFlow.collect(ShareCollector(vm))
    }
}
