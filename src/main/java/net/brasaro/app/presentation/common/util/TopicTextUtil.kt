package net.brasaro.app.presentation.common.util

import java.util.TimeZone

/**
 * The zone the topic service writes its review dates and opening hours in.
 */
val UTC_TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * The first word of a person's full name (the whole name when it has one word).
 */
fun getFirstName(fullName: String): String = fullName.trim().split(' ').first()
