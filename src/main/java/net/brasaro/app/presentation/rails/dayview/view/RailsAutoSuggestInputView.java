/*
 * Provides a full-screen search panel for rail locations, made of a text box and a list of
 * suggestions rendered by RailsAutoSuggestCell. subscribe connects the controller's close,
 * text-change and selection observers. Text changes toggle the clear icon, and text that repeats
 * the last value is forwarded as an empty string. animHeader fills in starting text and slides the
 * header and list from a given screen y to their laid-out position. visualizeData numbers the
 * results before showing them. Scrolling the list hides the keyboard. unSubscribe detaches the
 * observers and resets the text and list.
 */
package net.brasaro.app.presentation.rails.dayview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.ui.view.GoEditText;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.utilities.UiUtil;

import rx.Observer;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsAutoSuggestInputView extends GoRelativeLayout {
    RecyclerView recyclerView;
    RelativeLayout header;
    GoLinearLayout closeBt;
    GoEditText searchBoxEditText;
    GoArrayObjectAdapter adapterItems;
    ImageView clear;
    Activity activity;


    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Shared with every suggestion cell through getListPresenter; taps emitted while no observer
     * is subscribed are dropped.
     */
    private PublishSubject<RailsAutoSuggestResult> itemSelected = PublishSubject.create();
    /**
     * Holds the last text forwarded to the text observer, or the text preset by animHeader, and is
     * used to suppress repeats.
     */
    private String curText;


    RecyclerViewAdapter adapter;


    public RailsAutoSuggestInputView(Activity context) {
        super(context);
        this.activity = context;
        init();
    }

    public void subscribe(Observer<Void> closeObserver, Observer<String> textChangeObserver, Observer<RailsAutoSuggestResult> autoSuggestSelectObserver) {
        subscriptions.add(RxView.clicks(closeBt).subscribe(closeObserver));
        // Besides mapping, this step shows the clear icon when there is text and makes it
        // INVISIBLE, which keeps its layout space, when the box is empty; visibility is only
        // changed when it differs.
        subscriptions.add(RxTextView.textChanges(searchBoxEditText).map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence text) {

                if (text.length() > 0) {
                    if (clear.getVisibility() != View.VISIBLE) {
                        clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (clear.getVisibility() != View.INVISIBLE) {
                        clear.setVisibility(View.INVISIBLE);
                    }
                }

                // A repeat of the last text is forwarded as an empty string rather than re-sent;
                // for example, animHeader with "Paris" sets curText first, so the change from its
                // setText emits "". An emptied box also yields "", so observers see both cases the
                // same way.
                if (text.toString().equals(curText)) {
                    return "";
                }
                curText = text.toString();

                return curText;
            }
        }).subscribe(textChangeObserver));


        //单选器，触发器点击事件
        subscriptions.add(itemSelected.subscribe(autoSuggestSelectObserver));

    }

    /**
     * The subscriptions are cleared before the text is reset, so the reset to "" is not forwarded
     * and the clear icon is not toggled; curText keeps its last value.
     */
    public void unSubscribe() {
        subscriptions.clear();
        searchBoxEditText.setText("");
        adapterItems.clear();
    }

    public void setInputFocus() {
        searchBoxEditText.requestFocus();
        // The keyboard is requested with SHOW_IMPLICIT right after focus moves to the text box.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBoxEditText, InputMethodManager.SHOW_IMPLICIT);

    }

    private void init() {
        View view = inflate(getContext(), R.layout.rails_autosuggest, this);
        header = (RelativeLayout) view.findViewById(com.tianxun.android.zh.R.id.header);
        closeBt = (GoLinearLayout) view.findViewById(R.id.toolbarClose);
        searchBoxEditText = (GoEditText) view.findViewById(R.id.searchBoxEditText);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        clear = (ImageView) view.findViewById(R.id.searchBoxClear);

        // Clearing the text goes through the textChanges pipeline, so the controller receives ""
        // and the clear icon hides.
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBoxEditText.setText("");
            }
        });


        // A click on the list area hides the whole panel directly; closeObserver is not notified.
        this.recyclerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RailsAutoSuggestInputView.this.setVisibility(GONE);
            }
        });


        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or settle of the list hides the keyboard so it does not cover the
                // suggestions.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && searchBoxEditText != null) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_secondary));
        // A clickable view consumes touches, so taps on empty parts of the panel do not fall
        // through to views underneath.
        setClickable(true);
        setFocusable(true);

        // A single adapter is filled by visualizeData and emptied by unSubscribe.
        adapterItems = new GoArrayObjectAdapter();
        adapter = new RecyclerViewAdapter(adapterItems, getListPresenter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    protected void hideKeyboard() {

        if (searchBoxEditText == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) searchBoxEditText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) {
            return;
        }

        // A view that is not attached has no window token, so the application window token is used
        // in that case.
        IBinder binder = searchBoxEditText.getWindowToken() != null ? searchBoxEditText.getWindowToken() : searchBoxEditText.getApplicationWindowToken();

        inputMethodManager.hideSoftInputFromWindow(binder, 0);

        if (searchBoxEditText != null) {
            searchBoxEditText.clearFocus();
        }
    }

    public ClassPresenterSelector getListPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(RailsAutoSuggestResult.class, new RailsAutoSuggestCell(itemSelected, activity));
        return classPresenterSelector;
    }

    public void visualizeData(List<RailsAutoSuggestResult> result) {
        adapterItems.setData(setIndexAutoSuggestResult(result));
    }

    /**
     * Writes each result's position into the result object itself, which mutates the caller's
     * items, and copies them into a new list; three results get indexes 0, 1 and 2. A null list
     * throws.
     */
    private List<RailsAutoSuggestResult> setIndexAutoSuggestResult(List<RailsAutoSuggestResult> result) {
        List<RailsAutoSuggestResult> indexedResults = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            RailsAutoSuggestResult autoSuggestResult = result.get(i);
            autoSuggestResult.setIndex(i);
            indexedResults.add(autoSuggestResult);
        }
        return indexedResults;
    }

    /**
     * startTop is a screen y coordinate compared with the header's global visible top; curText is
     * set before setText so the preset text is not sent as a new query.
     */
    public void animHeader(final int startTop, String text) {

        emulateCardViewTransformsAndStartAnimations(header, recyclerView, true, startTop);
        curText = text;
        searchBoxEditText.setText(text);
        searchBoxEditText.selectAll();


    }


    private void emulateCardViewTransformsAndStartAnimations(final RelativeLayout header, final RecyclerView recyclerView,
                                                             boolean withMargin, final int startTop) {
        // The margins are adjusted only when the header has RelativeLayout params, and the list's
        // params are then cast on the same assumption; start and end margins grow by
        // additionalPaddingOnTheSide.
        if (header.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) header.getLayoutParams();
            UiUtil.setMargin(lps, lps.getMarginStart() + additionalPaddingOnTheSide(), 0, lps.getMarginEnd() + additionalPaddingOnTheSide(), 0);
            header.setLayoutParams(lps);

            RelativeLayout.LayoutParams lps2 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            UiUtil.setMargin(lps2, lps2.getMarginStart() + additionalPaddingOnTheSide(), 0, lps2.getMarginEnd() + additionalPaddingOnTheSide(), 0);
            recyclerView.setLayoutParams(lps2);
        }

        // withMargin is what gates the slide-in animation here; animHeader always passes true.
        if (withMargin) {
            // The work waits for the next layout pass so the visible rect reflects the final
            // position, and the listener removes itself so it runs only once.
            header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    header.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Rect visRect = new Rect();
                    header.getGlobalVisibleRect(visRect);
                    int finalTop = visRect.top;
                    // This is the signed distance from the final top to the start top, so the views
                    // start at startTop whether it lies above or below their final spot. For
                    // example, startTop 300 and finalTop 120 give 180.
                    int translationY = startTop - finalTop;
                    // A zero duration moves both views to the start offset at once, before
                    // animateHeader slides them back.
                    header.animate().translationY(translationY).setDuration(0).start();
                    recyclerView.animate().translationY(translationY).setDuration(0).start();
                    animateHeader();
                }
            });
        }
    }

    /**
     * The header and the list both animate their translation back to 0 over 400 ms with the same
     * interpolator, so they move together.
     */
    private void animateHeader() {
        header.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        header.clearAnimation();
                    }
                })
                .start();

        recyclerView.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        recyclerView.clearAnimation();
                    }
                })
                .start();
    }

    /**
     * Always returns 0, so the margin step in emulateCardViewTransformsAndStartAnimations leaves
     * the start and end margins at their current values.
     */
    private int additionalPaddingOnTheSide() {
        return 0;
    }


}
