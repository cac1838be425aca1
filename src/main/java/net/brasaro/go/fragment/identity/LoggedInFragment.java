/*
 * Shows the signed-in account screen. onCreateView reads config flags to hide the profile picture
 * or the manage-account button, loads the picture as a circle, and wires the manage, logout,
 * settings and delete buttons. Taps go to the injected presenter or the host listener, and the
 * presenter answers through the AuthenticationAccountView methods, which open confirmation dialogs
 * or pass navigation to the listener. Dialog answers come back through the QuestionDialog and
 * DialogFragmentListener callbacks, which forward positive clicks to the presenter's confirm
 * methods. The presenter is reattached to this view on every resume and detached on pause, and a
 * pending manage-account request is run once, after that reattach.
 */
package net.brasaro.go.fragment.identity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.net.URL;

import javax.inject.Inject;

import net.brasaro.app.presentation.android.dialog.DialogFragmentListener;
import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment;
import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.glide.CircleTransformation;
import net.brasaro.go.module.identity.LoggedInModule;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class LoggedInFragment extends GoFragmentBase implements DialogFragmentListener, QuestionDialog.QuestionDialogListener, AuthenticationAccountView {
    /**
     * Receives the user's actions; set by injection in onCreate and reattached to this view in
     * onResumeVirtual.
     */
    @Inject
    AuthenticationAccountPresenter presenter;

    @Inject
    TravellerIdentityHandler travellerIdentity;

    @Inject
    CustomTabsHandler customTabsHandler;

    /**
     * Shows the username and also carries the signed-in accessibility description.
     */
    TextView userIdTextView;

    ImageView profileImageView;

    TextView manageAccountTextView;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    NIDManager nidManager;

    /**
     * Host callback resolved in onAttach; settings, finished logout and the manage-account screen
     * all go through it.
     */
    private LoggedInFragmentTransactionListener listener;

    /**
     * Set in onCreateView when the fragment was opened for account management, and cleared on the
     * first resume so presenter.manageAccount() runs once.
     */
    private boolean manageAccount;

    /**
     * An empty bundle is set so getArguments() is non-null when onCreateView checks it for the
     * manage_account key.
     */
    public static LoggedInFragment newInstance() {
        LoggedInFragment infoFragment = new LoggedInFragment();
        infoFragment.setArguments(new Bundle());
        return infoFragment;
    }

    /**
     * Only the presence of the manage_account key is checked later; its string value is never
     * read.
     */
    public static LoggedInFragment newInstanceForManageAccount() {
        LoggedInFragment infoFragment = new LoggedInFragment();
        Bundle args = new Bundle();
        args.putString("manage_account", "s");
        infoFragment.setArguments(args);
        return infoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the listener is in place before any button can be
        // tapped.
        listener = getFragmentListener(context, LoggedInFragmentTransactionListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate and precedes onCreateView, which reads
        // acgConfigurationRepository, nidManager and travellerIdentity.
        super.onCreate(savedInstanceState);
        ((LoggedInFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logged_in, container, false);
        userIdTextView = view.findViewById(R.id.profileEmailText);
        profileImageView = view.findViewById(R.id.profile_image);
        manageAccountTextView = view.findViewById(R.id.profileManageButton);
        // With NID disabled the picture is hidden and no image load starts, while the
        // manage-account button keeps its layout visibility.
        if (!acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)) {
            profileImageView.setVisibility(View.GONE);
        } else {
            if (!acgConfigurationRepository.getBoolean(R.string.config_nid_profile_web_enabled)) {
                manageAccountTextView.setVisibility(View.GONE);
            }
            // A null user info or picture URL gives Glide a null model, so the placeholder is
            // shown instead of a picture.
            URL url = nidManager.userInfo() != null ? nidManager.userInfo().getPictureUrl() : null;
            // The default options apply the placeholder, centerCrop and then the circle
            // transformation to this request.
            Glide
                    .with(this)
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.profile_placeholder)
                            .centerCrop()
                            .transform(new CircleTransformation(R.color.gray_300, 9.0F, getContext().getApplicationContext())))
                    .load(url != null ? Uri.parse(url.toString()) : null)
                    .into(profileImageView);
        }

        // Each button goes through the debouncing helper; the handlers only forward to the
        // browser, presenter or listener.
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.profileManageButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onManageAccount();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.profileLogoutButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onLogout();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, com.tianxun.android.zh.R.id.settingsButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSettingsButtonClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.profileDeleteAccountButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onDeleteAccountButtonClicked();
            }
        });

        // Delete-account visibility follows the same NID flag as the profile picture.
        setupDeleteAccountButton(view);

        // When the username is null, the text and content description keep their layout defaults.
        if (travellerIdentity.user().username() != null) {
            String userEmail = travellerIdentity.user().username();
            userIdTextView.setText(userEmail);

            setLoggedInAccessibility(userEmail);
        }

        // Skipping when savedInstanceState is non-null keeps a recreated fragment from starting
        // account management a second time.
        if(savedInstanceState == null && getArguments().containsKey("manage_account")) {
            manageAccount = true;
        }

        getActivity().setTitle(localizationManager.getLocalizedString(R.string.navdrawer_manageaccount));

        return view;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Paired with the detach in onPauseVirtual, so the presenter is bound to this view only
        // while it is resumed.
        travellerIdentity.reattachPresenterFor(this, AuthenticationAccountView.class);

        if (getActivity() instanceof AppCompatActivity) {
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(localizationManager.getLocalizedString(R.string.navdrawer_manageaccount));
                actionBar.setHomeAsUpIndicator(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_navigation_back_light_24dp));
            }
        }

        // Runs after the reattach above so the presenter can call back into this view, and it
        // calls the presenter directly without checking the web-profile flag used by
        // onManageAccount.
        if(manageAccount) {
            manageAccount = false;
            presenter.manageAccount();
        }
    }

    @Override
    public void onPauseVirtual() {
        // Detach comes before super.onPauseVirtual, the mirror of resume, where the attach comes
        // after super.
        travellerIdentity.detachPresenterFor(this, AuthenticationAccountView.class);
        super.onPauseVirtual();
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_manage_account);
    }

    /**
     * With the web-profile flag on, the configured URL opens in a custom tab; otherwise
     * presenter.manageAccount() takes over.
     */
    public void onManageAccount() {
        if (acgConfigurationRepository.getBoolean(R.string.config_nid_profile_web_enabled)) {
            customTabsHandler.startBrowser(getActivity(), acgConfigurationRepository.getString(R.string.config_nid_profile_web_url));
        } else {
            presenter.manageAccount();
        }
    }

    /**
     * The confirmation step arrives via showLogoutConfirmationAlert, its positive click calls
     * presenter.confirmLogOut(), and handleSuccessfulLogout then tells the listener.
     */
    public void onLogout() {
        presenter.logOut();
    }

    private void onSettingsButtonClicked() {
        listener.onShowSettingsScreen();
    }

    /**
     * The analytics event is logged before the presenter call, so it records the tap even if the
     * user later cancels the confirmation.
     */
    private void onDeleteAccountButtonClicked() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                getString(R.string.analytics_name_event_nid_delete_account));
        presenter.deleteAccount();
    }

    @Override
    public void showLogoutConfirmationAlert() {
        // Shown in the child fragment manager; only a positive answer acts, through
        // onQuestionDialogPositiveClick.
        QuestionDialog.newInstance(localizationManager.getLocalizedString(R.string.logout_areyousureprompt),
                null,
                localizationManager.getLocalizedString(R.string.profile_logoutbutton),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                getContext().getString(R.string.analytics_name_screen_logout_confirmation))
                .show(getChildFragmentManager(), "QuestionDialog");
    }

    @Override
    public void handleSuccessfulLogout() {
        listener.onLogOut();
    }

    @Override
    public void showManageAccountScreen(String urlToOpen, String cookie) {
        listener.showManageAccount(urlToOpen, cookie);
    }

    @Override
    public void showDeleteAccountConfirmationAlert() {
        // onPositiveDialogButtonClicked matches this tag to confirm deletion. Back cancels the
        // dialog but an outside touch does not, and neither one triggers any action.
        AlertDialogFragment.Companion.newInstance("delete_account_confirmation_dialog")
                .title().keyId(R.string.msg_deleteaccount_title)
                .message().keyId(R.string.msg_deleteaccount)
                .positiveButton().keyId(R.string.msg_deleteaccountdeletecaps)
                .negativeButton().keyId(R.string.common_cancelcaps)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show(getChildFragmentManager());
    }

    @Override
    public void showDeleteAccountError() {
        // Its tag is not matched in onPositiveDialogButtonClicked, so OK only closes the dialog.
        AlertDialogFragment.Companion.newInstance("delete_account_error_dialog")
                .title().keyId(R.string.msg_common_networkerror)
                .positiveButton().keyId(R.string.common_okcaps)
                .canceledOnTouchOutside(true)
                .show(getChildFragmentManager());
    }

    /**
     * Dismiss, negative and back on the logout question need no action.
     */
    @Override
    public void onQuestionDialogDismissed(int i) {
    }

    @Override
    public void onQuestionDialogPositiveClick(int i) {
        presenter.confirmLogOut();
    }

    @Override
    public void onQuestionDialogNegativeClick(int i) {
    }

    @Override
    public void onQuestionDialogBackPressed() {
    }

    @Override
    public void onDialogCancelled(String dialogTag) {

    }

    @Override
    public void onDialogDismissed(String dialogTag) {

    }

    /**
     * Both alert dialogs report here; only the confirmation tag leads to deletion.
     */
    @Override
    public void onPositiveDialogButtonClicked(String dialogTag) {
        if ("delete_account_confirmation_dialog".equals(dialogTag)) {
            presenter.confirmDeleteAccount();
        }
    }

    @Override
    public void onNegativeDialogButtonClicked(String dialogTag) {

    }

    @Override
    public void onNeutralDialogButtonClicked(String dialogTag) {

    }

    /**
     * Shows the delete button only when NID is enabled, and sets it either way so layout defaults
     * don't decide.
     */
    private void setupDeleteAccountButton(android.view.View view) {
        TextView deleteAccountButton = view.findViewById(R.id.profileDeleteAccountButton);
        if (acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)) {
            deleteAccountButton.setVisibility(View.VISIBLE);
        } else {
            deleteAccountButton.setVisibility(View.GONE);
        }
    }

    /**
     * The email is passed as the format argument, so the description names the signed-in account.
     */
    private void setLoggedInAccessibility(String userEmail) {
        userIdTextView.setContentDescription(
                localizationManager.getLocalizedString(R.string.accessibility_tid_signedin, userEmail));
    }

    /**
     * Builds the component from the app component plus a LoggedInModule holding this fragment; the
     * cast requires the core component to be an AppComponent.
     */
    @Override
    protected LoggedInFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerLoggedInFragment_LoggedInFragmentComponent.builder()
                .appComponent(((AppComponent) coreComponent))
                .loggedInModule(new LoggedInModule(this))
                .build();
    }

    interface LoggedInFragmentComponent extends FragmentComponent<LoggedInFragment> {
    }


    /**
     * Implemented by the host; showManageAccount receives the URL and cookie given to
     * showManageAccountScreen.
     */
    public interface LoggedInFragmentTransactionListener {
        void onShowSettingsScreen();
        void onLogOut();
        void showManageAccount(String url, String cookie);
    }
}
