/*
 * Picks which scoped component class backs the details screen, based on the type of the hosting
 * activity.
 */
package net.brasaro.go.bookingdetails.di

import android.app.Activity
import kotlin.jvm.JvmStatic
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity
import net.brasaro.shell.component.ScopedViewModel

internal object BookingDetailsScreenResolver {

    @JvmStatic
    fun getDetailsScreenClass(activity: Activity): Class<out ScopedViewModel> {
        // Any activity other than BookingDetailsActivity, including unrelated ones, falls through
        // to the timetable details component.
        return if (activity is BookingDetailsActivity) {
            BookingDetailsActivity.BookingDetailsComponent::class.java
        } else {
            BookingTimetableDetailsActivity.BookingTimetableDetailsComponent::class.java
        }
    }
}
