package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * The list of a booking's people (passengers, guests) on the older my-travel details screen. Its rows
 * read their labels through it: translated keys through the localization manager, plain resource
 * strings through the context.
 */
class GuestItemAdapter(
    items: List<IFlexible<*>>,
    val localizationManager: LocalizationManager,
    private val context: Context
) : FlexibleAdapter<IFlexible<*>>(items) {

    fun getLocalizer(): Context = context
}
