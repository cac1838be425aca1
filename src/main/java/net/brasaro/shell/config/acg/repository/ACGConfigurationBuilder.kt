package net.brasaro.shell.config.acg.repository

//Interface Builder for ACGConfigurationManager
interface ACGConfigurationBuilder<T> {
    /**
     * Call this first: it sets the default, so it overwrites any build-specific default set
     * earlier.
     */
    fun addConfig(id: Int, name: String, defaultValue: T, clazz: Class<T>): ACGConfigurationBuilder<T>
    fun enabledOnlyOnLocales(vararg locales: String): ACGConfigurationBuilder<T>

    @Deprecated(message = "Will be removed soon, do not use it!")
    fun disableOnBuilds(vararg builds: Int): ACGConfigurationBuilder<T>
    /**
     * Replaces the default only when the flag matches the current build.
     */
    fun addBuildSpecificDefault(builds: Int, defaultValue: T): ACGConfigurationBuilder<T>
    fun setSections(sectionId: Int): ACGConfigurationBuilder<T>
    fun setSections(sectionId: Int, categoryId: Int): ACGConfigurationBuilder<T>

    /**
     * List of values offered when the config is shown as a list tweak
     */
    fun setSelectableValues(selectableValues: List<String>): ACGConfigurationBuilder<T>
    fun build()
}
