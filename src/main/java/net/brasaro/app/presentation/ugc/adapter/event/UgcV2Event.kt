/*
 * Root of the id-carrying events; being sealed, a `when` over its subclasses can be exhaustive.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2Event(val id: String)
