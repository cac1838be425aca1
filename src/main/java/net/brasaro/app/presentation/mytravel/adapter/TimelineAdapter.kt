/*
 * Declares TimelineAdapter, a TravelItemAdapter started with an empty list that keeps a
 * localization manager, a context and an optional configuration repository supplied by its caller.
 */
package net.brasaro.app.presentation.mytravel.adapter

import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import android.content.Context
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.shell.localization.manager.LocalizationManager

class TimelineAdapter constructor(val localizationManager: LocalizationManager, val context: Context, val config: ACGConfigurationRepository? = null)
    : TravelItemAdapter(emptyList())
