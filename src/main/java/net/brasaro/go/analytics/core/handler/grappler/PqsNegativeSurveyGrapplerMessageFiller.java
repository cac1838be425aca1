/*
 * Builds the PQS negative survey block of an app event, only for PQS_NEGATIVE_SURVEY_COMPLETED
 * events. fill creates one survey builder and passes it to three setters. Each setter calls get()
 * on it only when its context value is present. The setters cover free-text problems, the base
 * class's common block, and a comma-separated list of experience names. The survey is attached to
 * the event builder only when the survey builder comes back non-null.
 */
package net.brasaro.go.analytics.core.handler.grappler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.platform.flights.model.pqs.PqsExperience;
import net.brasaro.schemas.Apps;
import net.brasaro.schemas.Pqs;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.util.NullableLazyInitializer;

/**
 * Pqs Negative Survey message filler.
 */
@Deprecated
public class PqsNegativeSurveyGrapplerMessageFiller extends PqsGrapplerMessageFiller {

    public PqsNegativeSurveyGrapplerMessageFiller(ContextHelper contextHelper) {
        super(contextHelper);
    }

    /**
     * Common fields come from the base class's getPqsCommonBuilder and are attached only when that
     * returns a builder.
     */
    private void setCommonFields(Map<String, Object> context, NullableLazyInitializer<Pqs.NegativeSurvey.Builder> negativeSurveyBuilder) {
        Pqs.Common.Builder commonFieldsBuilder = getPqsCommonBuilder(context);
        if (commonFieldsBuilder != null) {
            negativeSurveyBuilder.get().setCommonFields(commonFieldsBuilder);
        }
    }

    private void setExperience(Map<String, Object> context, NullableLazyInitializer<Pqs.NegativeSurvey.Builder> negativeSurveyBuilder) {
        String experience = contextHelper.getString(context, "PqsExperience");
        if (experience != null) {
            // The slugs are neither trimmed nor case-folded. For example, "UNEXPECTED_EXTRAS,
            // NOT_AVAILABLE" maps only the first slug, because the second keeps its leading space.
            String[] experienceSlugs = experience.split(",");
            List<Pqs.NegativeSurvey.Experience> experiences = new ArrayList<>();
            for (String slug : experienceSlugs) {
                // Unknown slugs are skipped. A duplicate slug adds another entry each time it
                // appears.
                if (PqsExperience.UNEXPECTED_EXTRAS.name().equals(slug)) {
                    experiences.add(Pqs.NegativeSurvey.Experience.UNEXPECTED_EXTRAS);
                } else if (PqsExperience.OTHER_ISSUES.name().equals(slug)) {
                    experiences.add(Pqs.NegativeSurvey.Experience.OTHER_ISSUES);
                } else if (PqsExperience.SITE_HARD_TO_USE.name().equals(slug)) {
                    experiences.add(Pqs.NegativeSurvey.Experience.SITE_HARD_TO_USE);
                } else if (PqsExperience.PRICES_DIDNT_MATCH.name().equals(slug)) {
                    experiences.add(Pqs.NegativeSurvey.Experience.PRICES_DIDNT_MATCH);
                } else if (PqsExperience.NOT_AVAILABLE.name().equals(slug)) {
                    experiences.add(Pqs.NegativeSurvey.Experience.NOT_AVAILABLE);
                }
            }
            // This runs whenever PqsExperience is present, even if no slug matched. In that case
            // the survey builder is requested and an empty list is added.
            negativeSurveyBuilder.get().addAllExperience(experiences);
        }
    }

    private void setOtherProblems(Map<String, Object> context, NullableLazyInitializer<Pqs.NegativeSurvey.Builder> negativeSurveyBuilder) {
        String otherProblems = contextHelper.getString(context, "PqsOtherProblems");
        if (otherProblems != null) {
            negativeSurveyBuilder.get().setOtherProblems(otherProblems);
        }
    }

    /**
     * Extends the base class's keys with the two keys specific to this survey.
     */
    @Override
    public void addMappedProperties(Set<String> mappedHierarchyKeys) {
        super.addMappedProperties(mappedHierarchyKeys);
        mappedHierarchyKeys.add("PqsOtherProblems");
        mappedHierarchyKeys.add("PqsExperience");
    }

    @Override
    public void fill(Apps.Event.AppsEventKind kind, Map<String, Object> context, NullableLazyInitializer<Apps.Event.Builder> builderLazyInitializer) {
        // Any other kind leaves the event builder untouched. kind must be non-null because equals
        // is called on it.
        if (!kind.equals(Apps.Event.AppsEventKind.PQS_NEGATIVE_SURVEY_COMPLETED)) {
            return;
        }

        NullableLazyInitializer<Pqs.NegativeSurvey.Builder> negativeSurveyBuilder = new NullableLazyInitializer<Pqs.NegativeSurvey.Builder>() {
            @Override
            protected Pqs.NegativeSurvey.Builder initialize() {
                return Pqs.NegativeSurvey.newBuilder();
            }
        };

        // The order of these calls does not change the result, since each writes a different field
        // of the same survey builder.
        setOtherProblems(context, negativeSurveyBuilder);
        setCommonFields(context, negativeSurveyBuilder);
        setExperience(context, negativeSurveyBuilder);

        Pqs.NegativeSurvey.Builder negativeSurveyBuilderLazy = negativeSurveyBuilder.getFinal();
        // The event builder is requested only when a survey builder results.
        if (negativeSurveyBuilderLazy != null) {
            builderLazyInitializer.get().setPqsNegativeSurvey(negativeSurveyBuilderLazy);
        }

    }
}
