/*
 * Registers the explore home image settings with the configuration repository, each as a string
 * entry whose default value is an image address. `initialize` first adds two entries whose names
 * are written inline. It then walks a lazily built list of eighteen entries: one "everywhere"
 * image, twelve monthly images and five weekend images. Every entry goes through the same builder
 * chain (`addStringConfig`, then `setSections`, then `build`) and is filed under one shared tweak
 * section and category.
 */
package net.brasaro.go.explorehomeimages

import android.content.Context
import net.brasaro.explorelegacy.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class ExploreHomeImageConfigs(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : Initializer {

    /**
     * Built on first read, which is normally the first `initialize` call, and kept afterwards. In
     * each entry, the first id is passed to the repository as the config id and tweak text. The
     * second id is resolved to text, and that text becomes the config name. The order is the
     * "everywhere" image, months 1 to 12, then weekends 1 to 5.
     */
    private val configsLazy: List<ExploreHomeImageConfig> by lazy {
        listOf(
            ExploreHomeImageConfig(
                R.string.config_explore_home_everywhere_image,
                R.string.acg_explore_home_everywhere_image,
                "https://media.example/f0481598fda2e33d5829c35cb90340a7/new-everywhere-image.jpg"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_1,
                R.string.acg_explore_home_month_image_1,
                "https://media.example/b93b10aa89b8a13ddaff3b1d28d496fb/jan.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_2,
                R.string.acg_explore_home_month_image_2,
                "https://media.example/79a9e465f816867d2222dd685afb4b6d/feb.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_3,
                R.string.acg_explore_home_month_image_3,
                "https://media.example/5116e7bc19bdc06b29bedc13d4f0400e/mar.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_4,
                R.string.acg_explore_home_month_image_4,
                "https://media.example/b8dae979c1d26b20c9a88d0adac2c72d/apr.jpg"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_5,
                R.string.acg_explore_home_month_image_5,
                "https://media.example/41a882b08a23952ed690abb4b9661ef5/may.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_6,
                R.string.acg_explore_home_month_image_6,
                "https://media.example/1fb2ffbb7c3e130d0752ecf990d87cbb/jun.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_7,
                R.string.acg_explore_home_month_image_7,
                "https://media.example/415b79cac6cc22b276e662674585edfa/western-europe-alt-jul.jpg"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_8,
                R.string.acg_explore_home_month_image_8,
                "https://media.example/c2ee015a9660e4284050add03e3001d8/aug.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_9,
                R.string.acg_explore_home_month_image_9,
                "https://media.example/c987c75e4c0397477dfb7f90e21c9cf6/sep.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_10,
                R.string.acg_explore_home_month_image_10,
                "https://media.example/41204016c0bc39be782db1cf89317ec7/oct.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_11,
                R.string.acg_explore_home_month_image_11,
                "https://media.example/b5f43779f0fb503dfd197130c2688733/nov.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_month_image_12,
                R.string.acg_explore_home_month_image_12,
                "https://media.example/37f2f65adfb82be83ce7f0bcf4da4335/dec.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_weekend_image_1,
                R.string.acg_explore_home_weekend_image_1,
                "https://media.example/f3f9d28fae5d29835e74f6128bdea5e2/weekend1.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_weekend_image_2,
                R.string.acg_explore_home_weekend_image_2,
                "https://media.example/936176d4f5d0d3e467f079ae546fefa3/weekend2.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_weekend_image_3,
                R.string.acg_explore_home_weekend_image_3,
                "https://media.example/591b50e52c39e5f18f98178649dcc012/weekend3.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_weekend_image_4,
                R.string.acg_explore_home_weekend_image_4,
                "https://media.example/ef2b20d30c1556c674deec61563d93b7/weekend4.png"
            ),
            ExploreHomeImageConfig(
                R.string.config_explore_home_weekend_image_5,
                R.string.acg_explore_home_weekend_image_5,
                "https://media.example/ed7880f5671597d3a61a2bf6094d067b/weekend5.png"
            )
        )
    }

    /**
     * Hands back the single lazily built list, so reading it in a loop never rebuilds the eighteen
     * entries.
     */
    private val configs: List<ExploreHomeImageConfig>
        get() = configsLazy

    /**
     * These two entries pass their config names as literal strings, so unlike the list entries
     * they need no `Context` lookup.
     */
    private fun addStaticConfigs() {
        // `build` is the last step of each chain, and it comes after `setSections` so the entry is
        // filed under the explore home images category when it is built.
        acgConfigurationRepository
            .addStringConfig(R.string.home_explore_widget_popular_destination_image, "ExploreHome_PopularDestinationsImage", "https://media.example/594793d9d80886c33cd2e1dd92c97fff/popular-image-western-europe.jpg")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_explore_home_images)
            .build()

        acgConfigurationRepository
            .addStringConfig(R.string.home_explore_widget_quick_getaways_image, "ExploreHome_QuickGetawaysImage", "https://media.example/8f67fa2fa6884997bc1358e30d992f3d/quick-getaways-image-western-europe.jpg")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_explore_home_images)
            .build()
    }

    /**
     * Registers the two static entries first, then the list entries in list order, twenty in all.
     * Each call to `initialize` runs all twenty registrations again.
     */
    override fun initialize() {
        addStaticConfigs()
        for (config in configs) {
            // `getString` resolves the name with the resources at call time. An id that has no
            // string throws `Resources.NotFoundException`, which stops the loop and leaves any
            // later entries unregistered.
            acgConfigurationRepository
                .addStringConfig(config.configIdAndTweakText, context.resources.getString(config.acgConfigName), config.defaultValue)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_explore_home_images)
                .build()
        }
    }

    /**
     * Holds one list entry: two string resource ids and the default value, which is used as given.
     */
    private data class ExploreHomeImageConfig(
        val configIdAndTweakText: Int,
        val acgConfigName: Int,
        val defaultValue: String
    )
}
