/*
 * Returns a fresh PrivacyPolicyDialog on every call, narrowing the declared return type.
 */
package net.brasaro.privacy.injection

import net.brasaro.privacy.contract.PrivacyDialogFactory

class PrivacyDialogFactoryImpl : PrivacyDialogFactory {

    override fun create(): PrivacyPolicyDialog = PrivacyPolicyDialog.create()
}
