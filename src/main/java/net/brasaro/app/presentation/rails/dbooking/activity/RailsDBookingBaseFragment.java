/*
 * Supplies the shared frame of each rail booking step screen: a scrolling layout with a toolbar,
 * itinerary cards for the outbound and optional inbound legs, and a bottom bar with the price and
 * the book button, into which subclasses add their own content views. The host must be
 * RailsDBookingActivity, which onAttach keeps as the step navigator. onCreate then gets the
 * subclass presenter, hands it the navigator's shared data provider, and restores its state from
 * the saved bundle or the fragment arguments. onCreateView wires the layout before attaching the
 * presenter, which pushes a view model back through display and reads clicks through the Rx
 * observables.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingBaseFragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.view.EditTextWithTextWatcher;
import net.brasaro.app.presentation.rails.dbooking.view.RailsDBookingItineraryView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoProgressWheel;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.Observable;

/**
 * T is the presenter type a subclass supplies through getAndInitPressenter; it is held in
 * basePressenter for the whole fragment lifetime.
 */
public abstract class RailsDBookingBaseFragment<T extends RailsDBookingBaseFragmentPresenter> extends GoFragmentBase implements RailsDBookingBaseFragmentView, EditTextWithTextWatcher.TextWatcherWithView {
    T basePressenter;
    protected GoLinearLayout itineraryHolder;
    protected GoProgressWheel bottomBtnProgressWheel;
    protected GoProgressWheel bottomPriceProgressWheel;
    protected ObservableScrollView scrollView;
    protected Toolbar toolbar;
    protected GoTextView bookPriceText;
    protected GoTextView bookButton;
    protected GoTextView title;
    protected GoLinearLayout contentContainer;
    protected GoRelativeLayout bookPriceLayout;
    protected GoTextView bookPpriceLabel;

    protected RailsDBookingItineraryView outboundHolder;
    protected RailsDBookingItineraryView inboundHolder;

