/*
 * Clips a FrameLayout's drawing to a rectangle with a triangular pointer in the middle of its
 * bottom or top edge, and rebuilds the path from the current size on every draw. Padding set by
 * callers is stored in contentPadding. It is then re-applied with pointerHeight added on the edge
 * named by insetPosition, so padding and inset can be set in either order. pointerDirection and
 * insetPosition are separate, so the inset edge does not follow the pointer on its own.
 */
package net.brasaro.backpack.flare

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import net.brasaro.backpack.R

/**
 * A container whose content is clipped to a shape with a pointer (the flare) in the middle of its
 * bottom or top edge. [insetPosition] keeps the content of that edge clear of the pointer.
 */
open class BpkFlare @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PointerDirection {
        DOWN,
        UP
    }

    enum class InsetPosition {
        NONE,
        BOTTOM,
        TOP
    }

    private val pointerHeight = resources.getDimension(R.dimen.bpk_flare_pointer_height)
    /**
     * Twice as wide as it is tall, so each side of the pointer slopes at 45 degrees.
     */
    private val pointerWidth = pointerHeight * 2
    private val clipPath = Path()
    /**
     * Seeded with the padding the view has once the superclass is built; each later setPadding
     * call replaces it.
     */
    private var contentPadding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    var pointerDirection: PointerDirection = PointerDirection.DOWN
        set(value) {
            field = value
            updateInset()
            // Redraws, so draw rebuilds the path for the new direction.
            invalidate()
        }

    var insetPosition: InsetPosition = InsetPosition.NONE
        set(value) {
            field = value
            updateInset()
        }

    init {
        // Without this, a ViewGroup that draws nothing itself may skip draw, so the clip would
        // never be applied.
        setWillNotDraw(false)
    }

    private fun updateInset() {
        // Truncated to whole pixels; for example, a pointer height of 8.75 gives an 8px inset.
        val inset = pointerHeight.toInt()
        val top = if (insetPosition == InsetPosition.TOP) inset else 0
        val bottom = if (insetPosition == InsetPosition.BOTTOM) inset else 0
        super.setPadding(contentPadding[0], contentPadding[1] + top, contentPadding[2], contentPadding[3] + bottom)
    }

    /**
     * Callers' values become the base padding and the inset is added on top, so setting padding
     * does not drop the inset.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding = intArrayOf(left, top, right, bottom)
        updateInset()
    }

    private fun buildPath(width: Float, height: Float) {
        clipPath.reset()
        val centerX = width / 2
        if (pointerDirection == PointerDirection.DOWN) {
            // The body ends pointerHeight above the bottom, and the tip touches the bottom edge.
            // For width 200, height 100 and pointerHeight 10: the body reaches y=90, the pointer
            // base spans x=90 to x=110, and the tip is at (100, 100).
            val bottom = height - pointerHeight
            clipPath.moveTo(0f, 0f)
            clipPath.lineTo(width, 0f)
            clipPath.lineTo(width, bottom)
            clipPath.lineTo(centerX + pointerWidth / 2, bottom)
            clipPath.lineTo(centerX, height)
            clipPath.lineTo(centerX - pointerWidth / 2, bottom)
            clipPath.lineTo(0f, bottom)
        } else {
            // Mirror image: the body starts at pointerHeight and the tip touches y=0.
            clipPath.moveTo(0f, pointerHeight)
            clipPath.lineTo(centerX - pointerWidth / 2, pointerHeight)
            clipPath.lineTo(centerX, 0f)
            clipPath.lineTo(centerX + pointerWidth / 2, pointerHeight)
            clipPath.lineTo(width, pointerHeight)
            clipPath.lineTo(width, height)
            clipPath.lineTo(0f, height)
        }
        clipPath.close()
    }

    override fun draw(canvas: Canvas) {
        buildPath(width.toFloat(), height.toFloat())
        val save = canvas.save()
        // The clip is set before super.draw, so the background and the children are both cut to
        // the shape; restoreToCount then removes it for later drawing.
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
