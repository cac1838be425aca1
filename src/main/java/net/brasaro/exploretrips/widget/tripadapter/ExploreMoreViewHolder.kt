/*
 * Holds the trailing button row of the trip list and forwards each tap on its exploreMoreButton to
 * the callback passed in at construction.
 */
package net.brasaro.exploretrips.widget.tripadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.exploretrips.widget.R
import net.brasaro.shell.ui.view.GoBpkButton

internal class ExploreMoreViewHolder(
    private val rootView: View,
    exploreMoreClickListener: () -> Unit
) : RecyclerView.ViewHolder(rootView) {
    init {
        rootView.findViewById<GoBpkButton>(R.id.exploreMoreButton)!!.setOnClickListener { exploreMoreClickListener() }
    }
}
