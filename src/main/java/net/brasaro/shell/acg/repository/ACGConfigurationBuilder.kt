package net.brasaro.shell.acg.repository

/**
 * Defines the specifications of a configuration
 *
 * The methods in this interface can be chained together by the builder design pattern.
 *
 * The following methods are required in the building of the configuration:
 * - addConfig
 * - build
 *
 */
interface ACGConfigurationBuilder<T> : net.brasaro.shell.config.acg.repository.ACGConfigurationBuilder<T> {
    /**
     * Defines the basic parameters of a managed configuration value.
     * T is the type of the value, it should match the clazz.
     */
    override fun addConfig(id: Int,
                  name: String,
                  defaultValue: T,
                  clazz: Class<T>): ACGConfigurationBuilder<T>

    /**
     * Defines that the config should enabled on configured locales.
     */
    override fun enabledOnlyOnLocales(vararg locales: String): ACGConfigurationBuilder<T>

    /**
     * Defines the default value of a variable for the given build flags.
     *
     * Each call whose builds are available overrides the default value.
     */
    override fun addBuildSpecificDefault(builds: Int,
                                defaultValue: T): ACGConfigurationBuilder<T>

    /**
     * Defines the section, to which the config is added on the tweak screen.
     */
    override fun setSections(sectionId: Int, categoryId: Int): ACGConfigurationBuilder<T>

    /**
     * The config is added to the default category of a section.
     */
    override fun setSections(sectionId: Int): ACGConfigurationBuilder<T>

    /**
     * If it defines a multiple choice value, it specifies the values can be chosen from.
     */
    override fun setSelectableValues(selectableValues: List<String>): ACGConfigurationBuilder<T>

    /**
     * Building up the configuration.
     * addConfig must be called before this.
     */
    override fun build()
}
