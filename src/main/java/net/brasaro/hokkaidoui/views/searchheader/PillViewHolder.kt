/*
 * Binds one ContentUiModel to a chip view: sets its text, sets a click listener that passes the
 * model to the callback given at construction, and sets the chip's selection state.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.chip.BpkChip
import net.brasaro.hokkaidoui.model.BucketUiModel
import net.brasaro.hokkaidoui.model.ContentUiModel

class PillViewHolder(view: View, private val onItemClickedAction: (position: Int, pillModel: ContentUiModel) -> Unit) : RecyclerView.ViewHolder(view) {

    fun bind(pillModel: ContentUiModel) {
        with(itemView as BpkChip) {
            setText(pillModel.content)

            // The click reports the holder's current adapter position.
            setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClickedAction(currentPosition, pillModel)
                }
            }
        }

        // Only BucketUiModel carries selection; a null selected value and any other model type
        // clear it, so a recycled chip never keeps an earlier selection.
        if (pillModel is BucketUiModel) {
            with(itemView as BpkChip) {
                isSelected = pillModel.selected ?: false
            }
        } else {
            (itemView as BpkChip).isSelected = false
        }
    }
}
