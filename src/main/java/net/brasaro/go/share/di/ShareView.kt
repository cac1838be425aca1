/*
 * View callback for ShareActivity that also receives the activity instance through setActivity.
 */
package net.brasaro.go.share.di

import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.shell.callbacks.Callback

interface ShareView : Callback<ShareActivity> {
    fun setActivity(activity: ShareActivity)
}
