/*
 * Binds a list of completion items into rows inflated from pc_cell_view, and hands each row's
 * holder the shared listener so that its clicks reach the host.
 */
package net.brasaro.profile.presentation.profilecompletion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.profile.R
import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem

class ProfileCompletionAdapter(
    private val listener: CompletionItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CompletionItem> = emptyList()
        set(value) {
            // Every assignment, even of an equal list, rebinds all rows through
            // notifyDataSetChanged, because there is no per-row diffing.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CompletionCellViewHolder.
        val item = items[position]
        (holder as CompletionCellViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CompletionCellViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pc_cell_view, parent, false),
            listener,
        )
}
