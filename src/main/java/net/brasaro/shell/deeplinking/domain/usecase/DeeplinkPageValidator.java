/*
 * Contract for checking a deeplink request's analytics context, given a callback that produces a
 * string.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

import rx.functions.Func0;

public interface DeeplinkPageValidator {

    void validate(DeeplinkAnalyticsContext deeplinkAnalyticsContext, Func0<String> callback);
}
