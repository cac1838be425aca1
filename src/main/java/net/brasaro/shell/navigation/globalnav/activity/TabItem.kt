package net.brasaro.shell.navigation.globalnav.activity

import android.graphics.drawable.Drawable

/**
 * Holds a tab's icon and title with value equality. Two items are equal when both icon and title
 * are equal, and hashCode combines the same fields so equal items hash alike.
 */
class TabItem(val icon: Drawable, val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabItem) return false

        if (icon != other.icon) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tab(icon=$icon, title=$title)"
    }

}
