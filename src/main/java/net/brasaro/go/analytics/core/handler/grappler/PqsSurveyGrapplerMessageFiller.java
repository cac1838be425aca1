/*
 * Builds the PQS completed-survey block of an app event, only for PQS_SURVEY_COMPLETED events.
 * fill hands one survey builder to five setters. Each setter converts one or two context values
 * (price with currency, quote age, time since redirect, outcome, and the base class's common
 * block). Each calls get() on the builder only when it has something to set. The finished builder
 * is attached to the event builder at the end. addMappedProperties adds this filler's five keys to
 * the base list.
 */
package net.brasaro.go.analytics.core.handler.grappler;

import java.util.Map;
import java.util.Set;

import net.brasaro.go.platform.flights.model.pqs.PqsOutcome;
import net.brasaro.schemas.Apps;
import net.brasaro.schemas.Commons;
import net.brasaro.schemas.Pqs;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.util.NullableLazyInitializer;

/**
 * Pqs Survey message filler.
 */
@Deprecated
public class PqsSurveyGrapplerMessageFiller extends PqsGrapplerMessageFiller {

    public PqsSurveyGrapplerMessageFiller(ContextHelper contextHelper) {
        super(contextHelper);
    }

    /**
     * Attaches the shared common block only when the base class produced one.
     */
    private void setCommonFields(Map<String, Object> context, NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder) {
        Pqs.Common.Builder commonFieldsBuilder = getPqsCommonBuilder(context);
        if (commonFieldsBuilder != null) {
            surveyBuilder.get().setCommonFields(commonFieldsBuilder);
        }
    }

    /**
     * Both price and currency are needed, and either one alone sets nothing.
     */
    private void setFinalPrice(Map<String, Object> context, NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder) {
        Double price = contextHelper.getDouble(context, "Price");
        String userCurrency = contextHelper.getString(context, "UserCurrency");

        if (price != null && userCurrency != null) {
            // The amount is rounded up to whole units. A price of 12.01 becomes 13, 12.0 stays 12,
            // and -3.5 becomes -3.
            Commons.Money money = Commons.Money.newBuilder()
                    .setUnit(Commons.Money.Unit.WHOLE)
                    .setAmount((long) Math.ceil(price))
                    .setCurrency(userCurrency)
                    .build();
            surveyBuilder.get().setFinalPrice(money);
        }
    }

    /**
     * Minutes are converted to a SECOND interval, so QuoteAgeMins 5 is stored as 300.
     */
    private void setQuoteAge(Map<String, Object> context, NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder) {
        Long quoteAgeMins = contextHelper.getLong(context, "QuoteAgeMins");
        if (quoteAgeMins != null) {
            Commons.TimeInterval.Builder quoteAgeBuilder = Commons.TimeInterval.newBuilder()
                    .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.SECOND)
                    .setInterval(quoteAgeMins * 60);
            surveyBuilder.get().setQuoteAge(quoteAgeBuilder);
        }
    }

    /**
     * Outcome names are compared without regard to case, so "positive" maps to POSITIVE. This
     * differs from the exact match used for negative survey experiences. An unrecognised name sets
     * no result and never requests the builder.
     */
    private void setSurveyResult(Map<String, Object> context, NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder) {
        String pqsOutcome = contextHelper.getString(context, "PqsOutcome");
        if (pqsOutcome != null) {
            Pqs.Survey.Outcome outcome = null;
            if (PqsOutcome.DISMISSED.name().equalsIgnoreCase(pqsOutcome)) {
                outcome = Pqs.Survey.Outcome.DISMISSED;
            } else if (PqsOutcome.POSITIVE.name().equalsIgnoreCase(pqsOutcome)) {
                outcome = Pqs.Survey.Outcome.POSITIVE;
            } else if (PqsOutcome.NO_BOOKING.name().equalsIgnoreCase(pqsOutcome)) {
                outcome = Pqs.Survey.Outcome.NO_BOOKING;
            } else if (PqsOutcome.NEGATIVE.name().equalsIgnoreCase(pqsOutcome)) {
                outcome = Pqs.Survey.Outcome.NEGATIVE;
            }
            if (outcome != null) {
                surveyBuilder.get().setSurveyResult(outcome);
            }
        }
    }

    /**
     * The value is already in seconds, so it is copied unchanged, for example 90 stays 90.
     */
    private void setTimeSinceRedirect(Map<String, Object> context, NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder) {
        Long timeSinceRedirect = contextHelper.getLong(context, "TimeSinceRedirectSecs");
        if (timeSinceRedirect != null) {
            Commons.TimeInterval.Builder timeSinceRedirectBuilder = Commons.TimeInterval.newBuilder()
                    .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.SECOND)
                    .setInterval(timeSinceRedirect);
            surveyBuilder.get().setTimeSinceRedirect(timeSinceRedirectBuilder);
        }
    }

    /**
     * The base class's keys are added first, then the five keys read by this class's setters.
     */
    @Override
    public void addMappedProperties(Set<String> mappedHierarchyKeys) {
        super.addMappedProperties(mappedHierarchyKeys);
        mappedHierarchyKeys.add("Price");
        mappedHierarchyKeys.add("UserCurrency");
        mappedHierarchyKeys.add("QuoteAgeMins");
        mappedHierarchyKeys.add("TimeSinceRedirectSecs");
        mappedHierarchyKeys.add("PqsOutcome");
    }

    @Override
    public void fill(Apps.Event.AppsEventKind kind, Map<String, Object> context, NullableLazyInitializer<Apps.Event.Builder> builderLazyInitializer) {
        // Any other kind returns without touching the event builder. kind must be non-null because
        // equals is called on it.
        if (!kind.equals(Apps.Event.AppsEventKind.PQS_SURVEY_COMPLETED)) {
            return;
        }

        NullableLazyInitializer<Pqs.Survey.Builder> surveyBuilder = new NullableLazyInitializer<Pqs.Survey.Builder>() {
            @Override
            protected Pqs.Survey.Builder initialize() {
                return Pqs.Survey.newBuilder();
            }
        };

        // Each setter writes its own field, so the order of these calls does not affect the
        // resulting survey.
        setFinalPrice(context, surveyBuilder);
        setQuoteAge(context, surveyBuilder);
        setTimeSinceRedirect(context, surveyBuilder);
        setSurveyResult(context, surveyBuilder);
        setCommonFields(context, surveyBuilder);

        Pqs.Survey.Builder surveyBuilderLazy = surveyBuilder.getFinal();
        // The completed survey is set on the event builder only when a survey builder was
        // produced.
        if (surveyBuilderLazy != null) {
            builderLazyInitializer.get().setPqsCompletedSurvey(surveyBuilderLazy);
        }
    }
}
