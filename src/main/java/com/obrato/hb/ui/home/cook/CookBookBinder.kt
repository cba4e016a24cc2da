/*
 * Binds one recipe card in a list: once the image view has been laid out, it sizes the image to
 * its measured width, loads the recipe picture and fills in the name and description. Tapping the
 * card opens CookBookDetailsActivity for that recipe.
 */
package com.obrato.hb.ui.home.cook

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.adapter.binding.BaseViewBindingBinder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemCookbookBinding
import com.obrato.hb.net.RecipeDetail
import app.text2.setOnDebouncedClickListener

class CookBookBinder : BaseViewBindingBinder<RecipeDetail, ItemCookbookBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCookbookBinding>, data: RecipeDetail) {
        // The width is read inside post so it runs after layout has measured the view; read
        // straight away it could still be 0. The image load and both texts are also set only when
        // this runnable runs.
        holder.viewBinding.bottomIv1.post {
            val widthPixels = holder.viewBinding.bottomIv1.width
            val lp = holder.viewBinding.bottomIv1.layoutParams as LinearLayout.LayoutParams
            // For example, a measured width of 343 gives a height of 298, and 686 gives 596. The
            // product is truncated toward zero by toInt.
            lp.width = widthPixels
            // Keep the image at a 343:298 aspect ratio
            lp.height = (widthPixels * 298f / 343f).toInt()
            // The params must be assigned back to the view so that it requests a new layout with
            // the new size.
            holder.viewBinding.bottomIv1.layoutParams = lp
            Glide.with(holder.viewBinding.bottomIv1).load(data.recipeImg)
                .into(holder.viewBinding.bottomIv1)
            holder.viewBinding.bottomTv1.text = data.recipeName
            holder.viewBinding.bottomTv2.text = data.description
        }
        // The recipe id is passed as the "recipeId" extra, so the details screen gets only the id
        // and not the whole RecipeDetail.
        holder.viewBinding.root.setOnDebouncedClickListener {
            holder.viewBinding.root.context.startActivity(
                Intent(
                    holder.viewBinding.root.context,
                    CookBookDetailsActivity::class.java
                ).putExtra("recipeId", data.id)
            )
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCookbookBinding {
        // The binding is inflated with attachToRoot false because the RecyclerView adds the item
        // view itself.
        return ItemCookbookBinding.inflate(layoutInflater, parent, false)
            .also(::onViewBindingCreated)
    }
}
