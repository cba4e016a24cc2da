/*
 * Builds a home-screen section that either hides a card or fills its top image and text from the
 * first shared recipe, then wires tap targets to open other screens. onViewCreated checks the
 * build channel and debug flag once and, on the fetch path, launches a coroutine tied to the view
 * lifecycle for the network request. The click listeners are registered after that check whichever
 * branch ran. The top image opens the main activity on a given tab and sub-tab, and each ranking
 * label opens RankFoodActivity with its own title string as its only extra.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.RecipeApi
import app.text2.setOnDebouncedClickListener
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.LayoutCourseBinding
import com.obrato.hb.ui.main.HBMainActivity
import com.solroto.base.binding.BindingFragment
import welreTo.AppSetup
import kotlinx.coroutines.launch

class CourseFragment : BindingFragment<LayoutCourseBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val channel = AppSetup.provider.channel
        // Channels containing "oppo" or "hw" hide the card and name only in non-debug builds; in
        // debug builds every channel takes the fetch path, and the top image listener below is
        // still registered in both cases.
        if ((channel.contains("oppo") || channel.contains("hw")) && !AppSetup.provider.isDebug) {
            binding.gcCardView.visibility = View.GONE
            binding.gcNameTv.visibility = View.GONE
        } else {
            // The coroutine runs in the view lifecycle scope, so the request is cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Requests page 1 with up to 20 items, but only the first item is used; an empty
                // list leaves the top views as the layout defines them.
                val list = RecipeApi.getShareList(1, 20)
                if (list.isNotEmpty()) {
                    // The image is loaded only when the first item has at least one image, while
                    // its content text is set either way.
                    if (!list[0].imageList.isNullOrEmpty()) {
                        binding.topIv.loadImage(list[0].imageList!![0])
                    }
                    binding.topTv.text = list[0].content
                }
            }
        }
        // Both tab indices are passed as string extras, "1" and "2", so the receiving activity has
        // to read them as strings.
        binding.topIv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), HBMainActivity::class.java)
                    .putExtra("tab_index", "1")
                    .putExtra("sub_tab_index", "2")
            )
        }
        // Each label below differs only in the title extra, which is the one value
        // RankFoodActivity receives to tell the lists apart.
        binding.tuijianTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "推荐榜")
            )
        }
        binding.recaiTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "热菜榜")
            )
        }
        binding.liangcaiTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "凉菜榜")
            )
        }
        binding.xiajiucaiTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "下酒菜榜")
            )
        }
        binding.huiyuanTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "会员榜")
            )
        }
        binding.zhurouTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "猪肉榜")
            )
        }
        binding.yurouTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "鱼肉榜")
            )
        }
        binding.jirouTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "鸡肉榜")
            )
        }
        binding.yangrouTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), RankFoodActivity::class.java)
                    .putExtra("title", "羊肉榜")

            )
        }
    }
}
