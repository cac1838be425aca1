package net.brasaro.go.attachment.carhire.dayview.userinterface.listener;

import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;

import rx.subjects.BehaviorSubject;

/**
 * A car hire day view host that hands its list and filter screens the latest query result.
 */
public interface QuoteResultListener {

    BehaviorSubject<CarHireQueryCompletionResult> getQueryCompletionResultBehaviourSubject();
}
