package net.brasaro.app.presentation.mytravel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common holder type of the older my-travel home list rows.
 */
abstract class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view)
