/*
 * Connects Branch referral sessions to the app's acquisition, campaign and deferred deeplink
 * handling. init creates the Branch auto instance, and setupListener starts a session for an
 * activity. Both do nothing when the branchio config flag is off, and setupListener then returns
 * null. The shared listener receives the session result and passes the referring parameters, in
 * order, to the acquisition buffer, the campaign repository, the deferred deeplink resolver and
 * the trips handler. Last, it publishes one deferred deeplink if the parameters carry a usable
 * URL.
 */
package net.brasaro.go.analytics.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.analytics.core.AcquisitionDataSource;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;

import org.json.JSONException;
import net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink;
import org.json.JSONObject;

public class BranchHelperImpl implements BranchHelper {
    /**
     * This key is read from the referring parameters as a boolean and passed on as the
     * first-session flag of the acquisition log.
     */
    private static final String IS_FIRST_SESSION = "+is_first_session";
    private final BranchProxy branchProxy;
    private final ACGConfigurationRepository acgconfigurationRepository;
    private final CampaignRepository campaignRepository;
    private final DeferredDeeplinkData deferredDeeplinkData;
    private final DeferredDeepLinkResolverUseCase deferredDeeplinkResolverUseCase;
    private final Context context;
    private final AcquisitionEventBuffer acquisitionEventBuffer;
    private final TripsBranchIODeeplink tripsBranchIODeeplink;
    /**
     * setupListener starts every session with this same instance and returns it to the caller.
     */
    private Branch.BranchReferralInitListener listener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
            // A Branch error is reported as a low-severity ErrorEvent whose sub-category is the
            // error code. None of the later steps run, so no deeplink is published for that
            // session.
            if (error != null) {
                ErrorEvent.create(new Exception("BranchIO Exception"), AppErrorType.BranchIO, "Branch")
                        .withSeverity(ErrorSeverity.Low)
                        .withSubCategory(String.valueOf(error.getErrorCode()))
                        .withDescription(error.getMessage() + " - " + error.getErrorCode())
                        .log();
                return;
            }

            if (referringParams == null) {
                return;
            }

            try {
                // has() is checked first because getBoolean throws JSONException when the key is
                // missing. With the check, an absent key simply counts as false.
                final boolean isFirstSession = referringParams.has(IS_FIRST_SESSION) && referringParams.getBoolean(IS_FIRST_SESSION);
                acquisitionEventBuffer.log(AcquisitionDataSource.BRANCH, convertToMap(referringParams), isFirstSession);
            } catch (JSONException e) {
                // A conversion failure only skips the acquisition log; the storing, resolving and
                // publishing steps below still run.
                e.printStackTrace();
            }

            campaignRepository.storeBranchDeeplinkProperties(referringParams);
            deferredDeeplinkResolverUseCase.resolve(referringParams);
            tripsBranchIODeeplink.handleBranchParams(referringParams);

            // optString returns an empty string for a missing key, so the emptiness checks below
            // cover both absent and blank values.
            String deeplink = referringParams.optString("link");
            String originalUrl = referringParams.optString("$original_url");
            // A non-empty "link" takes precedence over "$original_url". The original URL is used
            // only when link is empty and the universallinks_branchio flag is on. For example, an
            // empty link with $original_url set and the flag off publishes nothing.
            if (!TextUtils.isEmpty(deeplink)) {
                deferredDeeplinkData.publish(new DeferredDeeplink(deeplink, DeeplinkProvider2.BRANCH_IO, System.currentTimeMillis()));
            } else if (acgconfigurationRepository.getBoolean(R.string.universallinks_branchio)) {
                if (!TextUtils.isEmpty(originalUrl)) {
                    deferredDeeplinkData.publish(new DeferredDeeplink(originalUrl, DeeplinkProvider2.BRANCH_IO, System.currentTimeMillis()));
                }
            }
        }
    };

    public BranchHelperImpl(Context context, BranchProxy branchProxy, ACGConfigurationRepository acgconfigurationRepository,
                            CampaignRepository campaignRepository, DeferredDeeplinkData deferredDeeplinkData,
                            DeferredDeepLinkResolverUseCase deferredDeeplinkResolverUseCase,
                            AcquisitionEventBuffer acquisitionEventBuffer, TripsBranchIODeeplink tripsBranchIODeeplink) {
        this.context = context;
        this.branchProxy = branchProxy;
        this.acgconfigurationRepository = acgconfigurationRepository;
        this.campaignRepository = campaignRepository;
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.deferredDeeplinkResolverUseCase = deferredDeeplinkResolverUseCase;
        this.acquisitionEventBuffer = acquisitionEventBuffer;
        this.tripsBranchIODeeplink = tripsBranchIODeeplink;
    }

    /**
     * Copies each top-level key with its value's toString(), so nested objects and arrays become
     * their JSON text. An empty object returns the freshly created map at once; any other result
     * is wrapped as unmodifiable.
     */
    private static Map<String, String> convertToMap(JSONObject params) throws JSONException {
        Map<String, String> properties = new HashMap<>();
        if (params.length() == 0) {
            return properties;
        }
        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            properties.put(key, params.get(key).toString());
        }
        return Collections.unmodifiableMap(properties);
    }

    @Override
    public void init() {
        if (!acgconfigurationRepository.getBoolean(R.string.branchio)) {
            return;
        }
        // Branch init
        branchProxy.getAutoInstance(context);
    }

    @Override
    public Branch.BranchReferralInitListener setupListener(Activity activity) {
        if (!acgconfigurationRepository.getBoolean(R.string.branchio)) {
            return null;
        }

        // This is called before initSession and does not depend on the Branch callback, so it
        // happens whether or not Branch ever reports back.
        acquisitionEventBuffer.logOutsideBranch();
        // The data URI of the activity's launch intent is passed so that Branch sees the link that
        // opened the activity. getData returns null when the intent carries no URI.
        branchProxy.initSession(listener, activity.getIntent().getData(), activity);
        return listener;
    }

}
