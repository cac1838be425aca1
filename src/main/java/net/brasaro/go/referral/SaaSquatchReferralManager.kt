/*
 * Stores referral details taken from incoming link parameters and later tells the SaaSquatch
 * service that the logged-in user was referred by that code. onSaasquatchReferral saves the
 * details as JSON in storage. onLogin and onConversion both go through userUpsert, which loads
 * those details, builds a nested user map, signs it as an HS256 JWT with the configured secret and
 * calls the wrapper with a completion listener. Every entry point first checks the saasquatch flag
 * from the ACG configuration and returns if it is false. On conversion, the stored details are
 * deleted only after the upsert succeeds.
 */
package net.brasaro.go.referral

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.wholepunk.saasquatch.Saasquatch

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

import java.nio.charset.Charset

import net.brasaro.go.R
import net.brasaro.go.datahandler.general.Storage
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.travellerid.core.TidUser

import org.json.JSONObject

class SaaSquatchReferralManager(private val storage: Storage<String>,
                                private val context: Context,
                                private val collectUser: () -> TidUser,
                                private val acgConfigurationRepository: ACGConfigurationRepository,
                                private val configuration: Configuration,
                                private val saasquatch: SaasquatchWrapper,
                                private val objectMapper: ObjectMapper) {

    /**
     * tenant is passed as the tenant argument of every upsert, and secret is the HMAC key that
     * signs the JWT.
     */
    class Configuration(val tenant: String, val secret: String)

    fun onLogin() {
        /**
         * This is a registration upsert, so the stored referral details are kept for a later
         * conversion.
         */
        userUpsert(false) {}
    }

    fun onConversion() {
        // Deletion runs only from the success branch of the listener, so after a failed conversion
        // upsert the details stay stored and a later call can send them again.
        userUpsert(true) { deleteReferrerInformation() }
    }

    fun onSaasquatchReferral(params: JSONObject) {

        if (!acgConfigurationRepository.getBoolean(R.string.saasquatch)) return

        // All nine keys must be present, otherwise the payload is dropped with nothing saved or
        // logged. Each value is turned into a string with toString, so a numeric sq_amount of 5 is
        // stored as "5".
        if (!params.has("sq_referralCode") ||
                !params.has("sq_id") ||
                !params.has("sq_accountId") ||
                !params.has("sq_firstName") ||
                !params.has("sq_lastName") ||
                !params.has("sq_imageUrl") ||
                !params.has("sq_unit") ||
                !params.has("sq_type") ||
                !params.has("sq_amount")) return

        val data = SaasquatchReferralData(
                params.get("sq_referralCode").toString(),
                params.get("sq_id").toString(),
                params.get("sq_accountId").toString(),
                params.get("sq_firstName").toString(),
                params.get("sq_lastName").toString(),
                params.get("sq_imageUrl").toString(),
                params.get("sq_unit").toString(),
                params.get("sq_type").toString(),
                params.get("sq_amount").toString())

        // The details are written as JSON through objectMapper so that loadReferrerInformation can
        // read them back into the same class.
        saveReferrerInformation(data)

        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.EVENT, "SaaSquatch_REFERRAL_DATA_Received", object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>?) {
                map?.put("referralCode", data.sq_referralCode)
            }
        })
    }

    private fun userUpsert(isConverted: Boolean, runOnSuccess: () -> Unit) {

        if (!acgConfigurationRepository.getBoolean(R.string.saasquatch)) return

        val user = collectUser.invoke()

        // A user who is not logged in, or who has no stored referral details, causes no upsert,
        // and runOnSuccess is not called.
        if (!user.isLoggedIn) return

        val data = loadReferrerInformation()

        if (data != null) {
            // The user id serves as both the SaaSquatch user id and account id
            val saasquatchUserInformation = createUserInformation(
                    user.userId(),
                    user.userId(),
                    user.username(),
                    data.sq_referralCode,
                    isConverted
            )

            saasquatchUserUpsert(saasquatchUserInformation, runOnSuccess)
        }

    }

    private fun createUserInformation(id: String, accountId: String, email: String, referralCode: String, isConverted: Boolean): SaaSquatchUser {
        val referredBy = ReferredBy(isConverted, referralCode)
        val information = UserInformation(id, accountId, email, referredBy)
        return SaaSquatchUser(information)
    }

    private fun saveReferrerInformation(referrer: SaasquatchReferralData) {
        val json = objectMapper.writeValueAsString(referrer)
        storage.save(json)
    }

    private fun loadReferrerInformation(): SaasquatchReferralData? {
        val json = storage.load()

        // An empty store gives null, which makes userUpsert skip the upsert.
        return if (json != null) objectMapper.readValue(json, SaasquatchReferralData::class.java) else null
    }

    private fun deleteReferrerInformation() = storage.delete()

    /**
     * The claims are the whole root map, for example {"user": {...}}, and the key is the secret's
     * UTF-8 bytes.
     */
    private fun buildJsonWebToken(payload: Map<String, Any>, key: String): String {
        return Jwts.builder().setClaims(payload)
                .signWith(SignatureAlgorithm.HS256, key.toByteArray(Charset.forName("UTF-8")))
                .compact()
    }

    private fun userUpsertListener(converted: Boolean, referralCode: String, runOnSuccess: () -> Unit): Saasquatch.TaskCompleteListener {

        // This prefix names both events, so a conversion logs "SaaSquatch_UPDATE_Success" or
        // "SaaSquatch_UPDATE_Error".
        val upsertType = if (converted) "SaaSquatch_UPDATE" else "SaaSquatch_REGISTER"

        return object : Saasquatch.TaskCompleteListener {

            override fun onComplete(jsonObject: JSONObject?, errorMessage: String?, errorCode: Int?) {
                // Failure is decided only by a non-null errorCode. A null code counts as success
                // whatever jsonObject holds.
                if (errorCode != null) {
                    ErrorEvent.create(RuntimeException(errorMessage), CoreErrorType.GeneralError,
                            "SaaSquatchReferralManager")
                            .withDescription("${upsertType}_Error")
                            .withSeverity(ErrorSeverity.Info)
                            .withExtensionDataProvider(object : ExtensionDataProvider {
                                override fun fillContext(map: MutableMap<String?, Any?>?) {
                                    errorMessage?.let {
                                        map?.put("errorDescription", errorMessage)
                                    }
                                    map?.put("referralCode", referralCode)
                                }
                            }).log()
                } else {
                    AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.EVENT, "${upsertType}_Success", object : ExtensionDataProvider {
                        override fun fillContext(map: MutableMap<String?, Any?>?) {
                            map?.put("referralCode", referralCode)
                        }
                    })
                    // The callback runs after the success event is logged, and only on this
                    // branch.
                    runOnSuccess()
                }

            }
        }
    }

    /**
     * Nested maps are converted recursively and other values are put unchanged. For example,
     * {"referredBy": {"code": "X"}} becomes a JSONObject holding a nested JSONObject.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertHashMapToJson(map: Map<String, Any>): JSONObject {
        val json = JSONObject()

        for (key in map.keys) {
            var value: Any? = map[key]
            if (value is Map<*, *>) {
                value = convertHashMapToJson(value as Map<String, Any>)
            }
            json.put(key, value)
        }

        return json
    }

    private fun convertSaasquatchUserToMap(saasquatchUserInfo: SaaSquatchUser): Map<String, Any> {
        val referredByMap = HashMap<String, Any?>()

        // isConverted is added only when it is true, so a registration sends only the code under
        // referredBy.
        if (saasquatchUserInfo.user.referredBy.isConverted) {
            referredByMap["isConverted"] = saasquatchUserInfo.user.referredBy.isConverted
        }

        referredByMap["code"] = saasquatchUserInfo.user.referredBy.code

        val userMap = HashMap<String, Any?>()
        userMap["referredBy"] = referredByMap
        userMap["id"] = saasquatchUserInfo.user.id
        userMap["accountId"] = saasquatchUserInfo.user.accountId
        userMap["email"] = saasquatchUserInfo.user.email

        val rootMap = HashMap<String, Any>()
        rootMap["user"] = userMap

        return rootMap
    }

    @Suppress("UNCHECKED_CAST")
    private fun saasquatchUserUpsert(saasquatchUserInfo: SaaSquatchUser, runOnSuccess: () -> Unit) {
        val map = convertSaasquatchUserToMap(saasquatchUserInfo)
        val jsonWebToken = buildJsonWebToken(map, configuration.secret)
        // The JWT signs the full root map, while the info argument carries only the inner "user"
        // map converted to a JSONObject.
        val info = convertHashMapToJson(map["user"] as Map<String, Any>)

        saasquatch.userUpsert(
                configuration.tenant,
                saasquatchUserInfo.user.id,
                saasquatchUserInfo.user.accountId,
                jsonWebToken,
                info,
                context,
                userUpsertListener(saasquatchUserInfo.user.referredBy.isConverted, saasquatchUserInfo.user.referredBy.code, runOnSuccess))
    }
}
