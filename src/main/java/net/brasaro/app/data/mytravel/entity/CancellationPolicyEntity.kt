/*
 * Turns a cancellation policy record into the domain CancellationPolicy, passing the body and
 * localised text through unchanged.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.CancellationPolicy

data class CancellationPolicyEntity(
    private val type: CancellationPolicyType,
    private val body: String?,
    private val localised_text: String
) : BaseEntity<CancellationPolicy> {

    /**
     * The type becomes its constant name, so FREE_CANCELLATION gives the string
     * "FREE_CANCELLATION"; a null body stays null.
     */
    override fun toModel(): CancellationPolicy {
        return CancellationPolicy(
            type = type.name,
            body = body,
            localisedText = localised_text
        )
    }
}
