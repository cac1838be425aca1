/*
 * A vertical linear layout manager whose canScrollVertically always returns false, so the list
 * never scrolls itself vertically.
 */
package net.brasaro.app.presentation.mytravel.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
