/*
 * Turns a no-argument lambda into a click listener that ignores which view was clicked.
 */
package net.brasaro.hokkaido.ui.views.common

import android.view.View

internal class NoResultsActionListener constructor(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
