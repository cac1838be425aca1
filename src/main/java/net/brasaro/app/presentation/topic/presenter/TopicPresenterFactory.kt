/*
 * Builds a TopicPresenter from two String arguments when invoked as a function.
 */
package net.brasaro.app.presentation.topic.presenter

interface TopicPresenterFactory : Function2<String, String, TopicPresenter>
