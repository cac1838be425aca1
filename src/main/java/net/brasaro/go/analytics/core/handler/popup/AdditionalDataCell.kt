/*
 * Leanback presenter that inflates the popup detail-row layout and fills it from AdditionalData
 * items. The view holder looks up its icon and text views once, when it is created, and binding
 * only writes to those cached views.
 */
package net.brasaro.go.analytics.core.handler.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.leanback.widget.Presenter

import net.brasaro.go.R

class AdditionalDataCell: Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_popup_item_additional, parent, false)
        return AdditionalDataCellViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Both casts throw if the row adapter hands this presenter any other holder or item type.
        val cell = viewHolder as AdditionalDataCellViewHolder
        cell.bindView(item as AdditionalData)
    }

    /**
     * Nothing is released here, because binding keeps no listeners or references beyond the views
     * themselves.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    class AdditionalDataCellViewHolder(view: View) : ViewHolder(view) {
        /**
         * Lookups may return null when the layout lacks an id, so binding skips that view instead
         * of failing.
         */
        private val messageIcon: ImageView? = find(R.id.message_icon)
        private val message: TextView? = find(R.id.message)

        fun bindView(additionalData: AdditionalData) {
            messageIcon?.setImageResource(additionalData.icon)
            message?.text = additionalData.message
        }
    }
}
