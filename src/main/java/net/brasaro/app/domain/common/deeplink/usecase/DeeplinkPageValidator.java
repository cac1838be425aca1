/*
 * Declares one check that takes a deeplink's analytics context and a supplier that produces the
 * deeplink URL when called.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;

import rx.functions.Func0;

public interface DeeplinkPageValidator {

    void validate(DeeplinkAnalyticsContext deeplinkAnalyticsContext, Func0<String> deeplinkSupplier);

}
