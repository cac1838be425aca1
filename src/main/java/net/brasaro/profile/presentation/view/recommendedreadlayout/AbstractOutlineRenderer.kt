/*
 * Draws an outline around the canvas clip bounds as two stroked paths in the bpkLine colour: a 1
 * dp path built from the corner hooks and a 2 dp path built from the edge hooks. Subclasses only
 * append geometry to the Path they are given. This class owns the paints and paths, resets the
 * paths on every draw, and mirrors the drawing horizontally in right-to-left layouts.
 */
package net.brasaro.profile.presentation.view.recommendedreadlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.appbar.LayoutUtils

abstract class AbstractOutlineRenderer : OutlineRenderer {
    private val thinPaint = Paint()
    private val thickPaint = Paint()
    /**
     * Filled by draw before either outline is built, so every hook in one pass sees the same
     * rectangle; this rect and the paints and paths are fields reused across draws rather than
     * allocated in each one.
     */
    private val clipBounds = Rect()
    private val thinPath = Path()
    private val thickPath = Path()

    override fun draw(canvas: Canvas, context: Context) {
        canvas.getClipBounds(clipBounds)

        drawThinOutline(canvas, context)
        drawThickOutline(canvas, context)
    }

    abstract fun drawTopLeftCorner(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawBottomLeftCorner(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawTopRightCorner(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawBottomRightCorner(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawRightEdge(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawLeftEdge(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawTopEdge(canvasClipBounds: Rect, path: Path, context: Context)

    abstract fun drawBottomEdge(canvasClipBounds: Rect, path: Path, context: Context)

    private fun drawThinOutline(canvas: Canvas, context: Context) {
        thinPaint.color = ContextCompat.getColor(context, R.color.bpkLine)
        thinPaint.style = Paint.Style.STROKE
        thinPaint.strokeWidth = LayoutUtils.dpToPx(1, context).toFloat()

        thinPath.reset()
        // Corner hooks feed only the thin path and edge hooks only the thick one, so corners are
        // stroked at 1 dp and straight edges at 2 dp.
        drawTopLeftCorner(clipBounds, thinPath, context)
        drawBottomLeftCorner(clipBounds, thinPath, context)
        drawBottomRightCorner(clipBounds, thinPath, context)
        drawTopRightCorner(clipBounds, thinPath, context)

        drawOutlinePath(canvas, clipBounds, thinPaint, context, thinPath)
    }

    private fun drawThickOutline(canvas: Canvas, context: Context) {
        thickPaint.color = ContextCompat.getColor(context, R.color.bpkLine)
        thickPaint.style = Paint.Style.STROKE
        thickPaint.strokeWidth = LayoutUtils.dpToPx(2, context).toFloat()

        thickPath.reset()
        drawLeftEdge(clipBounds, thickPath, context)
        drawBottomEdge(clipBounds, thickPath, context)
        drawRightEdge(clipBounds, thickPath, context)
        drawTopEdge(clipBounds, thickPath, context)

        drawOutlinePath(canvas, clipBounds, thickPaint, context, thickPath)
    }

    private fun drawOutlinePath(
        canvas: Canvas,
        canvasClipBounds: Rect,
        paint: Paint,
        context: Context,
        path: Path
    ) {
        // save and restore keep the flip to this one path, so the scale used for the thin outline
        // does not carry over to the thick one.
        canvas.save()

        if (isRtl(context)) {
            // The flip is applied to the canvas rather than the path, so subclasses always build
            // left-to-right geometry; the pivot is half the clip width and half the clip height.
            canvas.scale(-1f, 1f, canvasClipBounds.width() / 2f, canvasClipBounds.height() / 2f)
        }
        canvas.drawPath(path, paint)

        canvas.restore()
    }

    private fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
