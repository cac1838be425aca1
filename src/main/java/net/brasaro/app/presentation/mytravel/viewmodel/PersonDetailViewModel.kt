/*
 * A shared base for person rows: a FlexibleAdapter item that is also Parcelable, with the holder
 * type left to each subclass.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

open abstract class PersonDetailViewModel<VH : RecyclerView.ViewHolder>() : eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH>(), Parcelable
