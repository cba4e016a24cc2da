/*
 * Shows a three-column grid of BookDetailBean items loaded from a JSON asset. When the view is
 * created it sets up the grid layout, the adapter and item spacing, then reads and parses the
 * asset on the IO dispatcher and passes the list to the adapter on the main thread.
 */
package com.obrato.children.ui.home

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import codec.CipherFacade
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.adapter.AppAdapter
import com.obrato.children.databinding.FragmentThreeBinding
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.binding.BindingFragment
import app.text2.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChildrenFragmentThree : BindingFragment<FragmentThreeBinding>() {

    /**
     * Built lazily on first use in onViewCreated; BookDetailBinder renders each BookDetailBean.
     */
    private val adapter : AppAdapter by lazy {
        configureAdapter {
            addItemBinder(BookDetailBean::class.java, BookDetailBinder(), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 RecyclerView
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(GridDecoration(5.dpToPx, 12.dpToPx))

        // lifecycleScope cancels the load if the fragment is destroyed before it finishes.
        lifecycleScope.launch {
            val bookDetails = withContext(Dispatchers.IO) {
                // 读取 assets 中的 JSON 数据
                val jsonString = String(
                    requireActivity().assets.open(CipherFacade.combine(byteArrayOf(), byteArrayOf())).readBytes(),
                    Charsets.UTF_8
                )
                // Malformed JSON is logged and replaced by an empty list, so the grid stays empty
                // instead of crashing.
                try {
                    // 解析 JSON 字符串为对象列表
                    Gson().fromJson<List<BookDetailBean>>(jsonString, object : TypeToken<List<BookDetailBean>>() {}.type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    emptyList<BookDetailBean>()
                }
            }

            // The adapter update runs on the main thread because it changes the RecyclerView.
            withContext(Dispatchers.Main) {
                adapter.setList(bookDetails)
            }
        }
    }
}
