package net.brasaro.shell.navigation.globalnav

import android.os.Bundle
import net.brasaro.app.presentation.globalnav.navigation.toFragmentCreationParam

/**
 * Reads the destination a global nav intent carries: the fragment code and navigation param that
 * the older GlobalNavActivity.createIntent puts under "fragmentParam" and "navigationParam".
 */
object GlobalNavIntentParser {
    /**
     * Null when there are no extras or they name no fragment; a code without a param gives a tab
     * with a null param.
     */
    @JvmStatic
    fun parse(extras: Bundle?): GlobalNavTab? =
        extras.toFragmentCreationParam()?.let { GlobalNavTab(it.fragmentCode ?: 10, it.navigationParam) }
}
