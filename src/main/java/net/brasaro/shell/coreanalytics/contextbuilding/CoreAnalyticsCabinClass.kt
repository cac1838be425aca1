/*
 * Defines the string values that tag cabin class in analytics context.
 */
package net.brasaro.shell.coreanalytics.contextbuilding

const val CABIN_CLASS_ECONOMY = "Economy"

const val CABIN_CLASS_PREMIUM_ECONOMY = "Premiumeconomy"

const val CABIN_CLASS_BUSINESS = "Business"

const val CABIN_CLASS_FIRST = "First"
