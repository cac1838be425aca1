/*
 * Inflates one car-type row without attaching it to the parent and looks up its image and text
 * views once; the !! throws if the row layout lacks either id.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.shell.ui.view.GoBpkTextView

internal class CarTypeViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.carhire_view_filter_car_type_item, parent, false)) {

    val imageView: ImageView = itemView.findViewById(R.id.image)!!

    val textView: GoBpkTextView = itemView.findViewById(R.id.text)!!
}
