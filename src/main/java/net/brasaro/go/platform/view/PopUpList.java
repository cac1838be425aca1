/*
 * Builds and shows a dropdown list in a focusable popup. init inflates a card holding a vertical
 * RecyclerView and wraps it in a GoPopupWindow, and the chained setters supply the data, click
 * handling, background, gravity and open/close callbacks. setUpList has to run before items
 * respond to clicks, while setData feeds the GoArrayObjectAdapter created in init. show then
 * measures the content, picks offsets from the gravity and the right-to-left flag, wires the
 * callbacks and drops the popup at the anchor.
 */
package net.brasaro.go.platform.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.leanback.widget.PresenterSelector;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

import rx.functions.Action0;

public class PopUpList {

    private GoArrayObjectAdapter objectAdapter;
    private RecyclerView recyclerView;
    private GoPopupWindow popupWindow;
    private GoCardView cardView;

    /**
     * Only zero versus non-zero matters in show; the value itself is never passed to the window.
     */
    private int gravity = 0;

    private Action0 openAction;
    private Action0 closeAction;

    /**
     * Read once in init, so a layout direction change after construction is not picked up.
     */
    private boolean isRTL;

    private PopUpList(Context context, AnalyticsDataProvider dataProvider) {
        init(context, dataProvider);
    }

    public static PopUpList create(Context context, AnalyticsDataProvider dataProvider) {
        return new PopUpList(context, dataProvider);
    }

    public PopUpList setUpList(PresenterSelector presenterSelector, final RecyclerViewAdapter.OnItemClickedListener onItemClickedListener) {
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(objectAdapter, presenterSelector);
        recyclerView.setAdapter(recyclerViewAdapter);
        // The wrapper calls the caller's listener when one is given and then always dismisses the
        // popup, which in turn fires the close action wired in show.
        recyclerViewAdapter.setOnItemClickedListener(new RecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View presenterWrapper, Object item, int position) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(presenterWrapper, item, position);
                }
                popupWindow.dismiss();
            }
        });
        return this;
    }

    public PopUpList setData(List data) {
        objectAdapter.setData(data);
        return this;
    }

    @SuppressLint("ObsoleteSdkInt")
    public PopUpList setTransparentBackground() {
        // Below Lollipop the existing background is made fully transparent; from Lollipop on the
        // colour is replaced and elevation set to zero so no card shadow is drawn.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cardView.getBackground().setAlpha(0);
        } else {
            cardView.setBackgroundColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            cardView.setElevation(0);
        }
        return this;
    }

    public PopUpList setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopUpList setOpenAction(Action0 onOpen) {
        openAction = onOpen;
        return this;
    }

    public PopUpList setCloseAction(Action0 onClose) {
        closeAction = onClose;
        return this;
    }

    public void show(View anchorView) {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        int xoffset;
        int yoffset;

        View contentView = popupWindow.getContentView();
        // A spec of 0 is UNSPECIFIED with size 0, so the content is measured at its natural size
        // before the offsets are derived from it.
        contentView.measure(0, 0);

        if (gravity == 0) {
            // Default placement: a y offset of minus the anchor height lines the popup's top up
            // with the anchor's top, and in right-to-left mode it also moves left by its own
            // measured width.
            xoffset = isRTL ? -contentView.getMeasuredWidth() : 0;
            yoffset = -anchorView.getHeight();
        } else {
            int absOffset;

            // Half the width difference either way: anchor 200 and content 120 give 40, content
            // 300 and anchor 200 give 50; left-to-right then uses -40 or -50, right-to-left uses
            // minus the full anchor width.
            if (anchorView.getWidth() > contentView.getMeasuredWidth()) {
                absOffset = (anchorView.getWidth() - contentView.getMeasuredWidth()) / 2;
            } else {
                absOffset = (contentView.getMeasuredWidth() - anchorView.getWidth()) / 2;
            }

            yoffset = 0;
            xoffset = isRTL ? -anchorView.getWidth() : (-absOffset);
        }

        // The listener reads closeAction at dismiss time, so the most recently set close action is
        // the one called.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (closeAction != null) {
                    closeAction.call();
                }
            }
        });

        if (openAction != null) {
            openAction.call();
        }

        popupWindow.showAsDropDown(anchorView, xoffset, yoffset);
    }

    @SuppressLint("InflateParams")
    private void init(Context context, AnalyticsDataProvider dataProvider) {
        AppComponent daggerComponent = (AppComponent) DaggerService.getDaggerComponent(context.getApplicationContext());
        isRTL = daggerComponent.getRtlManager().isRtl();

        popupWindow = new GoPopupWindow(context, dataProvider);
        // A transparent window background leaves the card from the layout as the only visible
        // background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_popup_list, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.popup_list);
        cardView = (GoCardView) inflate.findViewById(R.id.popup_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        objectAdapter = new GoArrayObjectAdapter();
        popupWindow.setContentView(inflate);
    }
}
