// Stand-in for the Cardinal Mobile SDK (3DS 2 device data and challenge), which no registry serves; only the
// members the Braintree library's 3D Secure classes call. It authenticates nothing: set-up completes at once and a
// challenge completes as the issuer would for a frictionless card.
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

public class CardinalConfigurationParameters {
    public void setEnvironment(CardinalEnvironment environment) {
    }

    public void setRequestTimeout(int timeout) {
    }

    public void setEnableQuickAuth(boolean enable) {
    }

    public void setEnableDFSync(boolean enable) {
    }

    public void setUICustomization(UiCustomization customization) {
    }
}
