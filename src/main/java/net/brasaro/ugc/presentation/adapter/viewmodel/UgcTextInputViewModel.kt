/*
 * Parcelable holder for one text input's id, editing flag, entered text, rating count and
 * call-to-action model.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UgcTextInputViewModel(
        val id: String,
        val isEditing: Boolean,
        val inputText: String,
        val givenRatingCount: Int,
        val ctaViewModel: UgcCtaViewModel
) : Parcelable
