/*
 * Gives a RecyclerView one cell per image URL. Each holder wraps an inflated
 * ItemShareImageBinding, and each bind loads the URL through Glide as a bitmap that is
 * center-cropped and then given rounded corners.
 */
package com.obrato.hb.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text2.dpToPx
import com.bumptech.glide.Glide
import com.obrato.hb.databinding.ItemShareImageBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ShareImageAdapter(private val imageList: List<String>) : RecyclerView.Adapter<ShareImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ItemShareImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemShareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // position stays inside imageList because getItemCount reports exactly its size.
        val imageUrl = imageList[position]
        holder.binding.run {
            Glide.with(ivImage.context)
                .asBitmap()
                .load(imageUrl)
                .transform(CenterCrop(),RoundedCorners(8.dpToPx()))
                .into(ivImage)
        }
    }

    override fun getItemCount(): Int = imageList.size
}
