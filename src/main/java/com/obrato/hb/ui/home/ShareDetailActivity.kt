/*
 * Shows one shared post from the "share_data" extra with an image pager, text, counts, avatar and
 * name, and every read tolerates a missing extra. Tapping the like count calls likeShare.
 * likeShare asks RecipeApi to like the post and updates the count and icon only when the result is
 * true. The back icon finishes the screen, and the basket icon opens VegetableBasketActivity.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.health.RecipeApi
import app.text2.booleanOrFalse
import app.text2.setOnDebouncedClickListener
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.ui.home.basket.VegetableBasketActivity
import com.solroto.base.binding.BindingActivity
import com.obrato.hb.databinding.LayoutShareDetailBinding
import kotlinx.coroutines.launch

class ShareDetailActivity : BindingActivity<LayoutShareDetailBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.getSerializableExtra("share_data") as ItemShareData?
        binding.backIv.setOnDebouncedClickListener {
            finish()
        }
        binding.cailanziIv.setOnDebouncedClickListener {
            startActivity(Intent(this, VegetableBasketActivity::class.java))
        }

        // 初始化顶部图片适配器
        binding.topPager.adapter = ImagePagerAdapter(data?.imageList ?: emptyList())

        binding.descTv.text = data?.content
        // If the extra is missing, the nullable count turns into the text "null" here, and the
        // share count below does the same.
        binding.dianzanTv.text = data?.likesCount.toString()
        binding.shareTv.text = data?.sharesCount.toString()
        binding.userImg.loadImage(data?.headImg)
        binding.nameTv.text = data?.nickName

        binding.dianzanTv.setOnDebouncedClickListener{
            data?.let { likeShare(it) }
        }
        binding.dianzanTv.setCompoundDrawablesWithIntrinsicBounds(if (data?.isLike.booleanOrFalse) R.mipmap.liLi丨l else R.mipmap.丨丨1lL11,0,0,0)

        binding.guanzhuTv.setOnDebouncedClickListener {
            lifecycleScope.launch {

            }
        }
    }

    private fun likeShare(data: ItemShareData) {
        // Returning early on a post that is already liked keeps the count from being raised twice.
        if (data.isLike) return
        lifecycleScope.launch {
            // Any result other than true, including null, leaves the count and icon as they are.
            if (RecipeApi.likeRecipe(data.id) != true) return@launch
            // A post with 4 likes shows 5 once the request succeeds, and the icon is then redrawn
            // from the updated isLike.
            data.likesCount++
            data.isLike = true
            binding.dianzanTv.text = data.likesCount.toString()
            binding.dianzanTv.setCompoundDrawablesWithIntrinsicBounds(if (data.isLike) R.mipmap.liLi丨l else R.mipmap.丨丨1lL11,0,0,0)
        }

    }
}
