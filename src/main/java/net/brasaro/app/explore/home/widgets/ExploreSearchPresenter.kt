/*
 * Presents the search entry on the explore home by inflating a fixed search layout. It binds no
 * item data, so bind and unbind do nothing and the same view serves any item routed here.
 */
package net.brasaro.app.explore.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.explorelegacy.R
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter

class ExploreSearchPresenter : ClickablePresenter() {

    override fun onCreateViewHolder(parent: ViewGroup?): SearchViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        return SearchViewHolder(inflater.inflate(R.layout.explore_search, parent, false))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {}

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}

    class SearchViewHolder(item: View) : Presenter.ViewHolder(item)
}
