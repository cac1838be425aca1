/*
 * Analytics action for tapping a result on a given screen. It records the screen, the kind of item
 * tapped and its metadata, such as MessageAnalyticsMetadata.
 */
package net.brasaro.hokkaido.contract.analytics

/**
 * Equality needs all three fields to match. Comparing the metadata depends on the concrete
 * metadata class's own equals.
 */
class ResultTapEvent(override val viewType: ViewType, val type: ClickedItemType, val metadata: AnalyticsMetadata) : AnalyticsAction(viewType, ActionType.RESULT_TAP) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is ResultTapEvent && viewType == other.viewType && type == other.type && metadata == other.metadata)
    }

    override fun hashCode(): Int {
        var result = viewType.hashCode()
        result = 31 * result + type.hashCode()
        // Metadata is mixed in last, so its hashCode must agree with its equals for this event to
        // work as a map key.
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResultTapAnalyticsAction(viewType=$viewType, type=$type, metadata=$metadata)"
    }
}
