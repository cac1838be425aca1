/*
 * Parcelable base for details items, each with a UUID and an enabled flag.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable
import java.util.UUID

abstract class DetailsViewModel : Parcelable {
    abstract val uuid: UUID
    abstract val isEnabled: Boolean
}
