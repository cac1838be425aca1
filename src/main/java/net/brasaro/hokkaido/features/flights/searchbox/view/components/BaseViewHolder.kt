/*
 * Common RecyclerView holder for search box rows, so one adapter can bind any SearchField through
 * bind. The subclasses here use require to reject field types they do not handle.
 */
package net.brasaro.hokkaido.features.flights.searchbox.view.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaido.search.model.SearchField

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiModel: SearchField)
}
