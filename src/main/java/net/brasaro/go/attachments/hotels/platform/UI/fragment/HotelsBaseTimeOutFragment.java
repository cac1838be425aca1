/*
 * Abstract hotels fragment that shows a timeout error dialog and routes its outcomes. Subclasses
 * must assign presenter, because nothing here sets it. While the fragment is visible the presenter
 * runs a watchdog, which starts on virtual resume and stops on virtual pause. The presenter can
 * call showTimeOutError. The dialog's acknowledge and cancel come back to the presenter only when
 * they carry this fragment's key. The new-search and restart-search choices are forwarded to the
 * Listener found at attach time.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.content.Context;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.presenter.HotelsBaseTimeOutPresenter;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;

public abstract class HotelsBaseTimeOutFragment extends HotelsBaseFragment implements TimeOutView, ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Serves as the dialog's result key and, after the "ErrorDialogFragment" prefix, as its
     * fragment tag. hasTimeoutError depends on that same tag.
     */
    private static final String KEY_ERROR_TIMEOUT = "error_timeout";

    protected HotelsBaseTimeOutPresenter presenter;
    protected Listener timeOutListener;

    public interface Listener {
        void onTimeOutNewSearchSelected();

        void onTimeOutRestartSearchSelected();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The callbacks below check this for null, so a host without a Listener just drops the
        // new-search and restart choices.
        timeOutListener = getFragmentListener(context, Listener.class);
    }

    @Override
    public void onDestroyView() {
        // Detaches the view before the superclass tears it down. Unlike the resume and pause
        // hooks, this does not check presenter for null.
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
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

    @Override
    public void showTimeOutError() {
        // Shows nothing when isCanShowDialog() is false, so no dialog is queued for later.
        if (isCanShowDialog()) {
            ErrorDialogFragment.newInstance(localizationManager, R.string.key_msg_results_timeout_header_updated,
                    R.string.key_label_error_timeout_just_new_search, R.string.key_label_common_ok, KEY_ERROR_TIMEOUT, R.string.analytics_name_hotels_timeout_error, true)
                    .show(getChildFragmentManager(), "ErrorDialogFragment" + KEY_ERROR_TIMEOUT);
        }
    }

    @Override
    public boolean hasTimeoutError() {

        // Returns true only when a dialog could be shown and one under the timeout tag is still in
        // the child fragment manager.
        return isCanShowDialog() && getChildFragmentManager().findFragmentByTag("ErrorDialogFragment" + KEY_ERROR_TIMEOUT) != null;
    }

    @Override
    public void onTimeOutNewSearchSelected() {
        if (timeOutListener != null) {
            timeOutListener.onTimeOutNewSearchSelected();
        }
    }

    @Override
    public void onTimeOutRestartSearchSelected() {
        if (timeOutListener != null) {
            timeOutListener.onTimeOutRestartSearchSelected();
        }
    }

    @Override
    public void onErrorAcknowledge(String key) {
        // Results from other error dialogs, which carry a different key, are ignored here.
        if (KEY_ERROR_TIMEOUT.equals(key)) {
            presenter.onErrorAcknowledge(key);
        }
    }

    @Override
    public void onErrorCancel(String key) {
        if (KEY_ERROR_TIMEOUT.equals(key)) {
            presenter.onErrorCancel(key);
        }
    }
}
