/*
 * Serves the debug tweak menu, where each tweak is identified by its title string resource ID.
 * isCanHandleTweak accepts fourteen IDs. Of those, getTweakSelectorList supplies option lists for
 * three, getTweakSelectorValue returns an empty string for three others, and onTweakActionClicked
 * runs the remaining eight. The appContext field is used only to read string arrays; actions that
 * show UI use the Context passed with each click and work through the injected storages, user ID
 * provider, NID auth state repository and travel states.
 */
package net.brasaro.go.tweak;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.dbook.flights.FlightsDirectBookingWarpZoneActivity;
import net.brasaro.app.presentation.tweak.DebugProxyTweak;
import net.brasaro.app.presentation.tweak.DeferredDeeplinkTweak;
import net.brasaro.go.R;
import net.brasaro.go.core.tweak.TweakHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.nid.entity.NIDAuthState;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDEncryptionException;
import net.brasaro.travellerid.core.UserIdProvider;

public class GoAppTweakHandler implements TweakHandler {
    private Context appContext;
    private Storage<String> onBoardStorage;
    private Storage<String> deepLinkStorage;
    private Storage<String> addressStorage;
    private Storage<String> portStorage;
    private UserIdProvider userIdProvider;
    private NIDAuthStateRepository authStateRepository;
    private MyTravelPersistentStates myTravelPersistentStates;

    public GoAppTweakHandler(Context appContext, Storage<String> onBoardStorage,
                             Storage<String> deepLinkStorage, Storage<String> addressStorage,
                             Storage<String> portStorage, UserIdProvider userIdProvider,
                             NIDAuthStateRepository authStateRepository,
                             MyTravelPersistentStates myTravelPersistentStates) {
        this.appContext = appContext;
        this.onBoardStorage = onBoardStorage;
        this.deepLinkStorage = deepLinkStorage;
        this.addressStorage = addressStorage;
        this.portStorage = portStorage;
        this.userIdProvider = userIdProvider;
        this.authStateRepository = authStateRepository;
        this.myTravelPersistentStates = myTravelPersistentStates;
    }

    @Override
    public List<String> getTweakSelectorList(int titleResourceId) {
        if (titleResourceId == R.string.analytics_popup_state) {
            return Lists.newArrayList(appContext.getResources().getStringArray(R.array.analytics_popup_state_list));
        }
        if (titleResourceId == R.string.flights_dbook_environment) {
            return Lists.newArrayList(appContext.getResources().getStringArray(R.array.flights_dbook_env_list));
        }
        if (titleResourceId == R.string.tweak_nid_environment) {
            return Lists.newArrayList(appContext.getResources().getStringArray(R.array.nid_env_list));
        }
        return null;
    }

    @Override
    public String getTweakSelectorValue(int titleResourceId) {
        if (titleResourceId == R.string.advs_local_dev_machine) {
            return "";
        }
        if (titleResourceId == R.string.tweak_morty_force_dbook_partner) {
            return "";
        }
        if (titleResourceId == R.string.tweak_morty_partner_config_version) {
            return "";
        }
        return null;
    }

