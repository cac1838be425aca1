/*
 * Hand-built injector for the postcard gallery screen. Builder collects the two parent components,
 * and build throws IllegalStateException if either is missing. inject then writes the activity's
 * fields from those components.
 */
package net.brasaro.app.presentation.postcardgallery.activity

import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.data.topic.repository.TopicReviewsRepository
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.threading.rx.SchedulerProviderRx2

/**
 * The postcard gallery's component: sets the screen's fields from the app graph (its topic service, the
 * application graph's localization manager, auth state, configuration and schedulers).
 */
class PostcardGalleryComponent private constructor(
    private val topicAppComponent: TopicAppComponent,
    private val appComponent: AppComponent
) : PostcardGalleryActivity.PostcardGalleryInjector {

    override fun inject(target: PostcardGalleryActivity) {
        val schedulers = appComponent.schedulers
        // The cast requires the topic component to be an ApplicationComponent as well; any other
        // implementation throws ClassCastException here.
        target.localizationManager = (topicAppComponent as ApplicationComponent).localizationManager
        target.authStateProvider = appComponent.getAuthStateProvider()
        target.acgConfigurationRepository = appComponent.configurationRepository
        // Each inject call makes a new repository.
        target.topicReviewsRepository = TopicReviewsRepository(topicAppComponent.getTopicService())
        // Adapts the app's scheduler bundle to SchedulerProviderRx2, reading each scheduler once
        // when this object is made.
        target.scheduleProvider = object : SchedulerProviderRx2 {
            override val io = schedulers.ioScheduler
            override val mainThread = schedulers.mainScheduler
            override val computation = schedulers.computationScheduler
        }
    }

    class Builder {
        private var topicAppComponent: TopicAppComponent? = null
        private var appComponent: AppComponent? = null

        fun topicAppComponent(component: TopicAppComponent) = apply { topicAppComponent = component }

        fun appComponent(component: AppComponent) = apply { appComponent = component }

        fun build() = PostcardGalleryComponent(
            checkNotNull(topicAppComponent) { "TopicAppComponent must be set" },
            checkNotNull(appComponent) { "AppComponent must be set" })
    }

    companion object {
        /**
         * Entry point of the builder chain: set both components, then call build.
         */
        fun builder() = Builder()
    }
}
