/*
 * Shows a list of images in a RecyclerView-backed pager, inflating one item_pager_image view per
 * entry and loading it with Glide. Entries may be Int or String. updateItems swaps the whole list
 * and redraws every item.
 */
package com.obrato.hb.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrato.hb.R

class ImagePagerAdapter(imageList: List<Any>) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    /**
     * Holds the given list by reference and is replaced only by updateItems.
     */
    private var items: List<Any> = imageList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pager_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        // An Int goes to Glide as a resource id and a String as a path or URL. Any other type
        // binds nothing.
        when (item) {
            is Int -> {
                Glide.with(holder.itemView.context)
                    .load(item)
                    .into(holder.imageView)

            }
            is String -> {
                Glide.with(holder.itemView.context)
                    .load(item)
                    .into(holder.imageView)
            }
        }
    }

    override fun getItemCount(): Int = items.size


    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_pager_image)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<Any>) {
        items = newList
        // Redraws all items, since old and new lists are not compared.
        notifyDataSetChanged()
    }
}
