/*
 * Launch step that calls init on ShieldsUp when executed.
 */
package net.brasaro.app.application.launch.appstart

import net.brasaro.app.domain.shieldsup.ShieldsUp

class AppStartShieldGateway(private val shieldsUp: ShieldsUp) : AppStartGateway {
    override fun execute() {
        shieldsUp.init()
    }
}
