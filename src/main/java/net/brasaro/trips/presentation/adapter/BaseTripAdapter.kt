/*
 * An open FlexibleAdapter over IFlexible items that starts with an empty list and keeps a
 * configuration repository, a date-time formatter, string resources and a locale provider for
 * subclasses to build on.
 */
package net.brasaro.trips.presentation.adapter

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * All four dependencies are private here, so a subclass that needs them must declare its own
 * copies, as TripDetailAdapter does.
 */
open class BaseTripAdapter(
        private val configurationRepository: ACGConfigurationRepository,
        private val dateTimeFormatter: DateTimeFormatter,
        private val stringResources: StringResources,
        private val resourceLocaleProvider: ResourceLocaleProvider
) : FlexibleAdapter<IFlexible<*>>(emptyList())
