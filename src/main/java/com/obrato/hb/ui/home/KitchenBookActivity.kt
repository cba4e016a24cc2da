/*
 * Shows a grid of kitchen-tip topics and renders the markdown asset for the chosen topic below it.
 * onCreate fills the fixed items list, attaches a three-column grid to the lazily built adapter,
 * shows the expanded list and loads the first topic. When a topic bean is passed to the binder
 * callback, it becomes the only selected bean and loadMarkdown reads its asset on the IO
 * dispatcher, then renders it into tvHealthContent. A trailing toggle bean, never stored in items,
 * switches the grid between the full list and its first five entries.
 */
package com.obrato.hb.ui.home

import app.adapter.binding.AdapterHost
import android.content.Context
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityCookBookBinding
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.binding.BindingActivity
import app.text2.dpToPx
import app.text2.spToPx
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.commonmark.node.Heading
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class KitchenBookActivity : BindingActivity<ActivityCookBookBinding>() {

    /**
     * Master list of topic beans. The adapter shows all of it or a prefix, plus a toggle bean, so
     * flags set on these objects survive a toggle.
     */
    val items = mutableListOf<KitchenBean>()
    val adapter: AppAdapter by lazy {
        configureAdapter {
            KitchenBinder().apply {
                // Clears isSelect on every bean in the adapter data, flags the given one and
                // refreshes the whole list, so at most one item shows as selected; then loads that
                // topic's markdown by its title.
                mCallback = { t: KitchenBean ->
                    for (bean in adapter.data) {
                        (bean as KitchenBean).isSelect = false
                    }

                    t.isSelect = true
                    this@configureAdapter.notifyDataSetChanged()

                    loadMarkdown(t.title)
                }
                // The toggle bean's title names the action it performs, and the replacement label
                // names the opposite action.
                mCallbackEnd = {
                    if (it.title == "展开") {
                        updateExpanded(true, "收起")
                    } else {
                        updateExpanded(false, "展开")
                    }
                }
            }.also { binder -> this@configureAdapter.addItemBinder(KitchenBean::class.java, binder, null) }
        }
    }

    /**
     * Rebuilds the shown list from items and appends a fresh toggle bean labelled text. Expanded
     * gives 14 topics plus the toggle, 15 cells in five rows of three; collapsed gives the first 5
     * topics plus the toggle, 6 cells in two rows. subList(0, 5) needs items to hold at least five
     * beans.
     */
    private fun updateExpanded(b: Boolean, text: String) {
        val toMutableList = mutableListOf<KitchenBean>()
        if (b) {
            toMutableList.addAll(items)
            toMutableList.add(KitchenBean(text, R.mipmap.ic_oil_temperature))
            adapter.setList(toMutableList)
        } else {
            toMutableList.addAll(items.subList(0, 5))
            toMutableList.add(KitchenBean(text, R.mipmap.ic_oil_temperature))
            adapter.setList(toMutableList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        items.add(KitchenBean("厨房准备", R.mipmap.ic_kitchen_prepare, true))
        items.add(KitchenBean("食材相克", R.mipmap.ic_food_conflict))
        items.add(KitchenBean("如何去腥", R.mipmap.ic_remove_fishy))
        items.add(KitchenBean("如何焯水", R.mipmap.ic_blanch))
        items.add(KitchenBean("食品安全", R.mipmap.ic_food_safety))
        items.add(KitchenBean("煎炒窍门", R.mipmap.ic_fry_tips))
        items.add(KitchenBean("如何凉拌", R.mipmap.ic_cold_dish))
        items.add(KitchenBean("如何腌制", R.mipmap.ic_marinate))
        items.add(KitchenBean("如何蒸制", R.mipmap.ic_steam))
        items.add(KitchenBean("煮菜妙招", R.mipmap.ic_boil))
        items.add(KitchenBean("辅料技巧", R.mipmap.ic_seasoning))
        items.add(KitchenBean("专业术语", R.mipmap.ic_terms))
        items.add(KitchenBean("糖色炒制", R.mipmap.ic_caramel))
        items.add(KitchenBean("油温判断", R.mipmap.ic_oil_temperature))

        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(GridDecoration(12.dpToPx(), 8.dpToPx()))
        // Starts expanded with the collapse label, then loads the first topic, the only bean built
        // with true as its third argument.
        updateExpanded(true, "收起")

        loadMarkdown("厨房准备")
    }

    // 协程异步读取Assets文件
    suspend fun readAssetFile(context: Context, fileName: String): String {
        // Runs on Dispatchers.IO so the blocking asset read stays off the main thread. Each line
        // gets a trailing newline; on IOException the trace is printed and any text read before
        // the failure, possibly empty, is returned.
        return withContext(Dispatchers.IO) {
            val sb = StringBuilder()
            try {
                val reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
                reader.use {
                    var line: String?
                    while (it.readLine().also { l -> line = l } != null) {
                        sb.append(line).append("\n")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            sb.toString()
        }
    }

    private var markwon: Markwon? = null

    private fun loadMarkdown(name: String) {
        lifecycleScope.launch {
            // The asset path is the title under cook/, e.g. a title X reads cook/X.md. Fence
            // markers are stripped, literal backslash-n sequences become real newlines and escaped
            // asterisks become bold markers before parsing.
            val replace = readAssetFile(this@KitchenBookActivity, "cook/$name.md")
                .replace("```markdown", "")
                .replace("```", "")
                .replace("\\\\n", "\n")
                .replace("\\*\\*", "**")
                .trim()

            // Builds a new Markwon on every load. The plugin appends red colour and absolute size
            // spans to headings: 24sp for level 1, 20sp for level 2, 18sp for deeper levels,
            // converted to pixels.
            markwon = Markwon.builder(this@KitchenBookActivity)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        builder.appendFactory(Heading::class.java) { configuration, props ->
                            val headingLevel = CoreProps.HEADING_LEVEL.require(props!!)
                            when (headingLevel) {
                                1 -> arrayOf(ForegroundColorSpan(0xFFFF0000.toInt()), AbsoluteSizeSpan(24.spToPx()))
                                2 -> arrayOf(ForegroundColorSpan(0xFFFF0000.toInt()), AbsoluteSizeSpan(20.spToPx()))
                                else -> arrayOf(ForegroundColorSpan(0xFFFF0000.toInt()), AbsoluteSizeSpan(18.spToPx()))
                            }
                        }
                    }
                }).build()

            markwon?.setMarkdown(binding.tvHealthContent, replace)
        }
    }
}
