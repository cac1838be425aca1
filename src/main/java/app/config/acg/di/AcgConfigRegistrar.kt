package app.config.acg.di

import net.brasaro.login.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AcgConfigRegistrar(private val configRepository: BaseACGConfigurationRepository) : Initializer {
    override fun initialize() {
        // The "OFF" default matches neither variant SolsaNiaConfig checks, so both login wall
        // flags stay false until the config changes.
        configRepository.addStringConfig(R.string.hnt_login_wall_variants, "HNT_Login_Wall_Variant", "OFF")
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        val videoUrl = "https://content.example/m/b338b48908f407d/original/App-sign-up_Android.mov"
        // Default for this key; LoginVideoCache names its cached file after this value.
        configRepository.addStringConfig(R.string.hnt_login_wall_video_url, "HNT_Login_Wall_Video_URL", videoUrl)
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()
    }
}
