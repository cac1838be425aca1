/*
 * Builds a map from key to text by resolving each resource id from ResourceIdIndex through the
 * React context's getString.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.ReactContext
import net.brasaro.shell.localization.manager.ResourceIdIndex

internal class ResourceTranslationsProvider(private val context: ReactContext) : () -> Map<String, String> {

    override fun invoke(): Map<String, String> {
        val resourceIds = ResourceIdIndex.resourceIds

        // The LinkedHashMap is presized to the index and keeps entries in the index's iteration
        // order.
        val map = LinkedHashMap<String, String>(resourceIds.size)
        for ((key, resId) in resourceIds) {
            map[key] = context.getString(resId)
        }
        return map
    }
}
