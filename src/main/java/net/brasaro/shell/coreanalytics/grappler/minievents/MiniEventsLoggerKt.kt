/*
 * Defines a top-level category constant, exposed to Java through the MiniEventsLoggerKt class.
 */
@file:JvmName("MiniEventsLoggerKt")

package net.brasaro.shell.coreanalytics.grappler.minievents

const val EVENT_CATEGORY = "mini"
