/*
 * Gives the presenter optional click analytics data and the candidate listeners it searches.
 */
package net.brasaro.app.presentation.android.dialog.alert

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider

interface AlertDialogFragmentView {
    val clickAnalyticsDataProvider: AnalyticsDataProvider?
    val listOfEligibleListeners: Array<Any?>?
}
