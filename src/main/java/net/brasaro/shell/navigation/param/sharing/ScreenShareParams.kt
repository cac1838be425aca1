/*
 * Interface that requires Parcelable; the empty companion gives companion extension functions
 * something to attach to.
 */
package net.brasaro.shell.navigation.param.sharing

import android.os.Parcelable

interface ScreenShareParams : Parcelable {
    companion object
}
