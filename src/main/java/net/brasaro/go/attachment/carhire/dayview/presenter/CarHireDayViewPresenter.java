package net.brasaro.go.attachment.carhire.dayview.presenter;

import net.brasaro.go.attachment.carhire.platform.di.CarHireErrorHandlingBasePresenter;

/**
 * Presenter of the older car hire day view list: the timeout and error handling of its base.
 */
public interface CarHireDayViewPresenter extends CarHireErrorHandlingBasePresenter {
}
