/*
 * Supplies closed outline geometry: four quarter-circle corners, each cut from a 16 dp oval, and
 * four straight edges, each stopping 8 dp from the box corners. Arcs and lines meet end to end
 * around the whole clip rectangle.
 */
package net.brasaro.profile.presentation.view.recommendedreadlayout

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import net.brasaro.shell.appbar.LayoutUtils

internal class RoundedOutlineRenderer : AbstractOutlineRenderer() {
    /**
     * The arc runs from 180° to 270° of the 16 dp oval, from the middle of its left side to the
     * middle of its top. On a 100×60 dp box it meets the left edge at y = 8 and the top edge at x
     * = 8.
     */
    override fun drawTopLeftCorner(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(canvasClipBounds.left.toFloat(), canvasClipBounds.top.toFloat())
        path.addArc(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.top.toFloat(),
            canvasClipBounds.left + LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(16, context).toFloat(),
            180f,
            90f
        )
    }

    /**
     * Sweeps from 90° (the bottom of the oval) to 180° (its left side), linking the bottom edge at
     * left + 8 dp with the left edge at bottom − 8 dp.
     */
    override fun drawBottomLeftCorner(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(canvasClipBounds.left.toFloat(), canvasClipBounds.bottom.toFloat())
        path.addArc(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.left + LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.bottom.toFloat(),
            90f,
            90f
        )
    }

    /**
     * Unlike NotchedOutlineRenderer, this one draws the top-right corner. The arc runs from 270°
     * (the top of the oval) to 360° (its right side), linking the top edge at right − 8 dp with
     * the right edge at top + 8 dp.
     */
    override fun drawTopRightCorner(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(canvasClipBounds.right.toFloat(), canvasClipBounds.top.toFloat())
        path.addArc(
            canvasClipBounds.right - LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.top.toFloat(),
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(16, context).toFloat(),
            270f,
            90f
        )
    }

    override fun drawBottomRightCorner(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(canvasClipBounds.right.toFloat(), canvasClipBounds.bottom.toFloat())
        path.addArc(
            canvasClipBounds.right - LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(16, context).toFloat(),
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.bottom.toFloat(),
            0f,
            90f
        )
    }

    /**
     * Each edge begins with moveTo, so the thick path is four separate segments. They are not
     * joined to the arcs, which sit in the thin path. This one runs upward, 8 dp in from the
     * bottom-right and top-right corners.
     */
    override fun drawRightEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(8, context).toFloat()
        )
        path.lineTo(
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(8, context).toFloat()
        )
    }

    override fun drawLeftEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        // Runs top to bottom between the ends of the two left-hand arcs, 8dp in from each corner.
        path.moveTo(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(8, context).toFloat()
        )
        path.lineTo(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(8, context).toFloat()
        )
    }

    /**
     * Runs right to left, from the end of the top-right arc to the end of the top-left arc; on a
     * 100 dp wide box that is x = 92 to x = 8.
     */
    override fun drawTopEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.right.toFloat() - LayoutUtils.dpToPx(8, context).toFloat(),
            canvasClipBounds.top.toFloat()
        )
        path.lineTo(
            canvasClipBounds.left.toFloat() + LayoutUtils.dpToPx(8, context).toFloat(),
            canvasClipBounds.top.toFloat()
        )
    }

    /**
     * Runs left to right between the ends of the two bottom arcs.
     */
    override fun drawBottomEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.left.toFloat() + LayoutUtils.dpToPx(8, context).toFloat(),
            canvasClipBounds.bottom.toFloat()
        )
        path.lineTo(
            canvasClipBounds.right.toFloat() - LayoutUtils.dpToPx(8, context).toFloat(),
            canvasClipBounds.bottom.toFloat()
        )
    }
}