    protected RailsDBookingStepsNavigation navigation;
    /**
     * Set from the edit text callbacks in onEditTextStateChange; holds the last hasNext flag for
     * subclasses to read.
     */
    protected boolean hasNextButtonClicked;
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;
    /**
     * Stays zero until the pre-draw listener in init reads a nonzero itinerary height.
     */
    private int itineraryHeight;
    /**
     * Pixel value of 10 dp, worked out in onAttach; it is zero before the first attach.
     */
    private int animFactor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. onAttach runs before onCreate, so navigation is already set when the
        // presenter gets the shared data provider, and the presenter must exist before
        // beforeSetView restores its state.
        basePressenter = getAndInitPressenter();
        basePressenter.setSharedDataProvider(navigation.getSharedDataProvider());
        beforeSetView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rails_dbooking_base_view, container, false);
        init(v);
        // The presenter takes the view only after init has found every view, so any call it makes
        // back, such as display, has non-null fields to write to.
        basePressenter.takeView(this);
        return v;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails fast here, because navigation is cast from this context and later
        // used for navBack and the shared data provider.
        if (!(context instanceof RailsDBookingActivity)) {
            throw new IllegalArgumentException("activity must implements RailsDBookingStepsNavigation");
        }
        navigation = (RailsDBookingActivity) context;

        // The zero check means the conversion runs only once per fragment instance, even if the
        // fragment is attached again.
        if (animFactor == 0) {
            animFactor = UiUtil.dpToPx(10, getActivity());
        }
    }

    /**
     * Saved state wins only when it holds the view model key. A bundle without that key, or a
     * first creation, falls back to the fragment arguments.
     */
    protected void beforeSetView(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle_key_view_model")) {
            basePressenter.onLoadInstanceState(savedInstanceState);
        } else {
            basePressenter.onLoadInstanceState(getArguments());
        }
    }

    /**
     * Called from init after the shared views are found, so subclasses can look up their own views
     * in the inflated layout.
     */
    abstract protected void initContentViews();

    /**
     * Called at the end of display, after the itinerary and price are shown, so subclasses fill
     * their content from the freshly bound data.
     */
    protected abstract void setUpContentViews();

    private void init(View root) {
        scrollView = (ObservableScrollView) root.findViewById(R.id.scrollview);

        toolbar = (Toolbar) root.findViewById(R.id.railtoolbar);
        title = (GoTextView) root.findViewById(com.tianxun.android.zh.R.id.toolbarTitle);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        // The debounced listener ignores quick repeat taps, so the back event is logged once
        // before exit hides the keyboard and steps back.
        toolbar.setNavigationOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                        getString(R.string.analytics_name_back_button));
                exit();
            }
        });

        itineraryHolder = (GoLinearLayout) root.findViewById(R.id.itineraryHolder);
        outboundHolder = (RailsDBookingItineraryView) root.findViewById(R.id.outboundHolder);
        inboundHolder = (RailsDBookingItineraryView) root.findViewById(R.id.inboundHolder);

        contentContainer = (GoLinearLayout) root.findViewById(R.id.content);

        bookPriceLayout = (GoRelativeLayout) root.findViewById(R.id.bookPriceLayout);
        bookPpriceLabel = (GoTextView) root.findViewById(R.id.bookPpriceLabel);
        bookPriceText = (GoTextView) root.findViewById(R.id.bookPriceText);
        bookButton = (GoTextView) root.findViewById(R.id.book_button);

        bottomBtnProgressWheel = (GoProgressWheel) root.findViewById(R.id.bottomBtnProgressWheel);
        bottomPriceProgressWheel = (GoProgressWheel) root.findViewById(R.id.bottomPriceProgressWheel);

        initContentViews();

        // used for the dismiss of the keyboard when it's clicked other places of the screen
        final View fragmentRoot = root.findViewById(R.id.fragmentRoot);
        fragmentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getEditText());
            }
        });

        // Reading the height in a pre-draw callback gets the size after layout, while getHeight
        // straight after inflation returns zero.
        itineraryHolder.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed only after a nonzero height has been read. Until then
                // it runs on each pre-draw and lets that frame draw.
                if (itineraryHeight == 0) {
                    itineraryHeight = itineraryHolder.getHeight();
                    if (itineraryHeight != 0) {
                        itineraryHolder.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                return true;
            }
        });
    }

    private void exit() {
        hideKeyboard(getEditText());
        navigation.navBack();
    }

    /**
     * Subclasses return the field whose keyboard is hidden on back and on taps outside the
     * content.
     */
    abstract protected EditText getEditText();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        basePressenter.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The presenter lets go of the view before the fragment itself is destroyed.
        basePressenter.onDropView();
        super.onDestroy();
    }

    @Override
    public void display(RailsDBookingViewModel data) {
        displayItinerary(data);
        // The price is formatted through the shared localization manager rather than shown as the
        // raw value.
        bookPriceText.setText(localizationManager.getLocalizedCurrency(data.getPrice(), true, 2, 2));
        setUpContentViews();
    }

    private void displayItinerary(RailsDBookingViewModel data) {
        outboundHolder.bindData(data.getOutboundItinerary(), true);
        // A null inbound itinerary means there is no return leg, so the inbound card is hidden.
        // Otherwise the card is shown and bound with false, where the outbound card is bound with
        // true.
        if (data.getInboundItinerary() == null) {
            inboundHolder.setVisibility(View.GONE);
        } else {
            inboundHolder.setVisibility(View.VISIBLE);
            inboundHolder.bindData(data.getInboundItinerary(), false);
        }
    }

    abstract protected T getAndInitPressenter();

    /**
     * Enter on the layout hides the keyboard, clears focus and consumes the key by returning true;
     * every other key passes on with false.
     */
    protected void watchNext(final TextInputLayout inputLayout) {
        inputLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(inputLayout.getEditText());
                    if (inputLayout != null) {
                        inputLayout.clearFocus();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onEditTextStateChange(boolean hasNext) {
        hasNextButtonClicked = hasNext;
    }

    @Override
    public Observable<Void> onNextClicked() {
        return RxView.clicks(bookButton);
    }

    @Override
    public Observable<Void> onPriceClicked() {
        return RxView.clicks(bookPriceLayout);
    }

    @Override
    public void navToPriceBreakdown(RailsDBookingViewModel model) {
        Activity activity = getActivity();
        // Opening is skipped once the fragment has no activity and while the price progress wheel
        // is visible; the custom transition brings the breakdown in from the bottom.
        if (activity != null && bottomPriceProgressWheel.getVisibility() != View.VISIBLE) {
            startActivity(RailsPriceBreakdownActivity.newIntent(getContext(), model));
            activity.overridePendingTransition(R.anim.enter_from_bottom, R.anim.fade_out_fast);
        }
    }
}
