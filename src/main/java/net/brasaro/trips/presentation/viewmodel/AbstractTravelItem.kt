/*
 * Base for FlexibleAdapter sectionable items whose header, of any IHeader type, is optional and
 * defaults to none.
 */
package net.brasaro.trips.presentation.viewmodel

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IHeader

abstract class AbstractTravelItem<VH : RecyclerView.ViewHolder>(header: IHeader<*>? = null) :
    AbstractSectionableItem<VH, IHeader<*>>(header)
