/*
 * Common base type for trips view holders such as LoginCardViewHolder; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package net.brasaro.trips.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TripsBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
