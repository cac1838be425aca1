/*
 * One schedule row: day label, hours text, and a today flag.
 */
package net.brasaro.app.presentation.topic.viewmodel

data class BusinessHoursRow(val days: String, val hours: String, val isToday: Boolean)
