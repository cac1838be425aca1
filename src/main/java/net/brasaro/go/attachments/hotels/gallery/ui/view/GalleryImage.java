/*
 * Builds one gallery page: the view inflates the view_gallery_image layout into itself and hands
 * its progress view to its HotelImageView. Callers reach that image view through getImageView to
 * start loading.
 */
package net.brasaro.go.attachments.hotels.gallery.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.view.HotelImageView;

public class GalleryImage extends RelativeLayout {

    private HotelImageView image;

    public GalleryImage(Context context) {
        super(context);
        init(LayoutInflater.from(context));
    }

    public GalleryImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(LayoutInflater.from(context));
    }

    public GalleryImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(LayoutInflater.from(context));
    }

    /**
     * Every constructor ends here. Inflating with this as root attaches the layout's children to
     * this view and returns this, which makes the RelativeLayout cast hold.
     */
    private void init(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.view_gallery_image, this);
        this.image = (HotelImageView) layout.findViewById(R.id.image);

        View progressIndicator = layout.findViewById(R.id.progress);
        this.image.setIndicator(progressIndicator);
    }

    public HotelImageView getImageView() {
        return image;
    }
}
