/*
 * Checks that setting a chip's icon and then clearing it leaves the start compound drawable slot
 * empty.
 */
package net.brasaro.backpack.chip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chip's icon, as the chip shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BpkChipTest {

    @Test
    fun `an icon set back to none is no longer shown`() {
        val chip = BpkChip(RuntimeEnvironment.getApplication())
        chip.icon = ColorDrawable(Color.RED)

        chip.icon = null

        // Index 0 of compoundDrawablesRelative is the start slot, where the icon was drawn.
        assertNull(chip.compoundDrawablesRelative[0])
    }
}
