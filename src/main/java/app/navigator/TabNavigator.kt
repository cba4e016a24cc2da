package app.navigator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.indicator.NavigatorHelper
import app.indicator.ScrollState
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabNavigatorAdapter
import app.navigatorapi.TabTitleView
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * A row of tab titles with an indicator under the selected one, shown by a MagicIndicator and driven
 * by its pager. In adjust mode the titles share the width; otherwise they scroll sideways.
 */
class TabNavigator(context: Context) : FrameLayout(context), IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    var isAdjustMode = false

    var adapter: TabNavigatorAdapter? = null
        set(value) {
            field = value
            build()
        }

    private val helper = NavigatorHelper().also { it.setCallback(this) }
    private val titleContainer = LinearLayout(context)
    private var indicator: TabIndicator? = null
    private var scrollView: HorizontalScrollView? = null

    override fun onAttachToMagicIndicator() = build()

    override fun onDetachFromMagicIndicator() = Unit

    override fun notifyDataSetChanged() = build()

    private fun build() {
        removeAllViews()
        (titleContainer.parent as? ViewGroup)?.removeView(titleContainer)
        titleContainer.removeAllViews()
        val adapter = adapter ?: return
        helper.resetTotal(adapter.getCount())
        for (i in 0 until adapter.getCount()) {
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            titleContainer.addView(adapter.getTitleView(context, i) as View, params)
        }
        val content = FrameLayout(context)
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        content.addView(titleContainer, LayoutParams(if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT, MATCH_PARENT))
        if (isAdjustMode) {
            scrollView = null
            addView(content, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                isFillViewport = true
                addView(content, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            }
            addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (adapter == null) return
        indicator?.onPositionDataProvide((0 until titleContainer.childCount).map { positionOf(titleContainer.getChildAt(it)) })
        if (helper.getScrollState() == ScrollState.SCROLL_STATE_IDLE) {
            onPageSelected(helper.getCurrentIndex())
            onPageScrolled(helper.getCurrentIndex(), 0f, 0)
        }
    }

    private fun positionOf(view: View): TabIndicator.Position {
        var contentLeft = view.left
        var contentRight = view.right
        if (view is TextView) {
            val textWidth = view.paint.measureText(view.text.toString()).toInt()
            contentLeft = view.left + (view.width - textWidth) / 2
            contentRight = contentLeft + textWidth
        }
        return TabIndicator.Position(view.left, view.top, view.right, view.bottom, contentLeft, contentRight)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (adapter == null) return
        helper.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        if (adapter == null || position >= titleContainer.childCount) return
        helper.setCurrentIndex(position)
        indicator?.onPageSelected(position)
        scrollView?.let { scroll ->
            val title = titleContainer.getChildAt(position)
            scroll.smoothScrollTo(title.left + title.width / 2 - scroll.width / 2, 0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (adapter == null) return
        helper.setScrollState(state)
        indicator?.onPageScrollStateChanged(state)
    }

    private fun title(index: Int): TabTitleView? = titleContainer.getChildAt(index) as? TabTitleView

    // The helper's callback names: onLeave selects a title fully, onEnter deselects it, and the two
    // with a percent move it part of the way.
    override fun onLeave(index: Int, totalCount: Int) {
        title(index)?.onSelected(index, totalCount)
    }

    override fun onEnter(index: Int, totalCount: Int) {
        title(index)?.onUnselected(index, totalCount)
    }

    override fun onSelected(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        title(index)?.onSelectedOffset(index, totalCount, enterPercent, leftToRight)
    }

    override fun onDeselected(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        title(index)?.onUnselectedOffset(index, totalCount, leavePercent, leftToRight)
    }
}
