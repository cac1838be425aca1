/*
 * Parcelable home list item that binds itself to a HomeViewHolder and reports whether another item
 * is the same entry or shows the same content.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.adapter.HomeAdapter
import net.brasaro.app.presentation.mytravel.adapter.HomeViewHolder

interface HomeViewModel : Parcelable {
    fun bindViewHolder(adapter: HomeAdapter, holder: HomeViewHolder, position: Int)
    fun isSameItem(other: HomeViewModel): Boolean
    fun isSameContent(other: HomeViewModel): Boolean
}
