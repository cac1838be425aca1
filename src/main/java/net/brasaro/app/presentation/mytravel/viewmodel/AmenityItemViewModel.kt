/*
 * Base for amenity list rows: a FlexibleAdapter item whose subclasses must also be Parcelable.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

abstract class AmenityItemViewModel<VH : RecyclerView.ViewHolder> : eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH>(), Parcelable
