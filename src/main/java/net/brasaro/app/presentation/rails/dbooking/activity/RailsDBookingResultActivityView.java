/*
 * Contract the result presenter uses: it reads screenshot clicks, asks for the bitmap and the
 * content resolver, reports the save result and pushes the order view model.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;

import rx.Observable;

public interface RailsDBookingResultActivityView {

    Observable<Void> screenshotBtnClicked();

    Bitmap onScreenshot();

    void afterSaveBitmap(int saveResult);

    ContentResolver getCResolver();

    void display(RailsOrderResultViewModel orderResultViewModel);
}
