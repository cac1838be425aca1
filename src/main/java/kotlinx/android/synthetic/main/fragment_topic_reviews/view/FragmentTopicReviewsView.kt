// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout fragment_topic_reviews, read on its root view (the fragment's view, a platform type then).
package kotlinx.android.synthetic.main.fragment_topic_reviews.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.R

val View.activityToolbar: Toolbar get() = findViewById(R.id.activityToolbar)!!
val View.reviewsRecyclerView: RecyclerView get() = findViewById(R.id.reviewsRecyclerView)!!
val View?.loadingProgressWheel: View get() = this!!.findViewById(R.id.loadingProgressWheel)!!
