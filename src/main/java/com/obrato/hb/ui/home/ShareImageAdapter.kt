package com.obrato.hb.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text2.dpToPx
import com.bumptech.glide.Glide
import com.obrato.hb.databinding.ItemShareImageBinding
import u4e28LIu4e28.Iliu4e281IIu4e28u4e28_2
import u4e28LIu4e28.iu4e28LLILI_2

/**
 * The image list is fixed at construction; showing different images needs a new adapter.
 */
class ShareImageAdapter(private val imageList: List<String>) : RecyclerView.Adapter<ShareImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ItemShareImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemShareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // getItemCount bounds position, so this index stays within imageList.
        val imageUrl = imageList[position]
        holder.binding.run {
            Glide.with(ivImage.context)
                .丨i11LiL1()
                .load(imageUrl)
                .lL1ll(Iliu4e281IIu4e28u4e28_2(),iu4e28LLILI_2(8.dpToPx()))
                .into(ivImage)
        }
    }

    override fun getItemCount(): Int = imageList.size
}
