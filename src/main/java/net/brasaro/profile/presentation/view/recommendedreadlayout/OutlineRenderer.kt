package net.brasaro.profile.presentation.view.recommendedreadlayout

import android.content.Context
import android.graphics.Canvas

/**
 * Strategy RecommendedReadLayout uses to draw its border. The context supplies colours, density
 * and layout direction.
 */
interface OutlineRenderer {
    /**
     * Draws the outline on the given canvas
     */
    fun draw(canvas: Canvas, context: Context)
}
