package net.brasaro.go.dayview.model.widget.message

import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase

/**
 * A plain message card placed among the results at index: a main message with an optional title,
 * sub-message, image and one button whose action is a deeplink. It carries no widget id and no
 * analytics properties of its own.
 */
class SimpleMessageWidget(
    index: Int,
    type: String?,
    val title: String?,
    val message: String?,
    val buttonLabel: String?,
    val buttonAction: String?,
    val subMessage: String?,
    val imageUrl: String?,
    val purpose: String?
) : WidgetBase(index, type, null, null)
