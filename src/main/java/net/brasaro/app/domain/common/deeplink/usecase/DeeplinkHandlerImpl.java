/*
 * Resolves a deeplink URL to a page handler and either navigates or only checks what navigation
 * would do, recording the details in a DeeplinkAnalyticsContext. A real handling call first
 * rewrites the URL through the converters until none changes it, then requires both a scheme and a
 * host. The host selects the page handler, and the schema from DeeplinkSchemaRepository plus the
 * query map are passed to it. Verification skips both the rewriting and the scheme/host check. The
 * missing-handler and invalid-URI cases complete without error and are reported only through the
 * context's error message.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.page.DeeplinkPageHandler;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;

import rx.Completable;
import rx.functions.Func1;

public class DeeplinkHandlerImpl implements DeeplinkHandler {

    private DeeplinkSchemaRepository deeplinkSchemaRepository;
    private PageHandlerProvider pageHandlers;
    private List<DeeplinkConverter> deeplinkConverters;

    public DeeplinkHandlerImpl(DeeplinkSchemaRepository deeplinkSchemaRepository, PageHandlerProvider pageHandlers, List<DeeplinkConverter> deeplinkConverters) {
        this.deeplinkSchemaRepository = deeplinkSchemaRepository;
        this.pageHandlers = pageHandlers;
        this.deeplinkConverters = deeplinkConverters;
    }

    @Override
    public Completable handle(final Context context, String originalUrl, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        return this.handleOrVerify(context, originalUrl, deeplinkAnalyticsContext);
    }

    @Override
    public Completable verify(String originalUrl, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // A null context is what switches handleOrVerify into verification-only mode.
        return this.handleOrVerify(null, originalUrl, deeplinkAnalyticsContext);
    }

    private Completable handleOrVerify(final Context context, String originalUrl, final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Reset first; nothing in this class sets it back to true.
        deeplinkAnalyticsContext.setResolutionSuccess(false);

        final boolean onlyVerify = (context == null);
        if (!onlyVerify) {
            originalUrl = transformDeeplink(originalUrl);
        }
        // Records the URL actually resolved: the rewritten one when handling, the input unchanged
        // when verifying.
        deeplinkAnalyticsContext.setConvertedUrl(originalUrl);

        final Uri uri = Uri.parse(originalUrl);
        String scheme = uri.getScheme();
        String pageHost = uri.getHost();

        // In verify mode scheme and host are not checked, so a null host can reach
        // pageHandlers.get.
        if (onlyVerify || validateHostAndScheme(scheme, pageHost)) {
            final DeeplinkPageHandler pageHandler = pageHandlers.get(pageHost);
            if (pageHandler != null) {
                return deeplinkSchemaRepository.getSchema(deeplinkAnalyticsContext)
                        .flatMapCompletable(new Func1<DeeplinkSchema, Completable>() {
                            @Override
                            public Completable call(DeeplinkSchema deeplinkSchema) {
                                // A null schema ends the stream with no navigation and no error
                                // message.
                                if (deeplinkSchema != null) {
                                    Map<String, String> values = DeeplinkUtils.getQueryMap(uri);
                                    String variant = getVariant(values);

                                    // Extra parameters are recorded before delegation, so they
                                    // reach analytics in both modes.
                                    deeplinkAnalyticsContext.setExtraDeeplinkParams(getExtraMetaParameters(values));

                                    if (onlyVerify) {
                                        return pageHandler.verify(variant, values, deeplinkSchema, deeplinkAnalyticsContext);
                                    } else {
                                        return pageHandler.handle(context, variant, values, deeplinkSchema, deeplinkAnalyticsContext);
                                    }
                                } else {
                                    return Completable.complete();
                                }
                            }
                        });
            } else {
                deeplinkAnalyticsContext.setErrorMessage("Can't find page handler");
            }
        } else {
            deeplinkAnalyticsContext.setErrorMessage("Invalid Host or Scheme");
        }
        // Reached from the two failure branches, where the error message on the context is the
        // only trace.
        return Completable.complete();
    }

    private Map<String, String> getExtraMetaParameters(Map<String, String> values) {
        Map<String, String> extraParams = new HashMap<>();
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                // Only the first letter is matched in either case: "X_src" and "x_src" are kept,
                // while "xsrc" is not.
                if (entry.getKey().startsWith("X_") || entry.getKey().startsWith("x_")) {
                    extraParams.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return extraParams;
    }

    /**
     * Runs every converter in list order and repeats the whole pass whenever any converter changed
     * the URL. It stops only after a full pass leaves the URL unchanged. Example: if A maps u1 to
     * u2 and B maps u2 to u3, pass one yields u3 and pass two sees no change, so u3 is returned.
     * Converters must reach a fixed point, or the loop does not end.
     */
    private String transformDeeplink(String originalUrl) {
        String currentUrl = originalUrl;

        boolean recheck = true;
        while (recheck) {
            recheck = false;
            for (DeeplinkConverter converter : deeplinkConverters) {
                String transformedUrl = converter.transform(currentUrl);
                // Compared by value, so a converter returning an equal new string does not count
                // as a change.
                if (!Objects.equals(transformedUrl, currentUrl)) {
                    currentUrl = transformedUrl;
                    recheck = true;
                }
            }
        }

        return currentUrl;
    }

    /**
     * Null when the query map has no "variant" entry.
     */
    private String getVariant(Map<String, String> values) {
        return values.get("variant");
    }

    private boolean validateHostAndScheme(String scheme, String pageHost) {
        // validate the uri
        return scheme != null && pageHost != null;
    }

}
