/*
 * Binds one profile completion item into a list cell and forwards taps on that cell to a
 * CompletionItemListener. The click listener is set once in init and reads boundItem, so a tap
 * reports whichever item was bound last, and taps before any bind are ignored. Each bind sets the
 * title and subtitle, an illustration chosen by action type, and a tick or plus state icon with a
 * matching background.
 */
package net.brasaro.profile.presentation.profilecompletion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.profile.R
import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem
import net.brasaro.shell.ui.view.GoImageView

class CompletionCellViewHolder(view: View, listener: CompletionItemListener) :
    RecyclerView.ViewHolder(view) {

    /**
     * Null until the first bind, then replaced on every bind as the holder is recycled, so clicks
     * never report a stale item.
     */
    private var boundItem: CompletionItem? = null
    private val rootView: View = view
    private val listener: CompletionItemListener = listener

    init {
        rootView.setOnClickListener {
            val item = boundItem ?: return@setOnClickListener
            this.listener.onCompletionItemClicked(item)
        }
    }

    fun bind(data: CompletionItem) {
        boundItem = data

        rootView.findViewById<TextView>(R.id.completion_cell_title)!!.text = data.title
        rootView.findViewById<TextView>(R.id.completion_cell_subtitle)!!.text = data.subtitle
        rootView.findViewById<GoImageView>(R.id.completion_cell_icon)!!.apply {
            // Action types other than these three leave the icon untouched, so a recycled cell
            // keeps the illustration set for its previous item.
            when (data.actionType) {
                ProfileAction.MARKETING_OPT_IN -> setImageResource(R.drawable.ic_illustration_deals)
                ProfileAction.ADD_TRAVELLER_DETAILS -> setImageResource(R.drawable.ic_illustration_passport)
                ProfileAction.ADD_TRAVEL_PARTNER -> setImageResource(R.drawable.ic_illustration_partner)
                else -> {
                    // Do nothing
                }
            }
        }

        rootView.findViewById<GoImageView>(R.id.completion_cell_state)!!.setImageResource(
            if (data.state == CompletionState.COMPLETED) {
                R.drawable.ic_tick_profile
            } else {
                R.drawable.ic_plus
            }
        )

        rootView.setBackgroundResource(
            if (data.state == CompletionState.COMPLETED) {
                R.drawable.bg_profile_action_cell_completed
            } else {
                R.drawable.bg_profile_action_cell
            }
        )

        // Turned off for completed items and back on for others, because a reused holder may move
        // between states and touches only reach the init listener while the view is clickable.
        rootView.isClickable = data.state != CompletionState.COMPLETED
    }
}
