package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * The adapter starts with an empty list, so nothing shows until items are added.
 */
class TimelineAdapter constructor(val localizationManager: LocalizationManager, val context: Context)
    : FlexibleAdapter<TimelineItemViewModel<*>>(emptyList())
