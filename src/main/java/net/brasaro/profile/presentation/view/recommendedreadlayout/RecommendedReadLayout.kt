/*
 * Lays out its children as a RelativeLayout and draws a notched or rounded outline under them,
 * choosing the renderer once from the outlineType attribute.
 */
package net.brasaro.profile.presentation.view.recommendedreadlayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import net.brasaro.profile.R

class RecommendedReadLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var outline: OutlineRenderer = RoundedOutlineRenderer()

    init {
        // A ViewGroup skips onDraw by default; without this call the outline would never be drawn.
        setWillNotDraw(false)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.RecommendedReadLayout, 0, 0)
        try {
            // outlineType 2 selects the rounded outline; 1 and any other value the notched one
            outline =
                when (ta.getInt(R.styleable.RecommendedReadLayout_outlineType, 1)) {
                    1 -> NotchedOutlineRenderer()
                    2 -> RoundedOutlineRenderer()
                    else -> NotchedOutlineRenderer()
                }
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs before the children are drawn, so they paint over the outline.
        outline.draw(canvas, context)
    }
}
