package net.brasaro.app.presentation.mytravel.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Caps the view's width at maxWidth pixels: through the view's own maximum where it has one,
 * otherwise by narrowing a fixed width that is wider.
 */
fun setMaxWidth(view: View, maxWidth: Int) {
    when (view) {
        is TextView -> view.maxWidth = maxWidth
        is ImageView -> view.maxWidth = maxWidth
        else -> view.layoutParams?.let {
            if (it.width > maxWidth) {
                it.width = maxWidth
                view.layoutParams = it
            }
        }
    }
}