    @Override
    public boolean onTweakActionClicked(int titleResourceId, Context context) {
        if (titleResourceId == R.string.reset_onboarding) {
            onBoardStorage.delete();
            return true;
        }

        if (titleResourceId == R.string.configure_deferred_deeplink) {
            DeferredDeeplinkTweak.showDialogInstance(context, deepLinkStorage);
            return true;
        } else if (titleResourceId == R.string.copy_tid) {
            // The clipboard comes from the Context passed for this click, and the current user ID
            // is placed on it as plain text labelled "TID".
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("TID", userIdProvider.userId());
            clipboard.setPrimaryClip(clip);
            return true;
        } else if (titleResourceId == R.string.debug_proxy) {
            DebugProxyTweak.showDialogInstance(context, addressStorage, portStorage);
            return true;
        } else if (titleResourceId == R.string.nid_invalidate_access_token) {
            // Loads the current state, builds a copy whose access token expiry is three hours
            // earlier, and saves it. If saving fails with either exception it is ignored, and the
            // click is still reported as handled.
            NIDAuthState nidAuthState = authStateRepository.loadAuthState();
            NIDAuthState nidAuthStateWithExpiredToken = getNidAuthStateWithExpiredToken(nidAuthState);
            try {
                authStateRepository.saveAuthState(nidAuthStateWithExpiredToken);
            } catch (JsonProcessingException | NIDEncryptionException e) {
                // the stored state is left unchanged
            }
            return true;
        } else if (titleResourceId == R.string.nid_invalidate_refresh_token) {
            // Same load, copy and save sequence as above, but the copy keeps the access token and
            // its expiry and replaces only the refresh token.
            NIDAuthState nidAuthState = authStateRepository.loadAuthState();
            NIDAuthState nidAuthStateWithExpiredToken = getNidAuthStateWithInvalidRefreshToken(nidAuthState);
            try {
                authStateRepository.saveAuthState(nidAuthStateWithExpiredToken);
            } catch (JsonProcessingException | NIDEncryptionException e) {
                // the stored state is left unchanged
            }
            return true;
        } else if (titleResourceId == R.string.flights_dbook_warp_zone) {
            FlightsDirectBookingWarpZoneActivity.start(context);
            return true;
        } else if (titleResourceId == R.string.mytravel_reset_first_time_user) {
            myTravelPersistentStates.resetFirstTime();
            return true;
        }

        return false;
    }

    /**
     * Builds a new state that copies every field except the refresh token, which becomes the
     * literal "invalid_refresh_token".
     */
    private NIDAuthState getNidAuthStateWithInvalidRefreshToken(NIDAuthState nidAuthState) {
        return new NIDAuthState(
                nidAuthState.getLoginProvider(),
                nidAuthState.getAccessToken(),
                "invalid_refresh_token",
                nidAuthState.getIdToken(),
                nidAuthState.getAccessTokenExpirationDate(),
                nidAuthState.getAuthStateType()
        );
    }

    /**
     * Moves the access token expiry back three hours through a Calendar, which carries across
     * midnight: an expiry of 14:00 becomes 11:00, and 01:00 becomes 22:00 of the previous day. All
     * other fields are copied unchanged.
     */
    private NIDAuthState getNidAuthStateWithExpiredToken(NIDAuthState nidAuthState) {
        Calendar c = Calendar.getInstance();
        c.setTime(nidAuthState.getAccessTokenExpirationDate());
        c.add(Calendar.HOUR, -3);
        Date expiredDate = c.getTime();

        return new NIDAuthState(
                nidAuthState.getLoginProvider(),
                nidAuthState.getAccessToken(),
                nidAuthState.getRefreshToken(),
                nidAuthState.getIdToken(),
                expiredDate,
                nidAuthState.getAuthStateType()
        );
    }

    @Override
    public boolean isCanHandleTweak(int titleResourceId) {
        return titleResourceId == R.string.reset_onboarding
                || titleResourceId == R.string.analytics_popup_state
                || titleResourceId == R.string.configure_deferred_deeplink
                || titleResourceId == R.string.copy_tid
                || titleResourceId == R.string.advs_local_dev_machine
                || titleResourceId == R.string.debug_proxy
                || titleResourceId == R.string.flights_dbook_environment
                || titleResourceId == R.string.flights_dbook_warp_zone
                || titleResourceId == R.string.tweak_nid_environment
                || titleResourceId == R.string.tweak_morty_force_dbook_partner
                || titleResourceId == R.string.tweak_morty_partner_config_version
                || titleResourceId == R.string.nid_invalidate_access_token
                || titleResourceId == R.string.nid_invalidate_refresh_token
                || titleResourceId == R.string.mytravel_reset_first_time_user;
    }
}
