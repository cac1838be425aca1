package net.brasaro.shell.di

import androidx.fragment.app.Fragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.AppComponent

/**
 * Gives a fragment the application graph of the shell it runs in. The fragment must be attached.
 */
class ShellComponentHolder private constructor(private val shellContract: ShellContract) {

    fun createComponent(): AppComponent = shellContract.appGraph

    companion object {
        @JvmStatic
        fun from(fragment: Fragment): ShellComponentHolder = ShellComponentHolder(ShellContract.fromFragment(fragment))
    }
}
