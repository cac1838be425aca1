/*
 * Shows up to two tribe badges on a topic view, using the short names of the first two tribes.
 */
package net.brasaro.app.topic.view

import android.view.View

import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.topic.R

object TopicTribeBinder {
    fun bindTribes(view: View, topTribes: List<TopTribe>) {
        val topicFirstTribe = view.findViewById<View>(R.id.topicFirstTribe)!!
        val topicSecondtTribe = view.findViewById<View>(R.id.topicSecondTribe)!!
        // Both badges are hidden first so a reused view keeps no stale badge, and INVISIBLE keeps
        // their space. One tribe shows only the first badge; an empty list shows neither.
        topicFirstTribe.visibility = View.INVISIBLE
        topicSecondtTribe.visibility = View.INVISIBLE
        if (topTribes.size > 1) {
            topicSecondtTribe.findViewById<BpkBadge>(R.id.reviewTribe)!!.message = topTribes[1].shortName
            topicSecondtTribe.visibility = View.VISIBLE
        }
        if (topTribes.isNotEmpty()) {
            topicFirstTribe.findViewById<BpkBadge>(R.id.reviewTribe)!!.message = topTribes[0].shortName
            topicFirstTribe.visibility = View.VISIBLE
        }
    }
}
