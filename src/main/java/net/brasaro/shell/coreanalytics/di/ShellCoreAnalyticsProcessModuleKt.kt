/*
 * Holds shared-preferences file names, including the traveller identity file read by the process
 * module.
 */
package net.brasaro.shell.coreanalytics.di

private const val SHARED_PREFS_DEVICE_GUID = "DeviceGuidSp"
internal const val SHARED_PREFS_TRAVELLER_IDENTITY = "MiniHeaderTravellerIdentitySp"
