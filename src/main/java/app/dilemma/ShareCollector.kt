/*
 * Draws each received bitmap with the current dilemma, saves the drawing to get a URI, and shares
 * that URI.
 */
package app.dilemma

import android.graphics.Bitmap
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class ShareCollector(
    private val vm: DilemmaVm,
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        shareBitmap(value)
    }

    private suspend fun shareBitmap(bitmap: Bitmap) {
        // With no dilemma snapshot, the bitmap is skipped and nothing is shared.
        vm.dilemmaState.snapshot()?.let { dilemma ->
            val drawnBitmap = vm.drawShareImageUseCase.draw(dilemma, bitmap)
            val uri = vm.bitmapUriSaver.saveBitmap(drawnBitmap)
            vm.appSettings.share(uri)
        }
    }
}
