/*
 * Adds hotel-room details to a booking. The six shared booking fields are copied from an existing
 * BookingBase into the superclass constructor.
 */
package net.brasaro.app.domain.mytravel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The passed booking is only read for its fields and is not stored, so the result is a separate
 * BookingBase object.
 */
class HotelBooking(booking: BookingBase, numberOfRooms: Int?, roomName: String?, checkInDate: LocalDate,
                   checkOutDate: LocalDate, checkInTime: LocalDateTime, checkOutTime: LocalDateTime, mealPlan:
                   MealPlan?, guestCount: Int?, guests: List<Person>)
    : BookingBase(booking.reference, booking.status, booking.payment, booking.providerDeeplink, booking.partner, booking.cancellationPolicy) {

    /**
     * Each property can be read from anywhere but set only inside this class, so outside code sees
     * its values as fixed once constructed.
     */
    var numberOfRooms: Int? = numberOfRooms
        private set
    var roomName: String? = roomName
        private set
    var checkInDate: LocalDate = checkInDate
        private set
    var checkOutDate: LocalDate = checkOutDate
        private set
    var checkInTime: LocalDateTime = checkInTime
        private set
    var checkOutTime: LocalDateTime = checkOutTime
        private set
    /**
     * mealPlan has no public getter, so code outside this class cannot read it.
     */
    private var mealPlan: MealPlan? = mealPlan
    var guestCount: Int? = guestCount
        private set
    var guests: List<Person> = guests
        private set

}
