/*
 * Writes a red TextEntity holding "cheap!" into a Parcel, rewinds it and reads it back through
 * CREATOR, then recolours the restored entity blue. The test passes when setColor on a restored
 * entity returns and the text read back is unchanged.
 */
package net.brasaro.go.platform.flights.screenshare

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.TextEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A text of the annotation panel, restored from the saved state as DrawImageView.loadState
 * restores it, can still be recoloured.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextEntityTest {

    @Test
    fun restoredTextTakesANewColour() {
        val context = RuntimeEnvironment.getApplication()
        val parcel = Parcel.obtain()
        TextEntity(context.resources, "cheap!", Color.RED, Typeface.DEFAULT).writeToParcel(parcel, 0)
        // Rewinds to the start so that createFromParcel reads the fields in the order
        // writeToParcel wrote them.
        parcel.setDataPosition(0)
        val restored = TextEntity.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        restored.setColor(Color.BLUE)

        assertEquals("cheap!", restored.text)
    }
}
