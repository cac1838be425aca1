package net.brasaro.flights.config.presentation.ui.expansion

import android.view.View
import android.widget.TextView

/**
 * Pass the new CharSequence (or null if to hide the text view) and the
 * visibility flag to set when hidden.
 *
 * The text is only set when it has actually changed.
 */
fun TextView.showText(sequence: CharSequence?, hideOption: Int = View.GONE) {
    visibility = when {
        // Whitespace-only text also hides the view, but it is still assigned below.
        sequence.isNullOrBlank() -> hideOption
        else -> View.VISIBLE
    }

    updateText(sequence)
}

fun TextView.updateText(sequence: CharSequence?) {
    // Skipping an equal value avoids calling setText, which would notify text watchers and request
    // layout needlessly.
    if (text != sequence) {
        text = sequence
    }
}
