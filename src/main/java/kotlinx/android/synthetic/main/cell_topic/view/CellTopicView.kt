// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout cell_topic, read on its root view (reviewTribe on each tribe frame).
package kotlinx.android.synthetic.main.cell_topic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.brasaro.go.R

val View.topicImage: ImageView get() = findViewById(R.id.topicImage)!!
val View.topicDistance: TextView get() = findViewById(R.id.topicDistance)!!
val View.topicName: TextView get() = findViewById(R.id.topicName)!!
val View.topicRatingBar: TextView get() = findViewById(R.id.topicRatingBar)!!
val View.topicNumReviews: TextView get() = findViewById(R.id.topicNumReviews)!!
val View.topicPriceIndicator: TextView get() = findViewById(R.id.topicPriceIndicator)!!
val View.topicFirstTribe: View get() = findViewById(R.id.topicFirstTribe)!!
val View.topicSecondTribe: View get() = findViewById(R.id.topicSecondTribe)!!
val View.reviewTribe: TextView get() = findViewById(R.id.reviewTribe)!!
