package net.brasaro.app.di.topic

import net.brasaro.app.di.modules.AppComponent

/**
 * The app graph as the topic and nearby map screens see it: what their components ask of it.
 */
interface TopicAppComponent : AppComponent
