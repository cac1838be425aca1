/*
 * Enlarges a view's touch area by setting a TouchDelegate on its parent.
 */
package net.brasaro.shell.viewutil

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun View.expandHitArea(extra: Int) {
    (parent as? View)?.post {
        val hitArea = Rect()
        getHitRect(hitArea)
        hitArea.top -= extra
        hitArea.bottom += extra
        hitArea.left -= extra
        // With extra = 10, a 100x40 hit rect grows to 120x60.
        hitArea.right += extra
        (parent as View).touchDelegate = TouchDelegate(hitArea, this@expandHitArea)
    }
}
