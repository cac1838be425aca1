// Stand-in for the Cardinal Mobile SDK (3DS 2 device data and challenge), which no registry serves; only the
// members the Braintree library's 3D Secure classes call. It authenticates nothing: set-up completes at once and a
// challenge completes as the issuer would for a frictionless card.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;
import java.util.UUID;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
    }

    /** Hands back a new device data reference id, which the lookup sends as dfReferenceId. */
    public void init(String serverJwt, CardinalInitService service) {
        service.onSetupCompleted(UUID.randomUUID().toString());
    }

    /** The challenge succeeds; the transaction id comes back in place of the server's signed result. */
    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.SUCCESS, ""), transactionId);
    }
}
