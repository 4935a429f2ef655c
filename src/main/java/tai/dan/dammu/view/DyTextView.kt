package tai.dan.dammu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

/**
 * The barrage text. With dy on (text effect 1) the text is drawn twice more under itself, shifted,
 * in red and in cyan.
 */
class DyTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var dy = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (dy && textLayout != null) {
            for ((color, offset) in listOf(Color.RED to -4f, Color.CYAN to 4f)) {
                canvas.save()
                canvas.translate(compoundPaddingLeft + offset, extendedPaddingTop + offset)
                paint.color = color
                textLayout.draw(canvas)
                canvas.restore()
            }
        }
        super.onDraw(canvas)
    }
}
