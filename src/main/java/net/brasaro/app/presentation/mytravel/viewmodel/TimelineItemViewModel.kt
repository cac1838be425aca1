package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * The header defaults to null, so items built without one have no header.
 */
open abstract class TimelineItemViewModel<VH : RecyclerView.ViewHolder>(header: eu.davidea.flexibleadapter.c.b<*>? = null) : eu.davidea.flexibleadapter.c.c<VH, eu.davidea.flexibleadapter.c.b<*>>(header), Parcelable
