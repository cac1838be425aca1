/*
 * Parcelable base that exposes a non-null typed payload; its empty companion can host extensions.
 */
package net.brasaro.shell.navigation.param.sharing

import android.os.Parcelable

abstract class ShareParams<P : Any> : Parcelable {
    companion object;

    abstract val payload: P
}
