// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout fragment_nearby_map, read on its root view.
package kotlinx.android.synthetic.main.fragment_nearby_map.view

import android.view.View
import com.google.android.gms.maps.MapView
import net.brasaro.topic.R

val View.mapView: MapView?
    get() = findViewById(R.id.mapView)
