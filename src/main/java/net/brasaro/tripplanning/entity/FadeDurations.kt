/*
 * Pairs two Long durations, named as the search button's fade-in and fade-out milliseconds.
 */
package net.brasaro.tripplanning.entity

class FadeDurations(val searchButtonFadeInInMillis: Long, val searchButtonFadeOutInMillis: Long)
