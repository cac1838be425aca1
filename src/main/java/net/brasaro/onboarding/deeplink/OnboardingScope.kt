package net.brasaro.onboarding.deeplink

import javax.inject.Scope

/**
 * One instance per onboarding graph: the deferred deep-link subject and the use case that feeds it
 * are shared by every consumer in that graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope
