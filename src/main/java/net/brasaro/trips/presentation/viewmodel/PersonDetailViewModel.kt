/*
 * Common base for person-detail list items: a FlexibleAdapter item that is also Parcelable.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

abstract class PersonDetailViewModel<VH : RecyclerView.ViewHolder> : AbstractFlexibleItem<VH>(), Parcelable
