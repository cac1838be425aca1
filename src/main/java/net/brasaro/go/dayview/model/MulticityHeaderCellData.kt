package net.brasaro.go.dayview.model

import android.os.Parcelable

/**
 * Base class for the data of the Multi-city cells.
 */
sealed class MulticityHeaderCellData : Parcelable
