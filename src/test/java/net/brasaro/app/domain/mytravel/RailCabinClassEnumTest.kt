/*
 * Checks which string resource each rail cabin class requests from the LocalizationManager. The
 * proxy echoes the requested id back as text, so each expected value is an R.string id rendered as
 * a string.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Which text a trip's rail booking takes for its class of service.
 */
class RailCabinClassEnumTest {

    /** Answers each string look-up with the string's id. */
    private val localization = Proxy.newProxyInstance(
        LocalizationManager::class.java.classLoader, arrayOf(LocalizationManager::class.java)
    ) { _, method, args -> if (method.name == "getLocalizedString") "${args[0]}" else null } as LocalizationManager

    @Test
    fun eachRailClassTakesItsOwnText() {
        assertEquals("${R.string.key_common_cabinclassfirst}", RailCabinClassEnum.FIRST_CLASS.getLocalisedName(localization))
        assertEquals("${R.string.label_rails_cabinclass_second}", RailCabinClassEnum.SECOND_CLASS.getLocalisedName(localization))
        assertEquals("${R.string.label_rails_cabinclass_mixed}", RailCabinClassEnum.MIXED.getLocalisedName(localization))
        // UNKNOWN requests no text and gives null rather than a fallback string.
        assertNull(RailCabinClassEnum.UNKNOWN.getLocalisedName(localization))
    }
}
