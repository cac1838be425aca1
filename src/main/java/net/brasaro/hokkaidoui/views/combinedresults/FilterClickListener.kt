/*
 * Adapts a Kotlin lambda to a click listener and ignores which view was clicked.
 */
package net.brasaro.hokkaidoui.views.combinedresults

import android.view.View

internal class FilterClickListener
internal constructor(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }

}
