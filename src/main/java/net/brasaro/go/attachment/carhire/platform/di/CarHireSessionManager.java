package net.brasaro.go.attachment.carhire.platform.di;

import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireFilterPresenter;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator;

/**
 * Keeps the filter values and the filter presenter of each older car hire search session
 * (written from CachingCarHireSessionManager and the screens that call it).
 */
public interface CarHireSessionManager {

    FilterValueSetMediator getFilterValueSetMediator(String sessionId);

    CarHireFilterPresenter getCarHireFilterPresenter(String sessionId);

    void remove(String sessionId);
}
