// Stands in for the maker's remote configuration service: the config bundle endpoint
// (GET configbundle/v2/ with the user's id in a "...-UTID" header and the client's parameters as
// query). It keeps config values and experiments and computes each bundle from them and the request.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ConfigBundleService : Service {

    private class Value(val key: String, val value: String, val type: String, val where: Map<String, String>)

    private class Experiment(val name: String, val version: Int, val variants: Map<String, Map<String, String>>)

    private val values = CopyOnWriteArrayList<Value>()
    private val experiments = CopyOnWriteArrayList<Experiment>()

    /**
     * Keeps [value] of [type] ("string" or "boolean") for [key]. With [where], it applies only to
     * clients whose request parameters hold all those values (e.g. "market" to "DE"); where several
     * apply, the one with the most conditions wins, then the one kept last.
     */
    fun put(key: String, value: String, type: String = "string", where: Map<String, String> = emptyMap()) {
        values.add(Value(key, value, type, where))
    }

    /**
     * Keeps an experiment: each user falls into one of [variants] by their id, and the values of that
     * variant replace the kept values of the same keys.
     */
    fun putExperiment(name: String, version: Int, variants: Map<String, Map<String, String>>) {
        require(variants.isNotEmpty()) { "an experiment needs a variant" }
        experiments.removeAll { it.name == name }
        experiments.add(Experiment(name, version, variants))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "configbundle/v2/") return MockResponse().setResponseCode(404)
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val userId = request.headers.names().firstOrNull { it.endsWith("-UTID", ignoreCase = true) }
            ?.let { request.getHeader(it) }
            ?.takeIf { it.isNotBlank() }
            ?: return MockResponse().setResponseCode(400).setBody("missing user id")
        val url = request.requestUrl!!
        val params = url.queryParameterNames.associateWith { url.queryParameter(it) }

        val chosen = LinkedHashMap<String, Value>()
        for (value in values) {
            if (value.where.any { (name, wanted) -> params[name] != wanted }) continue
            val current = chosen[value.key]
            if (current == null || value.where.size >= current.where.size) chosen[value.key] = value
        }
        val items = chosen.mapValues { (_, value) -> value.value to value.type }.toMutableMap()
        val assigned = experiments.map { experiment ->
            val variant = experiment.variants.keys.elementAt(bucket(userId, experiment.name, experiment.variants.size))
            experiment.variants.getValue(variant).forEach { (key, value) ->
                items[key] = value to (items[key]?.second ?: "string")
            }
            Triple(experiment.name, variant, experiment.version)
        }

        val body = buildJsonObject {
            put("experiments", buildJsonArray {
                assigned.forEach { (name, variant, version) ->
                    add(buildJsonObject { put("name", name); put("variant", variant); put("version", version) })
                }
            })
            put("config_items", buildJsonArray {
                items.forEach { (key, valueAndType) ->
                    add(buildJsonObject { put("key", key); put("value", valueAndType.first); put("type", valueAndType.second) })
                }
            })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    /**
     * The same user always falls into the same variant of an experiment.
     */
    private fun bucket(userId: String, experiment: String, variants: Int): Int {
        val crc = CRC32()
        crc.update("$userId:$experiment".toByteArray())
        return (crc.value % variants).toInt()
    }
}
