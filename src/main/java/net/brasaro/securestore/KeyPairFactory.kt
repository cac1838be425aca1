/*
 * Builds an RSA key pair generator backed by the Android Keystore, with a self-signed certificate
 * subject of "CN=" plus the alias and a validity window starting now.
 */
package net.brasaro.securestore

import android.annotation.SuppressLint
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Calendar
import java.util.Date
import javax.security.auth.x500.X500Principal

@SuppressLint("NoDateUsage", "NoCalendarUsage")
object KeyPairFactory {
    fun createKeyPairGenerator(context: Context, keyValidityInYears: Int, aliasName: String): KeyPairGenerator {
        val start = Date()
        val end = Calendar.getInstance()
        // The end date is keyValidityInYears calendar years after now; for example, 2 gives an end
        // date two years after the start date.
        end.add(Calendar.YEAR, keyValidityInYears)

        val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(aliasName)
                .setSubject(X500Principal("CN=" + aliasName))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start)
                .setEndDate(end.time)
                .build()
        // Only configures the generator; the caller must call generateKeyPair, which stores the
        // pair in the keystore under aliasName.
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore")
        keyPairGenerator.initialize(spec)
        return keyPairGenerator
    }
}
