/*
 * Sealed Parcelable base, so a when over cell data can be exhaustive.
 */
package net.brasaro.go.dayview.adapter

import android.os.Parcelable

internal sealed class MulticityHeaderCellData : Parcelable
