/*
 * Supplies outline geometry that leaves the top-right corner open. It draws rounded corners at the
 * top-left, bottom-left and bottom-right and no top-right corner. The top edge stops 90 dp short
 * of the right side, and the right edge stops 20 dp below the top.
 */
package net.brasaro.profile.presentation.view.recommendedreadlayout

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import net.brasaro.shell.appbar.LayoutUtils

internal class NotchedOutlineRenderer : AbstractOutlineRenderer() {
    /**
     * The oval is the 16 dp square in the top-left corner. The arc starts at 180° and sweeps 90°,
     * running from the middle of the oval's left side to the middle of its top. It therefore ends
     * 8 dp from the corner on each axis, where the left and top edges begin.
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
     * Sweeps from 90° (the bottom of the oval) to 180° (its left side), reaching the bottom edge
     * at left + 8 dp and the left edge at bottom − 8 dp.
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

    override fun drawTopRightCorner(canvasClipBounds: Rect, path: Path, context: Context) {
        // Not drawn for notched outline
    }

    /**
     * Sweeps from 0° (the right of the oval) to 90° (its bottom), reaching the bottom edge at
     * right − 8 dp and the right edge at bottom − 8 dp.
     */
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

    override fun drawRightEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(8, context).toFloat()
        )
        // Ends 20 dp below the top rather than at the 8 dp point where an arc would begin, since
        // this renderer draws no top-right arc.
        path.lineTo(
            canvasClipBounds.right.toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(20, context).toFloat()
        )
    }

    override fun drawLeftEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.top + LayoutUtils.dpToPx(8, context).toFloat()
        )
        // Runs the full height between the two left arcs.
        path.lineTo(
            canvasClipBounds.left.toFloat(),
            canvasClipBounds.bottom - LayoutUtils.dpToPx(8, context).toFloat()
        )
    }

    /**
     * Starts 90 dp in from the right and ends where the top-left arc ends, so the stretch of the
     * top nearest the right side stays undrawn.
     */
    override fun drawTopEdge(canvasClipBounds: Rect, path: Path, context: Context) {
        path.moveTo(
            canvasClipBounds.right.toFloat() - LayoutUtils.dpToPx(90, context).toFloat(),
            canvasClipBounds.top.toFloat()
        )
        path.lineTo(
            canvasClipBounds.left.toFloat() + LayoutUtils.dpToPx(8, context).toFloat(),
            canvasClipBounds.top.toFloat()
        )
    }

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
