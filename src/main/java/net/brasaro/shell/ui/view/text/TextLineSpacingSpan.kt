package net.brasaro.shell.ui.view.text

import android.content.Context
import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.DimenRes

/**
 * Adds the dimension [lineSpacingRes] below every line the span covers, as lineSpacingExtra does
 * for a whole TextView.
 */
class TextLineSpacingSpan(context: Context, @DimenRes lineSpacingRes: Int) : LineHeightSpan {

    private val extraSpacing: Int = context.resources.getDimensionPixelSize(lineSpacingRes)

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        fm.descent += extraSpacing
        fm.bottom += extraSpacing
    }
}
