package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data containing the minimum required information needed to show topic details.
 *
 * @property topicName for which we want the details.
 * @property website the website of the topic, if any.
 * @property menuUrl the topic's menu page, if any.
 * @property openNow Boolean value indicating if the topic is open at the moment.
 * @property businessHours Object containing parsed business hours, see [BusinessHours]
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class TopicMoreInfoNavigationParam(
    val topicName: String,
    val website: String?,
    val menuUrl: String?,
    val openNow: Boolean?,
    val businessHours: BusinessHours?
) : Parcelable
