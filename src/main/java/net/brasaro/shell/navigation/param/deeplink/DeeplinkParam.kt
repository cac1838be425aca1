/*
 * A sealed Parcelable base, so a when over deeplink parameters can cover every subclass without an
 * else branch.
 */
package net.brasaro.shell.navigation.param.deeplink

import android.os.Parcelable

sealed class DeeplinkParam : Parcelable
