/*
 * Parcelable parent type that SearchParams stores as its trip variant.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcelable

sealed class TripType: Parcelable
