/*
 * Writes a RoomOfferViewModel holding one room into an Android Parcel under Robolectric, then
 * reads it back through its CREATOR.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A room offer passed between screens in a parcel keeps its rooms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomOfferViewModelTest {

    @Test
    fun parcelledOfferKeepsItsRooms() {
        val offer = RoomOfferViewModel("https://partner.example/book", 120f, "EUR", "Breakfast", "Free cancellation", "", false)
        // The rooms are set after construction, so the parcel must carry this field as well as the
        // constructor's arguments.
        offer.rooms = arrayOf(Room(7, "Double room", 2, "Sea view"))
        val parcel = Parcel.obtain()
        offer.writeToParcel(parcel, 0)
        // Rewinds to the start before reading, because reading from the write position would find
        // no data.
        parcel.setDataPosition(0)
        val restored = RoomOfferViewModel.CREATOR.createFromParcel(parcel)
        // The parcel goes back to the pool once the copy is made, and the assertion uses only the
        // restored object.
        parcel.recycle()

        assertEquals(listOf("Double room"), restored.rooms.map { it.name })
    }
}
