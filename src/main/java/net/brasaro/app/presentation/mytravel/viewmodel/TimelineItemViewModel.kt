package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * The header defaults to null, so items built without one have no header.
 */
open abstract class TimelineItemViewModel<VH : RecyclerView.ViewHolder>(header: eu.davidea.flexibleadapter.items.AbstractHeaderItem<*>? = null) : eu.davidea.flexibleadapter.items.AbstractSectionableItem<VH, eu.davidea.flexibleadapter.items.AbstractHeaderItem<*>>(header), Parcelable
