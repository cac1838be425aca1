/*
 * Callback contract that receives a logged body string, its schema and the header builder.
 */
package net.brasaro.minievents.contract

import net.brasaro.schemas.Commons

interface MiniEventLoggedCallback {
    fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder)
}
