/*
 * View helpers used by the popup code: typed view lookup, inflation into a parent, margin access
 * that tolerates layouts without margin params, and compact elapsed-time labels.
 */
package net.brasaro.go.analytics.core.handler.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import java.util.concurrent.TimeUnit

import kotlin.math.max

/**
 * The result type is inferred at the call site and is not checked, so a wrong T fails later with a
 * ClassCastException.
 */
internal fun <T: View> View.find(id: Int): T? {
    return findViewById(id)
}

internal fun ViewGroup.inflate(id: Int): View {
    // Inflating with a root attaches the new views to this group, and Android then returns the
    // group itself, not the inflated child.
    return LayoutInflater.from(context).inflate(id, this)
}

/**
 * Reads 0 when the layout params have no margins. Writes are silently ignored in that case, and no
 * relayout is requested.
 */
internal var View.marginTop: Int
    get() {
        return if(layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).topMargin
            else return 0
    }
    set(value) {
        if(layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = value
        }
    }

internal fun View.marginStart(): Int {
    return if(layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginStart
        else return 0
}

internal fun View.marginEnd(): Int {
    return if(layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        else return 0
}


internal fun Long.toElapsedString(): String {
    val elapsed = System.currentTimeMillis() - this
    // Timestamps in the future clamp to 0 and show "0s". Each unit is floored, so 90,000 ms gives
    // "1m" and 8 days gives "1w".
    val interval = max(elapsed, 0L)

    return when {
        interval >= TimeUnit.DAYS.toMillis(364) -> "${(interval / TimeUnit.DAYS.toMillis(364)).toInt()}y"
        interval >= TimeUnit.DAYS.toMillis(7) -> "${(interval / TimeUnit.DAYS.toMillis(7)).toInt()}w"
        interval >= TimeUnit.DAYS.toMillis(1) -> "${(interval / TimeUnit.DAYS.toMillis(1)).toInt()}d"
        interval >= TimeUnit.HOURS.toMillis(1) -> "${(interval / TimeUnit.HOURS.toMillis(1)).toInt()}h"
        interval >= TimeUnit.MINUTES.toMillis(1) -> "${(interval / TimeUnit.MINUTES.toMillis(1)).toInt()}m"
        else -> "${(interval / TimeUnit.SECONDS.toMillis(1)).toInt()}s"
    }
}

internal fun <T: View> Presenter.ViewHolder.find(id: Int): T? {
    return view?.findViewById(id)
}
