/*
 * Registers a fixed set of explore-home image settings as string configs in the ACG configuration
 * repository, each with a built-in default image URL. A lazily built list pairs each overridable
 * config resource id with an ACG config name resource id and a default URL.
 * initializeACGConfigurationRepository walks that list in order. For each entry it resolves the
 * ACG name through Resources, adds a string config, files it under the explore-home images tweak
 * section and category, and builds it.
 */
package net.brasaro.go.configuration.mapping

import android.content.res.Resources
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Both constructor dependencies are kept only for use inside initializeACGConfigurationRepository,
 * which is the one place they are read.
 */
class ExploreHomeImagesConfigurationRepositoryInitializer(private val acgConfigurationRepository: BaseACGConfigurationRepository, private val resources: Resources) : ConfigurationRepositoryInitializer {
    /**
     * The list is created on its first read and then reused by later initializer calls. It holds
     * 18 entries: 1 everywhere image, 12 month images and 5 weekend images. Month images cycle
     * through four URLs, so months 1, 5 and 9 share one URL, months 2, 6 and 10 another, and so
     * on. Each weekend image has its own URL.
     */
    private val exploreHomeConfigs : List<ExploreHomeImageConfig> by lazy {
            // The constructor argument order is config id, ACG name resource id, then default URL,
            // matching the fields of ExploreHomeImageConfig declared below.
            listOf(ExploreHomeImageConfig(R.string.config_explore_home_everywhere_image, R.string.acg_explore_home_everywhere_image, "https://cdn.example/f0481598fda2e33d5829c35cb90340a7/new-everywhere-image.jpg"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_1, R.string.acg_explore_home_month_image_1, "https://cdn.example/1eccf41e4c1c10750fb2ed5876c8a1cd/explore-home-month-image-blue.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_2, R.string.acg_explore_home_month_image_2, "https://cdn.example/6f91f0d1a598fc9f633cb29138e39fd3/explore-home-month-image-red.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_3, R.string.acg_explore_home_month_image_3, "https://cdn.example/f280bc73ce7119d4d2058cca1a94c538/explore-home-month-image-yellow.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_4, R.string.acg_explore_home_month_image_4, "https://cdn.example/47c5628d00d9ab4100d996ff17a77015/explore-home-month-image-green.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_5, R.string.acg_explore_home_month_image_5, "https://cdn.example/1eccf41e4c1c10750fb2ed5876c8a1cd/explore-home-month-image-blue.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_6, R.string.acg_explore_home_month_image_6, "https://cdn.example/6f91f0d1a598fc9f633cb29138e39fd3/explore-home-month-image-red.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_7, R.string.acg_explore_home_month_image_7, "https://cdn.example/f280bc73ce7119d4d2058cca1a94c538/explore-home-month-image-yellow.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_8, R.string.acg_explore_home_month_image_8, "https://cdn.example/47c5628d00d9ab4100d996ff17a77015/explore-home-month-image-green.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_9, R.string.acg_explore_home_month_image_9, "https://cdn.example/1eccf41e4c1c10750fb2ed5876c8a1cd/explore-home-month-image-blue.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_10, R.string.acg_explore_home_month_image_10, "https://cdn.example/6f91f0d1a598fc9f633cb29138e39fd3/explore-home-month-image-red.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_11, R.string.acg_explore_home_month_image_11, "https://cdn.example/f280bc73ce7119d4d2058cca1a94c538/explore-home-month-image-yellow.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_month_image_12, R.string.acg_explore_home_month_image_12, "https://cdn.example/47c5628d00d9ab4100d996ff17a77015/explore-home-month-image-green.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_weekend_image_1, R.string.acg_explore_home_weekend_image_1, "https://cdn.example/245e5c5e173d9aab59f7689f426c6fb1/explore-home-weekend-image-green.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_weekend_image_2, R.string.acg_explore_home_weekend_image_2, "https://cdn.example/732d3a34fa5990d2f8598bded509187c/explore-home-weekend-image-yellow-1.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_weekend_image_3, R.string.acg_explore_home_weekend_image_3, "https://cdn.example/ede9ff000263a61a7f423d51f31d314e/explore-home-weekend-image-blue.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_weekend_image_4, R.string.acg_explore_home_weekend_image_4, "https://cdn.example/4d041cfaaa111dd3299fb67a4e59466e/explore-home-weekend-image-red.png"),
                ExploreHomeImageConfig(R.string.config_explore_home_weekend_image_5, R.string.acg_explore_home_weekend_image_5, "https://cdn.example/ddfca1e124d9339acbb664f569691282/explore-home-weekend-image-yellow-2.png"))
    }

    /**
     * Every call registers all 18 entries again; nothing here records that initialization has
     * already run.
     */
    override fun initializeACGConfigurationRepository() {
        // Entries are registered in list order: the everywhere image first, then months 1 to 12,
        // then weekends 1 to 5.
        for (config in exploreHomeConfigs) {
            // The config id is passed on as a raw resource int, while the ACG name is turned into
            // its string value first. getString throws Resources.NotFoundException if the id has
            // no string resource. The chain then sets the section and category resource ids on the
            // object returned by addStringConfig, and build() ends that chain for this entry.
            acgConfigurationRepository.addStringConfig(config.configIdAndTweakText, resources.getString(config.acgConfigName), config.defaultValue)
                    .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_vespa_explore_home_images)
                    .build()
        }
    }

    /**
     * Data class that holds the information needed to map an overridable config
     * (referred by configIdAndTweakText)
     * to an ACG config (referred by acgConfigName)
     */
    private data class ExploreHomeImageConfig(val configIdAndTweakText: Int,
                                              val acgConfigName: Int,
                                              val defaultValue: String)
}
