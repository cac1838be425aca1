/*
 * Gathers one config's settings through chained setters that each return this builder, then
 * build() hands them to the configuration manager as metadata and, unless the current build
 * matches a disabling flag, registers a tweak descriptor. addConfig must run before build(),
 * because name, clazz and defaultValue are lateinit. It must also run before
 * addBuildSpecificDefault, which would otherwise have its default overwritten.
 */
package net.brasaro.shell.config.acg.repository

import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor
import net.brasaro.shell.config.acg.tweak.ACGTweakManager
import net.brasaro.shell.config.acg.tweak.ACGTweakType
import net.brasaro.shell.config.local.BuildFlagsHelper

//Builder implementation for ACGConfigurationManager
class ACGConfigurationBuilderImpl<T : Any>(
    val configurationManager: ACGConfigurationManager,
    private val acgTweakManager: ACGTweakManager,
    private val appBuildInfo: AppBuildInfo
) : ACGConfigurationBuilder<T> {
    /**
     * Stays -1 until addConfig sets it.
     */
    private var id = -1
    private lateinit var name: String
    private lateinit var clazz: Class<T>
    private lateinit var defaultValue: T

    /**
     * Section and category stay at these values unless setSections is called.
     */
    private var tweakSectionId: Int = R.string.tweak_section_acg_config_items
    private var tweakCategoryId: Int = R.string.tweak_category_no_category
    /**
     * For String configs, null yields a text field tweak and non-null yields a list tweak.
     */
    private var selectableValues: List<String>? = null

    private var availableOnLocales = listOf<String>()
    private var disabledOnBuilds = listOf<Int>()

    override fun addConfig(id: Int, name: String, defaultValue: T, clazz: Class<T>): ACGConfigurationBuilder<T> {
        this.id = id
        this.name = name
        this.defaultValue = defaultValue
        this.clazz = clazz
        return this
    }

    override fun enabledOnlyOnLocales(vararg locales: String): ACGConfigurationBuilder<T> {
        // Each call replaces the earlier list instead of appending to it.
        availableOnLocales = locales.toList()
        return this
    }

    override fun disableOnBuilds(vararg builds: Int): ACGConfigurationBuilder<T> {
        disabledOnBuilds = builds.toList()
        return this
    }

    override fun addBuildSpecificDefault(builds: Int, defaultValue: T): ACGConfigurationBuilder<T> {
        // Overrides only when the current build has the flag; if several matching calls are made,
        // the last one wins.
        if (BuildFlagsHelper.hasFlag(builds, appBuildInfo)) {
            this.defaultValue = defaultValue
        }
        return this
    }

    override fun setSections(sectionId: Int): ACGConfigurationBuilder<T> {
        tweakSectionId = sectionId
        return this
    }

    override fun setSections(sectionId: Int, categoryId: Int): ACGConfigurationBuilder<T> {
        tweakSectionId = sectionId
        tweakCategoryId = categoryId
        return this
    }

    override fun setSelectableValues(selectableValues: List<String>): ACGConfigurationBuilder<T> {
        this.selectableValues = selectableValues
        return this
    }

    override fun build() {
        // Metadata is registered even when the tweak is suppressed below.
        configurationManager.addConfigMetaData(ACGConfigMetaData(id, name, defaultValue, availableOnLocales, disabledOnBuilds, clazz))
        // True as soon as any listed flag matches the current build.
        val disabledOnCurrentBuild = disabledOnBuilds.firstOrNull { BuildFlagsHelper.hasFlag(it, appBuildInfo) } != null
        if (!disabledOnCurrentBuild) {
            // Boolean::class.java maps to a toggle and String::class.java to a list or text field;
            // any other class gets no tweak.
            val acgTweakType: ACGTweakType? = when (clazz) {
                Boolean::class.java -> {
                    ACGTweakType.TOGGLE
                }
                String::class.java -> {
                    if (selectableValues != null) ACGTweakType.LIST else ACGTweakType.TEXT_FIELD
                }
                else -> null
            }
            acgTweakType?.let {
                acgTweakManager.addTweakDescription(id, ACGTweakDescriptor(id, tweakSectionId, tweakCategoryId, acgTweakType, selectableValues))
            }
        }
    }
}
