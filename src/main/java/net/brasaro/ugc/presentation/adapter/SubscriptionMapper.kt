package net.brasaro.ugc.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * The photo gallery's diff: one photo per id, redrawn when its url or state changes.
 */
class SubscriptionMapper : DiffUtil.ItemCallback<PhotoGalleryAdapter.GalleryItem>() {
    override fun areItemsTheSame(oldItem: PhotoGalleryAdapter.GalleryItem, newItem: PhotoGalleryAdapter.GalleryItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PhotoGalleryAdapter.GalleryItem, newItem: PhotoGalleryAdapter.GalleryItem) = oldItem == newItem
}
