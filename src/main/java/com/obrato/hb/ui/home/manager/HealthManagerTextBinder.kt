/*
 * Renders each HealthTextBean's strAnswer as Markdown into the row's text view. It uses a Markwon
 * instance that is built on the first bind and reused for every later row. A plugin gives each
 * heading a red foreground and a size that depends on its heading level.
 */
package com.obrato.hb.ui.home.manager

import app.adapter.binding.BaseViewBindingBinder
import app.text2.spToPx
import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemHealthTextBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Heading

class HealthManagerTextBinder : BaseViewBindingBinder<HealthTextBean, ItemHealthTextBinding>() {
    /**
     * Stays null until the first convert call, which builds it from the binder's context; later
     * binds reuse it instead of rebuilding.
     */
    private var markwon: Markwon? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHealthTextBinding>,
        data: HealthTextBean
    ) {
        if (markwon == null) {
            markwon = Markwon.builder(context)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    // Headings are drawn red, sized by their level
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        builder.appendFactory(Heading::class.java) { configuration, props ->
                            val level = CoreProps.HEADING_LEVEL.require(props!!)
                            // Level 1 gives 24sp, level 2 gives 20sp, and any deeper level, such
                            // as 3, gives 18sp. The value is converted to pixels because
                            // AbsoluteSizeSpan(int) treats its size as pixels.
                            val textSize = when (level) {
                                1 -> 24.spToPx()
                                2 -> 20.spToPx()
                                else -> 18.spToPx()
                            }
                            arrayOf(
                                ForegroundColorSpan(Color.RED),
                                AbsoluteSizeSpan(textSize),
                            )
                        }
                    }
                }).build()
        }
        // Replaces whatever text the recycled view held with the newly parsed Markdown.
        markwon?.setMarkdown(
            holder.viewBinding.tvHealthContent,
            data.strAnswer
        )
    }

}
