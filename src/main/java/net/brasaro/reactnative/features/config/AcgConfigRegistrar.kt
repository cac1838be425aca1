/*
 * Registers one string setting, the identity GraphQL URL with a built-in default, in the ACG
 * configuration repository when the initializer runs, filed under a development section and
 * category.
 */
package net.brasaro.reactnative.features.config

import android.content.Context
import net.brasaro.reactnative.features.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AcgConfigRegistrar(private val acgConfigurationRepository: BaseACGConfigurationRepository, context: Context) : Initializer {
    override fun initialize() {
        acgConfigurationRepository.addStringConfig(R.string.hnt_identity_graphql_url,
                "HNT_Identity_GraphQL_URL",
                "https://www.travel-app.example/profile/data")
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
                .build()
    }


}
