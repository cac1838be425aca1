package net.brasaro.app.presentation.topic.util

import net.brasaro.go.R

/** Colour resource of the histogram ring's track. */
fun histoBackgroundColorRes(): Int = R.color.bpkGray100

/** Colour resource of the histogram ring's label. */
fun histoTextColorRes(): Int = R.color.bpkGray700
