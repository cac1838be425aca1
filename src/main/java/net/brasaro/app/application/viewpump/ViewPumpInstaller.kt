/*
 * Sets up ViewPump globally with at most one interceptor, chosen by a type string.
 */
package net.brasaro.app.application.viewpump

import io.github.inflationx.viewpump.ViewPump
import net.brasaro.backpack.interceptor.ElevationInterceptor
import net.brasaro.backpack.interceptor.SpacingInterceptor
import net.brasaro.backpack.interceptor.ViewInterceptor

fun installInterceptor(type: String) {
    val builder = ViewPump.builder()
    // Only the exact strings VIEW, ELEVATION or SPACING add an interceptor; any other value still
    // reaches init with none added.
    when (type) {
        "VIEW" -> builder.addInterceptor(ViewInterceptor())
        "ELEVATION" -> builder.addInterceptor(ElevationInterceptor())
        "SPACING" -> builder.addInterceptor(SpacingInterceptor())
    }
    ViewPump.init(builder.build())
}
