/*
 * Reads two bundled JSON resources, an Android dependency report and an npm map of licences, and
 * parses both with Jackson into ThirdPartyLicenseDto entries. The two sets are joined, their http
 * licence links are switched to https, and the result is sorted by module name. All work is
 * synchronous on the caller's thread.
 */
package net.brasaro.profile.thirdparty

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import net.brasaro.profile.R
import net.brasaro.profile.presentation.thirdparty.AndroidDependencyDto
import net.brasaro.profile.presentation.thirdparty.ThirdPartyLicenseDto

class ThirdPartyLicenseLoader(private val context: Context, private val objectMapper: ObjectMapper) {

    // Rewrites licence links that lack "https" from http to https, in place.
    private fun normalizeLicenseUrls(licenses: List<ThirdPartyLicenseDto>) =
        licenses.apply {
            // Mutates the entries themselves, and apply returns the same list. A null URL becomes
            // the text "null", which passes the check, and stays null after the safe call.
            forEachIndexed { index, licenseDto ->
                if ("${licenseDto.moduleLicenseUrl}".contains("https").not()) {
                    this[index].moduleLicenseUrl =
                        licenseDto.moduleLicenseUrl?.replace("http", "https")
                }
            }
        }

    fun loadLicenses(): List<ThirdPartyLicenseDto> =
        with(context) {
            val androidLicenses = resources.openRawResource(R.raw.android_licenses)
            val npmLicenses = resources.openRawResource(R.raw.npm_licenses)
            // Registers Kotlin support on the injected mapper itself, so it is redone on each
            // call.
            objectMapper.registerKotlinModule()

            val androidDependencyDto =
                objectMapper.readValue<AndroidDependencyDto>(androidLicenses, jacksonTypeRef())
            val npmDependencies =
                objectMapper.readValue<Map<String, ThirdPartyLicenseDto>>(npmLicenses)
            // Android entries come first, then npm entries, but the sort below sets the final
            // order.
            val licenses = androidDependencyDto.dependencies + npmDependencies.values

            normalizeLicenseUrls(licenses).sortedWith(ModuleNameComparator())
        }

    private class ModuleNameComparator : Comparator<ThirdPartyLicenseDto> {
        /**
         * Uses natural String order, which is case-sensitive, so "Zlib" sorts before "asm".
         */
        override fun compare(o1: ThirdPartyLicenseDto, o2: ThirdPartyLicenseDto) =
            compareValues(o1.moduleName, o2.moduleName)

    }
}
