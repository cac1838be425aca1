package net.brasaro.backpack.interceptor

import android.graphics.Color
import android.view.View
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

/**
 * Debug highlights installed by the app's ViewPump installer: each inflated view the rule picks is
 * tinted with a translucent colour.
 */
abstract class HighlightInterceptor(private val color: Int) : Interceptor {
    abstract fun picks(view: View): Boolean

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        result.view?.takeIf { picks(it) }?.setBackgroundColor(color)
        return result
    }
}

/** Highlights the Backpack components. */
class ViewInterceptor : HighlightInterceptor(Color.argb(80, 255, 0, 0)) {
    override fun picks(view: View) = view.javaClass.name.startsWith("net.brasaro.backpack.")
}

/** Highlights the views that have an elevation. */
class ElevationInterceptor : HighlightInterceptor(Color.argb(80, 0, 0, 255)) {
    override fun picks(view: View) = view.elevation > 0f
}

/** Highlights the views that have a padding. */
class SpacingInterceptor : HighlightInterceptor(Color.argb(80, 0, 255, 0)) {
    override fun picks(view: View) =
        view.paddingLeft + view.paddingTop + view.paddingRight + view.paddingBottom > 0
}
