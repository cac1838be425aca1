/*
 * Helpers that walk a view hierarchy to collect tagged views with their screen bounds or views of
 * a class, plus visibility toggles.
 */
package net.brasaro.shell.appbar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Searches depth-first. A child whose tag equals an entry in ids is recorded and its subtree is
 * skipped, while other view groups are searched.
 */
fun findViewsWithTag(viewGroup: ViewGroup, ids: Array<out Any>, mirrored: Boolean): List<ViewPosition> {
    val result = mutableListOf<ViewPosition>()
    val windowWidth =
        if (mirrored) viewGroup.context.resources.displayMetrics.widthPixels
        else 0

    for (i in 0..viewGroup.childCount.dec()) {
        val child = viewGroup.getChildAt(i)

        var idMatches = false
        ids.forEach {
            // Duplicate entries in ids add the same child once per match.
            if (child.tag != null && child.tag == it) {
                idMatches = true
                val location = IntArray(2)
                child.getLocationOnScreen(location)
                // A mirrored x is measured from the right screen edge: screen width 1080, view at
                // 100 with width 200 gives 1080-200-100 = 780.
                val x = if (mirrored) {
                    windowWidth - child.width - location[0]
                } else {
                    location[0]
                }
                result.add(ViewPosition(child, x, location[1], child.width, child.height))
            }
        }

        if (!idMatches && child is ViewGroup) {
            result.addAll(findViewsWithTag(child, ids, mirrored))
        }
    }
    return result
}

fun <T> findViewsOfType(parent: ViewGroup, desiredClass: Class<T>): List<T> {
    val result = mutableListOf<T>()

    // Children are visited last to first, and a matching view group is still searched, so both it
    // and matching descendants are returned.
    for (i in parent.childCount.dec() downTo 0) {
        val currentView = parent.getChildAt(i)
        if (desiredClass.isInstance(currentView)) {
            result.add(desiredClass.cast(currentView)!!)
        }
        if (currentView is ViewGroup) {
            result.addAll(findViewsOfType(currentView, desiredClass))
        }
    }

    return result
}

fun TextView.hidingText(sequence: CharSequence?) {
    // Null or empty text hides the view and leaves its old text in place.
    if (sequence == null || sequence.isEmpty()) {
        visibility = View.GONE
    } else {
        this.text = sequence
        visibility = View.VISIBLE
    }
}

@Deprecated("Use androidx.core.view.isVisible instead.")
fun View.setVisible(visible: Boolean = true, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}
