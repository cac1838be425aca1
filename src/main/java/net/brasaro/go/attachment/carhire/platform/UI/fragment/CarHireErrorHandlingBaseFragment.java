/*
 * Base fragment for car hire screens that shows timeout and network error dialogs and routes their
 * callbacks. A presenter set by subclasses runs a watchdog between resume and pause and receives
 * acknowledge and cancel events for the two error keys. The new search and restart choices go to a
 * Listener looked up from the attaching context. Dialogs are shown on the child fragment manager
 * under the tag ErrorDialogFragment plus the error key, which is how hasTimeoutError finds an open
 * timeout dialog.
 */
package net.brasaro.go.attachment.carhire.platform.UI.fragment;

import android.content.Context;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.platform.di.CarHireErrorHandlingBasePresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.localization.manager.LocalizationManager;

public abstract class CarHireErrorHandlingBaseFragment extends GoFragmentBase
        implements ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Error keys passed to the dialogs and handed back in their callbacks; the callbacks below
     * ignore any other key.
     */
    private static final String KEY_ERROR_TIMEOUT = "error_timeout";
    private static final String KEY_ERROR_NETWORK = "error_network";

    /**
     * Assigned by subclasses; the resume and pause hooks allow it to be unset.
     */
    protected CarHireErrorHandlingBasePresenter presenter;

    protected CarHireErrorHandlingBaseFragment.Listener errorHandlingListener;

    @Inject
    LocalizationManager fakeLocalizationManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        errorHandlingListener = getFragmentListener(context, CarHireErrorHandlingBaseFragment.Listener.class);
    }

    @Override
    public void onDestroyView() {
        presenter.dropView(this);

        super.onDestroyView();
    }


    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();

        // The watchdog runs only while the fragment is resumed and is stopped on pause.
        if (presenter != null) {
            presenter.startWatchdog();
        }
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();

        if (presenter != null) {
            presenter.stopWatchdog();
        }
    }

    public void showTimeOutError() {
        if (isCanShowDialog()) {
            // Offers new search and refresh buttons; the tag built from the key must match the one
            // hasTimeoutError searches for.
            ErrorDialogFragment.newInstance(
                    localizationManager,
                    R.string.key_carhire_common_error_timeoutdialogtitle,
                    R.string.key_carhire_common_error_timeoutdialogmessage,
                    R.string.key_carhire_common_error_dialognewsearchcaps,
                    R.string.key_carhire_common_error_dialogrefreshcaps,
                    KEY_ERROR_TIMEOUT,
                    R.string.analytics_name_carhire_error_timeout,
                    true).show(getChildFragmentManager(), "ErrorDialogFragment" + KEY_ERROR_TIMEOUT);
        }
    }

    /**
     * Check is timeout error is shown
     */
    public boolean hasTimeoutError() {
        // Returns false whenever dialogs cannot be shown, even if a timeout dialog fragment is
        // still attached.
        return isCanShowDialog()
                && getChildFragmentManager().findFragmentByTag("ErrorDialogFragment" + KEY_ERROR_TIMEOUT) != null;
    }

    /**
     * Shows network error dialog
     *
     */
    public void showNetworkError() {
        if (isCanShowDialog()) {
            // Unlike the timeout dialog, this one has a single OK button.
            ErrorDialogFragment.newInstance(
                    localizationManager,
                    R.string.key_carhire_common_error_networkerrordialogtitle,
                    R.string.key_carhire_common_error_networkerrordialogmessage,
                    R.string.key_carhire_common_okcaps,
                    KEY_ERROR_NETWORK,
                    R.string.analytics_name_carhire_error_network,
                    true).show(getChildFragmentManager(), "ErrorDialogFragment" + KEY_ERROR_NETWORK);
        }
    }

    public void onErrorNewSearchSelected() {
        if (errorHandlingListener != null) {
            errorHandlingListener.onErrorNewSearchSelected();
        }
    }

    public void onErrorRestartSearchSelected() {
        if (errorHandlingListener != null) {
            errorHandlingListener.onErrorRestartSearchSelected();
        }
    }

    @Override
    public void onErrorAcknowledge(String errorKey) {
        // Acknowledgements for either known key go to the presenter.
        if (KEY_ERROR_TIMEOUT.equals(errorKey) || KEY_ERROR_NETWORK.equals(errorKey)) {
            presenter.onErrorAcknowledge(errorKey);
        }
    }


    @Override
    public void onErrorCancel(String errorKey) {
        // Only a cancel of the timeout dialog reaches the presenter; a cancelled network dialog is
        // not forwarded.
        if (KEY_ERROR_TIMEOUT.equals(errorKey)) {
            presenter.onErrorCancel(errorKey);
        }
    }

    /**
     * Both timeout methods delegate straight to the presenter and need it to be set.
     */
    public void updateTimeoutHandler() {
        presenter.updateTimeoutHandler();
    }

    public void resetTimeoutHandler() {
        presenter.resetTimeoutHandler();
    }

    public interface Listener {
        void onErrorNewSearchSelected();

        void onErrorRestartSearchSelected();
    }
}
