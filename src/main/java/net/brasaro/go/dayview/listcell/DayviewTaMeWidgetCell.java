/*
 * Presents a TaMe widget item as a card in a recycler list. onCreateViewHolder inflates the cell
 * layout and caches its child views in a holder, and onBindViewHolder fills those views from the
 * widget. Title, body, action button and image are each shown only when their source string is
 * non-empty. The text and image helpers skip empty values, so a hidden view may still hold content
 * from an earlier bind, but it is not visible. Taps on the body or the button go to the
 * presenter's child-click listener as a TaMeActionButtonClicked event that carries the widget's
 * deeplink.
 */
package net.brasaro.go.dayview.listcell;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DayviewTaMeWidgetCell extends ChildClickPresenter {
    /**
     * Supplies the native locale that setText uses to uppercase the button label.
     */
    private final LocalizationManager localizationManager;

    public DayviewTaMeWidgetCell(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_tame_widget, parent, false);

        return new DayviewTaMeWidgetViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The item must be a TaMeWidget and the holder must come from onCreateViewHolder, or these
        // casts throw ClassCastException.
        final TaMeWidget widget = (TaMeWidget) item;
        DayviewTaMeWidgetViewHolder vh = (DayviewTaMeWidgetViewHolder) viewHolder;

        // The card gets the widget as its analytics context and the widget's item type as its
        // analytics name.
        vh.rootCardView.setAnalyticsContextProvider(widget);
        vh.rootCardView.setAnalyticsName(widget.getItemType());

        // Visibility is decided before any content is set, so an empty field hides its view even
        // when an earlier bind left text or an image in it.
        setVisibility(vh.titleTextView, widget.getHeader());
        setVisibility(vh.bodyTextView, widget.getBody());
        setVisibility(vh.actionButton, widget.getButtonText());
        setVisibility(vh.imageView, widget.getImageUrl());

        setText(vh.titleTextView, widget.getHeader(), false);
        setText(vh.actionButton, widget.getButtonText(), true);
        setHtmlText(vh.bodyTextView, widget.getBody());

        // The button and the body both report the same deeplink, so tapping either one produces an
        // identical event.
        addClickListener(vh.actionButton, widget.getDeeplink());
        addClickListener(vh.bodyTextView, widget.getDeeplink());

        loadImage(vh.imageView, widget.getImageUrl());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        //nothing
    }

    /**
     * An empty URL starts no Glide request; the image view was already set to GONE by
     * setVisibility.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        if (!StringUtil.isEmpty(imageUrl)) {
            Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
        }
    }

    /**
     * Works for any view and string despite its parameter names: GONE when StringUtil.isEmpty
     * accepts the string, VISIBLE otherwise.
     */
    private void setVisibility(View title, String header) {
        int visibility;
        if (StringUtil.isEmpty(header)) {
            visibility = View.GONE;
        }
        else {
            visibility = View.VISIBLE;
        }
        title.setVisibility(visibility);
    }

    private void addClickListener(View view, final String deeplink) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up when the tap happens, not at bind time, so one set
                // after binding still receives events and none is sent while it is null.
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(view, new TaMeActionButtonClicked(deeplink));
                }
            }
        });
    }

    private void setText(TextView textView, String text, boolean uppercase) {
        if (!StringUtil.isEmpty(text)) {
            // Uppercasing uses the native locale rather than the default one, so locale-specific
            // case rules apply to the label.
            textView.setText(uppercase ? text.toUpperCase(localizationManager.getNativeLocale()) : text);
        }
    }

    private void setHtmlText(TextView textView, String text) {
        if (!StringUtil.isEmpty(text)) {
            // Html.fromHtml renders the body's markup as styled text instead of showing the tags
            // literally.
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * The root view of the layout must itself be a GoCardView; the child lookups are done once
     * here so that rebinding does not search the tree again.
     */
    private static class DayviewTaMeWidgetViewHolder extends ViewHolder {

        GoCardView rootCardView;
        TextView titleTextView;
        TextView bodyTextView;
        ImageView imageView;
        TextView actionButton;


        DayviewTaMeWidgetViewHolder(View view) {
            super(view);
            rootCardView = (GoCardView) view;
            titleTextView = (TextView) view.findViewById(R.id.titleText);
            bodyTextView = (TextView) view.findViewById(R.id.bodyText);
            imageView = (ImageView) view.findViewById(R.id.image);
            actionButton = (TextView) view.findViewById(R.id.actionButton);
        }
    }

    /**
     * Click event handed to the child-click listener; getDeeplinkUrl returns the deeplink captured
     * when the listener was attached.
     */
    public class TaMeActionButtonClicked {

        private final String deeplinkUrl;

        TaMeActionButtonClicked(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }
    }
}
