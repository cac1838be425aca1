/*
 * Launch step that initializes several third-party SDKs. Three configurators receive the
 * Application, and one helper needs no arguments. One manager is deferred because it needs an
 * Activity, so it is hooked onto activity creation instead of being called directly.
 */
package net.brasaro.app.application.launch.appstart

import android.app.Activity
import android.app.Application
import android.os.Bundle
import net.brasaro.app.domain.common.facebook.FacebookConfigurator
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager
import net.brasaro.app.presentation.common.util.onAcitivityCreatedOneTime
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.application.configurator.AppsFlyerConfigurator
import net.brasaro.go.application.configurator.KahunaConfigurator

class AppStartThirdPartySdkGateway(private val appsFlyerConfigurator: AppsFlyerConfigurator,
                                   private val facebookConfigurator: FacebookConfigurator,
                                   private val kahunaConfigurator: KahunaConfigurator,
                                   private val branchHelper: BranchHelper,
                                   private val perimeterXManager: PerimeterXManager,
                                   private val application: Application) : AppStartGateway {

    override fun execute() {
        // These four calls run synchronously, in this order, on whatever thread calls execute.
        appsFlyerConfigurator.init(application)
        facebookConfigurator.init(application)
        kahunaConfigurator.init(application)
        branchHelper.init()

        // PerimeterX needs an Activity, so it is initialized once the first one is created
        application.onAcitivityCreatedOneTime { activity: Activity, _: Bundle? ->
            perimeterXManager.initialize(activity)
            return@onAcitivityCreatedOneTime
        }
    }
}
