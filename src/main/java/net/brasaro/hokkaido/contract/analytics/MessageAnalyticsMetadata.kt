/*
 * Analytics metadata for a tapped message. It pairs its position, which is also handed to the
 * AnalyticsMetadata base, with a purpose string. Equality, hashing and the text form all use both
 * fields.
 */
package net.brasaro.hokkaido.contract.analytics

class MessageAnalyticsMetadata(val position: Int, val purpose: String) : AnalyticsMetadata(position) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is MessageAnalyticsMetadata && position == other.position && purpose == other.purpose)
    }

    override fun hashCode(): Int {
        // Uses the usual 31-based hash mix. For example, position 2 with a purpose hash of 5 gives
        // 31 * 2 + 5 = 67.
        var result = position
        result = 31 * result + purpose.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageAnalyticsMetadata(position=$position, purpose=$purpose)"
    }
}
