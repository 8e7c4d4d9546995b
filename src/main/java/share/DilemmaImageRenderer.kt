/*
 * Builds one white image, at least 320 dp wide plus margins, that holds the wrapped description
 * and then the given snapshot. Under them come a pros title with its bullets and a cons title with
 * its bullets. The height is computed before drawing from the laid-out blocks, so the bitmap is
 * created once at its final size.
 */
package share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.quararen.proscons.R
import domain.Dilemma
import resources.DilemmasContext

/**
 * Draws the shared picture of a dilemma: its description, the result (the given snapshot of the
 * result view), then its pros and its cons with their importance.
 */
class DilemmaImageRenderer(
    private val context: Context,
    private val strings: DilemmasContext,
) : ShareImageRenderer {

    override fun draw(dilemma: Dilemma, bitmap: Bitmap): Bitmap {
        // All sizes are in dp scaled by density. For example, density 2 gives 32 px padding and a
        // width of max(snapshot width, 640) + 64.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val width = maxOf(bitmap.width, (320 * density).toInt()) + 2 * padding
        val textWidth = width - 2 * padding
        // Black text at the given dp size, bold or regular; each block gets its own paint.
        fun paint(size: Float, bold: Boolean) = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = size * density
            typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Wraps the text at textWidth, so a block's height is the height of all its wrapped lines.
        fun block(text: String, paint: TextPaint) =
            StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build()

        // partition keeps each argument's order within the pros and within the cons.
        val (pros, cons) = dilemma.arguments.partition { it.isPositive }
        val blocks = listOf(block(dilemma.description, paint(20f, true))) +
            listOf(
                R.string.dilemma_fragment__arguments_pros_title to pros,
                R.string.dilemma_fragment__arguments_cons_title to cons,
            ).flatMap { (title, arguments) ->
                listOf(block(strings.getString(title), paint(18f, true))) +
                    arguments.map { block("• ${it.text} (${it.weight})", paint(16f, false)) }
            }
        // Reserves the padding, one gap per block plus one, and the snapshot's height. With no
        // arguments there are 3 blocks, so 6 paddings plus the snapshot and the block heights.
        val height = 2 * padding + bitmap.height + padding * (blocks.size + 1) + blocks.sumOf { it.height }

        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        // A new ARGB_8888 bitmap starts transparent, so the white fill gives the picture a
        // background.
        canvas.drawColor(Color.WHITE)
        var top = padding.toFloat()
        blocks.forEachIndexed { index, block ->
            canvas.save()
            canvas.translate(padding.toFloat(), top)
            block.draw(canvas)
            canvas.restore()
            top += block.height + padding
            // The result goes right below the description.
            if (index == 0) {
                canvas.drawBitmap(bitmap, padding.toFloat(), top, null)
                top += bitmap.height + padding
            }
        }
        return image
    }
}
