/*
 * Returns the Y coordinate of the view's top edge in its window's coordinates.
 */
package net.brasaro.hokkaido.searchparams

import android.view.View

fun View.windowYPosition(): Int {
    val intArray = IntArray(2)
    getLocationInWindow(intArray)
    return intArray[1]
}
