/*
 * FlexibleAdapter over amenity view models that starts with an empty list and is filled later.
 */
package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context

import eu.davidea.flexibleadapter.FlexibleAdapter

import net.brasaro.app.presentation.mytravel.viewmodel.AmenityItemViewModel

class AmenitiesAdapter constructor(private val context: Context) : FlexibleAdapter<AmenityItemViewModel<*>>(emptyList())
