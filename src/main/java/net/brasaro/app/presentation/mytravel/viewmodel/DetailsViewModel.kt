/*
 * Base for details screens: subclasses supply an enabled flag and a UUID, and must be Parcelable.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import java.util.UUID

abstract class DetailsViewModel : Parcelable {

    abstract val isEnabled: Boolean

    abstract val uuid: UUID
}
