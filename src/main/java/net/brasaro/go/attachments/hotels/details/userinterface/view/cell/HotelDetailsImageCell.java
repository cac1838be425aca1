/*
 * Shows one thumbnail in a gallery strip and reports taps with the thumbnail's adapter position.
 * setModel caches the small image's URL. render sizes the cell to a fixed height, scales the width
 * to keep the small image's aspect ratio, then loads the URL. A tap goes to the registered
 * GalleryClickListener with elementInAdapter. That value is -1 until setElementInAdapter is
 * called, so whoever binds the cell should set it.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;
import net.brasaro.go.attachments.hotels.platform.UI.view.HotelImageView;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImageViewModel;

public class HotelDetailsImageCell extends BaseContentCell<HotelImageViewModel> implements View.OnClickListener {


    private View root;

    private HotelImageView image;

    /**
     * Read once per instance as pixels from the gallery_height dimension and truncated to an int.
     * It serves as the fixed row height for every thumbnail.
     */
    private int height = (int) getResources().getDimension(R.dimen.gallery_height);

    private String url;

    private GalleryClickListener galleryClickListener;

    /**
     * -1 marks a position that was never set; it is passed to the listener unchanged.
     */
    private int elementInAdapter = -1;

    public interface GalleryClickListener {
        void onGalleryItemClicked(int position);
    }

    public HotelDetailsImageCell(Context context) {
        super(context);

    }

    public HotelDetailsImageCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelDetailsImageCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void setModel(HotelImageViewModel model) {
        this.model = model;
        // Only the small image URL is kept for loading here; the full-screen gallery uses the
        // medium image instead.
        url = model.getSmallImage().getUrl();
    }

    @Override
    protected void render() {
        // The width is scaled by the same factor as the height. With a gallery height of 300 and a
        // 400x200 small image, ratio is 1.5 and width is 600, so the root becomes 600x300.
        float ratio = height / (float) model.getSmallImage().getHeight();
        int width = (int) (model.getSmallImage().getWidth() * ratio);
        // Replaces the root's layout params on every render, so a reused cell takes the size of
        // its new image.
        root.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        image.loadImage(url);
    }

    public void setElementInAdapter(int element) {
        this.elementInAdapter = element;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.cell_detail_image, this, false);
        image = root.findViewById(R.id.image);
        // The listener is set on the cell itself, not on the inflated root, so taps anywhere on
        // the cell reach onClick.
        this.setOnClickListener(this);
        return root;
    }

    public void setOnGalleryClickListener(GalleryClickListener listener) {
        this.galleryClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (galleryClickListener != null) {
            galleryClickListener.onGalleryItemClicked(elementInAdapter);
        }
    }
}
