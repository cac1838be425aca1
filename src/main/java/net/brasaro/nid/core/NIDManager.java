/*
 * Keeps one user's sign-in state as a stream and drives login, logout, token refresh and user
 * lookups from it. Every login path turns an AppAuth token request into a Single through
 * NIDTokenResponseCallback. It then pushes the resulting state into the shared BehaviorSubject,
 * and logout pushes the empty state. Three subscriptions, attached when the subject is first
 * created, persist each new state, cancel a pending relogin on sign-in, and start a refresh when a
 * caller asks for a token that has expired or whose last refresh failed. Readers such as
 * isLoggedIn, userInfo and loginProvider look at the subject's current value.
 */
package net.brasaro.nid.core;

import android.content.Intent;

import com.auth0.android.jwt.JWT;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;
import net.brasaro.go.util.StringUtil;
import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDAuthState;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.identity.nid.entity.Clock;
import net.brasaro.nid.entity.NIDEncryptionException;
import net.brasaro.nid.entity.NIDErrorCodes;
import net.brasaro.nid.entity.NIDException;
import net.brasaro.nid.entity.NIDExceptionFactory;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.identity.nid.entity.SocialProvider;
import net.brasaro.nid.entity.NIDUser;
import net.brasaro.nid.entity.NIDUserFactory;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.UserAccessTokenProvider;
import net.brasaro.travellerid.core.UserEmailProvider;
import net.brasaro.travellerid.core.UserIdProvider;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.SingleEmitter;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class NIDManager implements IsLoggedInProvider, UserAccessTokenProvider, UserEmailProvider, UserIdProvider {

    public static final String COMPONENT_NAME = "net.brasaro.nid.core." + NIDManager.class.getSimpleName();

    private NIDIntentConverter mIntentConverter;
    private AuthorizationService mAuthService;
    private NIDAnonymousUtidRepository mUtidRepository;
    private NIDAuthStateRepository mAuthStateRepository;
    private NIDRequestFactory nidRequestFactory;
    private Clock dateProvider;
    private NIDJWTDecoder decoder;
    private NIDUserFactory userFactory;
    private NIDLogger logger;
    private NIDRelogin reloginUsecase;
    /**
     * Built lazily on the first get() and memoized, so the persisted state is loaded once and the
     * save, relogin and refresh subscriptions are attached once for the manager's lifetime.
     */
    private Supplier<BehaviorSubject<NIDAuthState>> authStateStream;
    /**
     * Emits a bare signal each time getAccessToken passes its login check; it keeps no value, so a
     * signal sent before the refresh subscriptions exist is lost.
     */
    private PublishSubject<Object> accessTokenNeededStream;

    public NIDManager(AuthorizationService authService,
                      NIDAnonymousUtidRepository utidRepository,
                      NIDAuthStateRepository authStateRepository,
                      NIDRequestFactory requestFactory,
                      NIDIntentConverter intentConverter,
                      Clock dateProvider,
                      NIDJWTDecoder decoder,
                      NIDUserFactory userFactory,
                      NIDLogger logger,
                      NIDRelogin reloginUsecase) {

        this.mIntentConverter = intentConverter;
        this.mAuthService = authService;
        this.mUtidRepository = utidRepository;
        this.mAuthStateRepository = authStateRepository;
        this.dateProvider = dateProvider;
        this.nidRequestFactory = requestFactory;
        this.decoder = decoder;
        this.userFactory = userFactory;
        this.logger = logger;
        this.reloginUsecase = reloginUsecase;

        accessTokenNeededStream = PublishSubject.create();

        authStateStream = Suppliers.memoize(new Supplier<BehaviorSubject<NIDAuthState>>() {
            @Override
            public BehaviorSubject<NIDAuthState> get() {
                // Seeds the subject with the persisted state, so readers see a current value right
                // away and each subscription set up below receives it first.
                BehaviorSubject<NIDAuthState> stream = BehaviorSubject.create(mAuthStateRepository.loadAuthState());
                // The three setups subscribe before the subject is returned, and each gets the
                // seeded state replayed at once, which is why saving skips one item.
                setupSaveAuthState(stream);
                setupRelogin(stream);
                setupTokenRefresh(stream);
                return stream;
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        return NIDAuthState.isSignedInState(getAuthState());
    }

    private boolean isTokenValid(NIDAuthState authState) {
        // Uses a strict before, so an expiry equal to the clock's current time counts as expired;
        // for example, expiry 12:00:00 with the clock at 12:00:00 gives false.
        return dateProvider.getDate().before(authState.getAccessTokenExpirationDate());
    }

    public Completable loginWithUsernameAndPassword(final String username, final String password) {
        // Validation fails fast, before any network work; null or empty credentials give an error
        // Completable, while a string of spaces passes.
        if (!isUserNameValid(username)) {
            return Completable.error(new IllegalArgumentException("Invalid username"));
        }

        if (!isPasswordValid(password)) {
            return Completable.error(new IllegalArgumentException("Invalid password"));
        }

        // The token request runs only when the returned Completable is subscribed; the callback
        // resolves the emitter with the new state or the failure.
        return Single.<NIDAuthState>fromEmitter(new Action1<SingleEmitter<NIDAuthState>>() {
            @Override
            public void call(SingleEmitter<NIDAuthState> t1) {
                HashMap<String, String> additionalData = new HashMap<>();
                additionalData.put("username", username);
                additionalData.put("password", password);

                TokenRequest tokenRequest = nidRequestFactory.createResourceOwnerTokenRequest(additionalData);
                // Password logins record this fixed label as the login provider, and later
                // refreshes reuse it.
                mAuthService.performTokenRequest(tokenRequest, NIDTokenResponseCallback.create("Skyscanner", t1, dateProvider));
            }
        }).doOnSuccess(new Action1<NIDAuthState>() {
            @Override
            public void call(NIDAuthState authState) {
                // Publishing the state triggers persistence and the relogin cancel through the
                // subscriptions on the stream.
                authStateStream.get().onNext(authState);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failure, including a token rejected as already expired, resets to the empty
                // state and wipes the anonymous traveller id before the error is mapped.
                NIDManager.this.logout();
            }
        })
                .onErrorResumeNext(new Func1<Throwable, Single<? extends NIDAuthState>>() {
                    @Override
                    public Single<? extends NIDAuthState> call(Throwable throwable) {
                        // Callers see only the exception produced by NIDExceptionFactory, never
                        // the raw AppAuth or callback error.
                        return Single.error(NIDExceptionFactory.Companion.mapFrom(throwable));
                    }
                })
                .toCompletable();
    }

    private boolean isPasswordValid(String password) {
        return password != null && password.length() != 0;
    }

    private boolean isUserNameValid(String username) {
        return username != null && username.length() != 0;
    }

    public Intent loginWithSocialProvider(final SocialProvider socialProvider) {

        HashMap<String, String> additionalData = new HashMap<>();
        // The chosen connection id travels as an extra parameter of the authorization request.
        additionalData.put("connection", idForSocialProvider(socialProvider));
        AuthorizationRequest authRequest = nidRequestFactory.createSocialAuthorizationRequest(additionalData);
        Intent authIntent = mAuthService.getAuthorizationRequestIntent(authRequest);
        // The flags make the target activity reuse a top instance and clear activities above it
        // when the intent is started; this method only builds the intent.
        authIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return authIntent;
    }

    public Completable processSocialLoginResponse(final String loginProvider, Intent responseIntent) {
        // Runs eagerly, when the method is called rather than on subscription, so an error
        // response logs the user out even if the returned Completable is never subscribed; the
        // exchange request below is built eagerly too.
        AuthorizationException exception = mIntentConverter.exceptionFromIntent(responseIntent);
        if (exception != null) {
            logout();
            return Completable.error(NIDExceptionFactory.Companion.mapFrom(exception));
        }

        final TokenRequest tokenExchangeRequest = mIntentConverter.responseFromIntent(responseIntent).createTokenExchangeRequest();

        return Single.fromEmitter(new Action1<SingleEmitter<NIDAuthState>>() {
            @Override
            public void call(SingleEmitter<NIDAuthState> t1) {
                // loginProvider is stored as given in the resulting state and later reused for
                // refresh requests.
                mAuthService.performTokenRequest(tokenExchangeRequest, NIDTokenResponseCallback.create(loginProvider, t1, dateProvider));
            }
        })
                .doOnSuccess(new Action1<NIDAuthState>() {
                    @Override
                    public void call(NIDAuthState authState) {
                        authStateStream.get().onNext(authState);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        NIDManager.this.logout();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Single<? extends NIDAuthState>>() {
                    @Override
                    public Single<? extends NIDAuthState> call(Throwable throwable) {
                        return Single.error(NIDExceptionFactory.Companion.mapFrom(throwable));
                    }
                })
                .toCompletable();
    }

    @Override
    public Single<String> getAccessToken() {
        // Rejects before signalling, so no refresh starts for a signed-out user.
        if (!isLoggedIn()) {
            return Single.error(new IllegalArgumentException("User not logged in"));
        }

        final BehaviorSubject<NIDAuthState> subj = authStateStream.get();

        // The get() above ensures the memoized refresh subscriptions already listen to this
        // PublishSubject when the signal fires.
        accessTokenNeededStream.onNext(new Object());

        // The subject replays its current value, so a still-valid token is returned at once;
        // otherwise the Single waits for a refreshed state. Example: expiry 10:00 and clock 10:05
        // drop the current state, the signal starts a refresh, and a refreshed state expiring at
        // 11:05 passes.
        return subj.filter(new Func1<NIDAuthState, Boolean>() {
            @Override
            public Boolean call(NIDAuthState authState) {
                if (NIDAuthState.isRefreshErrorState(authState) || !NIDAuthState.isSignedInState(authState)) {
                    // Throwing inside filter ends the Single with this RefreshError exception, so
                    // a failed refresh or a logout while waiting fails the caller instead of
                    // leaving it waiting.
                    Exceptions.propagate(new NIDException(NIDErrorCodes.RefreshError));
                }

                return isTokenValid(authState);
            }
        })
                .map(new Func1<NIDAuthState, String>() {
                    @Override
                    public String call(NIDAuthState authState) {
                        return authState.getAccessToken();
                    }
                })
                .take(1).toSingle();
    }

    public void logout() {
        // The empty state is persisted by the save subscription like any other state.
        authStateStream.get().onNext(NIDAuthState.EMPTY);
        // Logging out discards the anonymous traveller id as well, not only the tokens.
        mUtidRepository.wipe();
    }

    @Override
    public String userId() {
        // The id token is decoded on each userInfo call, twice here when one is present; without
        // an id token the repository's anonymous id is returned.
        if (userInfo() != null) {
            return userInfo().getUtid();
        }

        return this.mUtidRepository.getUtid();
    }

    public void setUnauthenticatedTravellerId() {
        this.mUtidRepository.setUtid(generateTravellerId());
    }

    @Override
    public String userEmail() {
        if (userInfo() != null) {
            return userInfo().getEmail();
        }

        return null;
    }

    public NIDUser userInfo() {
        // Decodes the current id token on every call with nothing cached; a null state or an empty
        // id token gives null.
        NIDAuthState authState = getAuthState();
        if (authState != null && !StringUtil.isEmpty(authState.getIdToken())) {
            JWT jwtToken = decoder.decode(authState.getIdToken());
            return this.userFactory.createUser(jwtToken);
        }

        return null;
    }

    public String loginProvider() {
        NIDAuthState authState = getAuthState();
        return authState != null ? authState.getLoginProvider() : null;
    }

    /**
     * Deferred, so the current state and its refresh token are read only when the Single is
     * subscribed, not when the method is called.
     */
    private Single<NIDAuthState> refreshAccessToken() {

        return Single.<NIDAuthState>fromEmitter(new Action1<SingleEmitter<NIDAuthState>>() {
            @Override
            public void call(SingleEmitter<NIDAuthState> t1) {
                NIDAuthState authState = getAuthState();
                TokenRequest request = nidRequestFactory.createRefreshTokenRequest(authState.getRefreshToken());
                // The refreshed state keeps the login provider of the state it replaces.
                mAuthService.performTokenRequest(request, NIDTokenResponseCallback.create(authState.getLoginProvider(), t1, dateProvider));
            }
        });
    }

    private String idForSocialProvider(SocialProvider socialProvider) {
        // Only GOOGLE gets its own connection id; every other provider value falls to the default
        // branch.
        switch (socialProvider) {
            case GOOGLE:
                return "google-oauth2";
            default:
                return "facebook";
        }
    }

    private NIDAuthState getAuthState() {
        return this.authStateStream.get().getValue();
    }

    private void setupRelogin(BehaviorSubject<NIDAuthState> stream) {
        // Maps each state to signed-in; distinctUntilChanged and the filter then pass only a
        // change into signed-in, including a signed-in seed state, so a pending relogin is
        // cancelled once per sign-in.
        stream.map(new Func1<NIDAuthState, Boolean>() {
            @Override
            public Boolean call(NIDAuthState authState) {
                return authState.isSignedIn();
            }
        })
                .distinctUntilChanged()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isLoggedIn) {
                        return isLoggedIn;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        reloginUsecase.cancelRelogin();
                    }
                });
    }

    private void setupSaveAuthState(BehaviorSubject<NIDAuthState> stream) {
        // skip(1) drops the seeded state replayed at subscription, so loading never writes the
        // same state back; every later state, including EMPTY from logout, is saved.
        stream.skip(1)
                .doOnNext(new Action1<NIDAuthState>() {
                    @Override
                    public void call(NIDAuthState authState) {
                        saveAuthState(authState);
                    }
                })
                .subscribe();
    }

    private void setupTokenRefresh(Observable<NIDAuthState> stream) {
        // Both triggers start the same refresh, and the Boolean they emit is not read.
        Observable.merge(tokenExpiredStream(stream), lastRefreshThrewErrorStream(stream))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Each trigger starts a new request on a new thread, so results re-enter
                        // the subject from that thread.
                        refreshAccessToken()
                                .subscribeOn(Schedulers.newThread())
                                .subscribe(new Action1<NIDAuthState>() {
                                    @Override
                                    public void call(NIDAuthState authState) {
                                        NIDAuthState oldAuthState = getAuthState();
                                        // A logout during the request wins: the result is dropped
                                        // rather than signing the user back in.
                                        if (!NIDAuthState.isSignedInState(oldAuthState)) {
                                            return;
                                        }
                                        // Keeps the stored refresh token instead of the
                                        // response's, and takes the LoggedIn type from the
                                        // response, which clears a previous RefreshError.
                                        NIDAuthState newAuthState = new NIDAuthState(authState.getLoginProvider(),
                                                authState.getAccessToken(),
                                                oldAuthState.getRefreshToken(),
                                                authState.getIdToken(),
                                                authState.getAccessTokenExpirationDate(),
                                                authState.getAuthStateType());

                                        authStateStream.get().onNext(newAuthState);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        handleTokenRefreshError(throwable);
                                        logger.logError(throwable, NIDAnalyticsConstants.RefreshToken, COMPONENT_NAME, null);
                                    }
                                });
                    }
                });
    }

    private Observable<Boolean> tokenExpiredStream(Observable<NIDAuthState> stream) {
        // Only signed-in states without a refresh error take part, so a RefreshError leaves the
        // last good state here, and combineLatest emits only after the first access-token signal.
        // Example: a request with a valid token gives true; a later request after expiry gives
        // false and triggers one refresh; repeated requests while still false are dropped by
        // distinctUntilChanged until a refreshed valid state yields true.
        return Observable.combineLatest(
                stream.filter(new Func1<NIDAuthState, Boolean>() {
                    @Override
                    public Boolean call(NIDAuthState authState) {
                        return NIDAuthState.isSignedInState(authState) && !NIDAuthState.isRefreshErrorState(authState);
                    }
                }),
                accessTokenNeededStream,
                new Func2<NIDAuthState, Object, Boolean>() {
                    @Override
                    public Boolean call(NIDAuthState authState, Object o) {
                        return isTokenValid(authState);
                    }
                })
                .distinctUntilChanged()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isValid) {
                        return !isValid;
                    }
                });
    }

    private Observable<Boolean> lastRefreshThrewErrorStream(Observable<NIDAuthState> stream) {
        // sample emits the latest RefreshError state once, at the next access-token signal after
        // it was published, so each failed refresh gets one retry, driven by the next caller
        // rather than a timer.
        return stream.filter(new Func1<NIDAuthState, Boolean>() {
            @Override
            public Boolean call(NIDAuthState authState) {
                return NIDAuthState.isRefreshErrorState(authState);
            }
        })
                .sample(accessTokenNeededStream).map(new Func1<NIDAuthState, Boolean>() {
                    @Override
                    public Boolean call(NIDAuthState authState) {
                        return isTokenValid(authState);
                    }
                });
    }

    private void handleTokenRefreshError(Throwable throwable) {
        // Only InvalidCredentials logs out and asks for relogin. Other failures while signed in
        // keep every token and mark the state RefreshError.
        boolean shouldLogout = NIDExceptionFactory.Companion.mapFrom(throwable).getCode().equals(NIDErrorCodes.InvalidCredentials);
        if (shouldLogout) {
            logout();
            this.reloginUsecase.setNeedsRelogin();
        } else if (isLoggedIn()) {
            NIDAuthState authState = getAuthState();
            NIDAuthState newAuthState = new NIDAuthState(authState.getLoginProvider(),
                    authState.getAccessToken(),
                    authState.getRefreshToken(),
                    authState.getIdToken(),
                    authState.getAccessTokenExpirationDate(),
                    NIDAuthState.AuthStateType.RefreshError);

            authStateStream.get().onNext(newAuthState);
        }
    }

    private void saveAuthState(NIDAuthState authState) {
        // Persistence failures are logged and swallowed; the in-memory state has already changed
        // and the stream keeps running, so stored and live state can differ until the next
        // successful save.
        try {
            mAuthStateRepository.saveAuthState(authState);
        } catch (JsonProcessingException | NIDEncryptionException e) {
            logger.logError(e, NIDAnalyticsConstants.AuthStateRepository, COMPONENT_NAME, null);
        }
    }

    private String generateTravellerId() {
        // Locale.ENGLISH keeps the lower-casing independent of the device locale.
        return UUID.randomUUID().toString().toLowerCase(Locale.ENGLISH);
    }
}
