/*
 * Predicate that returns true only once the wrapped layout is more than two pixels tall.
 */
package net.brasaro.go.dayview.di

import android.widget.LinearLayout

internal class LayoutHeightCheck(private val layout: LinearLayout) : () -> Boolean {
    override fun invoke(): Boolean = layout.height > 2
}
