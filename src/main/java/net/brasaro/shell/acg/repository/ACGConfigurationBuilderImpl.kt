/*
 * Collects one configuration's settings in mutable fields through chained calls, then registers
 * them in `build`. `build` sends the metadata to `configurationManager` and, for Boolean or String
 * values only, also sends a tweak descriptor to `acgTweakManager`. `addConfig` must come before
 * `build`, because reading the unset `lateinit` fields throws
 * `UninitializedPropertyAccessException`. `addBuildSpecificDefault` must follow `addConfig`, since
 * `addConfig` overwrites the default value.
 */
package net.brasaro.shell.acg.repository

import net.brasaro.go.R
import net.brasaro.shell.acg.tweak.ACGTweakDescriptor
import net.brasaro.shell.acg.tweak.ACGTweakManager
import net.brasaro.shell.acg.tweak.ACGTweakType
import net.brasaro.shell.config.local.BuildFlagDef

class ACGConfigurationBuilderImpl<T : Any>(
        val configurationManager: ACGConfigurationManager,
        private val acgTweakManager: ACGTweakManager) : ACGConfigurationBuilder<T> {
    /**
     * Stays -1 until `addConfig` stores the real id.
     */
    private var id: Int = -1
    private lateinit var name: String
    private lateinit var defaultValue: T
    private lateinit var clazz: Class<T>
    private var selectableValues: List<String>? = null
    /**
     * Stays empty unless `enabledOnlyOnLocales` is called, and each call replaces the whole list
     * instead of adding to it.
     */
    private var availableOnLocales = listOf<String>()

    /**
     * These section and category resource ids are used unless `setSections` changes them.
     */
    private var tweakSectionId = R.string.tweak_section_acg_config_items
    private var tweakCategoryId = R.string.tweak_category_no_category

    override fun addConfig(id: Int,
                  name: String,
                  defaultValue: T,
                  clazz: Class<T>): ACGConfigurationBuilder<T> {
        this.id = id
        this.name = name
        this.defaultValue = defaultValue
        this.clazz = clazz

        return this
    }

    override fun enabledOnlyOnLocales(vararg locales: String): ACGConfigurationBuilder<T> {
        availableOnLocales = locales.toList()

        return this
    }

    // The older metadata keeps enabled locales only, no disabled builds, so a config can't be kept
    // off on a build here; no registrar calls this deprecated member.
    @Deprecated(message = "Will be removed soon, do not use it!")
    override fun disableOnBuilds(vararg builds: Int): ACGConfigurationBuilder<T> =
            throw UnsupportedOperationException("disableOnBuilds")

    override fun addBuildSpecificDefault(builds: Int,
                                       defaultValue: T): ACGConfigurationBuilder<T> {
        // The default changes only when these flags are available, so among several matching calls
        // the last one wins.
        if (BuildFlagDef.isAvailable(builds)) {
            this.defaultValue = defaultValue
        }

        return this
    }

    override fun setSections(sectionId: Int, categoryId: Int): ACGConfigurationBuilder<T> {
        this.tweakSectionId = sectionId
        this.tweakCategoryId = categoryId

        return this
    }

    /**
     * Changes the section only and leaves any category set earlier as it was.
     */
    override fun setSections(sectionId: Int): ACGConfigurationBuilder<T> {
        this.tweakSectionId = sectionId

        return this
    }

    override fun setSelectableValues(selectableValues: List<String>): ACGConfigurationBuilder<T> {
        this.selectableValues = selectableValues

        return this
    }

    override fun build() {
        configurationManager.addConfigMetaData(
                ACGConfigMetaData(
                        id,
                        name,
                        defaultValue,
                        availableOnLocales,
                        clazz))

        // The tweak type follows `clazz`: Boolean gives TOGGLE, and String gives LIST when
        // `selectableValues` was set (even to an empty list), otherwise TEXT_FIELD.
        val tweakType = when {
            clazz == Boolean::class.java -> ACGTweakType.TOGGLE

            clazz == String::class.java ->
                if (selectableValues != null) ACGTweakType.LIST
                else ACGTweakType.TEXT_FIELD

            else -> null
        }

        // Other value classes still get metadata but appear on no tweak screen.
        if (tweakType != null) {
            acgTweakManager.addTweakDescription(
                    id,
                    ACGTweakDescriptor(
                            id,
                            tweakSectionId,
                            tweakCategoryId,
                            tweakType,
                            selectableValues
                    )
            )
        }
    }
}
