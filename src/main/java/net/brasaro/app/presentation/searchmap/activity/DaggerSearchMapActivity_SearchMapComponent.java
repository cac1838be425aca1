package net.brasaro.app.presentation.searchmap.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.topic.TopicAppComponent;

/**
 * Written in the form Dagger generates, in place of the search map screen's generated component:
 * built from the topic app graph; the activity has no injected fields, so inject sets nothing.
 */
public final class DaggerSearchMapActivity_SearchMapComponent implements SearchMapActivity.SearchMapComponent {
  private DaggerSearchMapActivity_SearchMapComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchMapActivity target) {
  }

  public static final class Builder {
    private TopicAppComponent topicAppComponent;

    private Builder() {
    }

    public Builder topicAppComponent(TopicAppComponent topicAppComponent) {
      this.topicAppComponent = Preconditions.checkNotNull(topicAppComponent);
      return this;
    }

    public SearchMapActivity.SearchMapComponent build() {
      Preconditions.checkBuilderRequirement(topicAppComponent, TopicAppComponent.class);
      return new DaggerSearchMapActivity_SearchMapComponent();
    }
  }
}
