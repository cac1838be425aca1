package net.brasaro.flights.networking.conductor.headers.etag

/*
Starts with etag == null, then it will be set and re-set
with the latest etag returned from a conductor response.  This
class is NOT persisted in any way, the etag value is only kept in memory.
 */
class ETagStore {
    /**
     * Only changed by SaveEtagHeader. Each new response etag overwrites the old one.
     */
    var etag: String? = null
}
