/*
 * Forwards a user upsert to the static Saasquatch.userUpsert call, so callers can use a stateless
 * instance instead of the library directly.
 */
package net.brasaro.go.referral

import android.content.Context

import com.wholepunk.saasquatch.Saasquatch

import org.json.JSONObject

class SaasquatchWrapper {

    fun userUpsert(
        tenant: String, userId: String, accountId: String, token: String, userInfoJson: JSONObject,
        context: Context, taskCompleteListener: Saasquatch.TaskCompleteListener
    ) {
        // Arguments are passed in the same order, and the wrapper itself returns nothing.
        Saasquatch.userUpsert(tenant, userId, accountId, token, userInfoJson, context, taskCompleteListener)
    }

}
