package net.brasaro.app.presentation.searchfilter.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.topic.TopicAppComponent;
import net.brasaro.app.feature.searchfilter.presenter.SearchFilterPresenter;

/**
 * Written in the form Dagger generates, in place of the search filter screen's generated
 * component: built from the topic app graph; inject hands the activity a new presenter.
 */
public final class DaggerSearchFilterActivity_SearchFilterComponent implements SearchFilterActivity.SearchFilterComponent {
  private DaggerSearchFilterActivity_SearchFilterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchFilterActivity target) {
    target.presenter = new SearchFilterPresenter();
  }

  public static final class Builder {
    private TopicAppComponent topicAppComponent;

    private Builder() {
    }

    public Builder topicAppComponent(TopicAppComponent topicAppComponent) {
      this.topicAppComponent = Preconditions.checkNotNull(topicAppComponent);
      return this;
    }

    public SearchFilterActivity.SearchFilterComponent build() {
      Preconditions.checkBuilderRequirement(topicAppComponent, TopicAppComponent.class);
      return new DaggerSearchFilterActivity_SearchFilterComponent();
    }
  }
}
