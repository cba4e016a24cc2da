/*
 * Builds toolbar views for a BaseActivity from BaseToolbarBinding: inflateToolbar inflates the
 * binding, applies a configuration block to it and returns the root, and the title and action
 * variants use it to set texts, back-button and divider visibility. Plain functions taking the
 * activity as an argument forward to the extension versions.
 */
package app.toolbar

import android.view.View
import com.solroto.base.base.BaseActivity
import com.solroto.base.databinding.BaseToolbarBinding

/**
 * @param title , 标题
 * @param showBack , 是否显示返回按钮
 * @param showDivider , 是否显示分割线
 * */
fun BaseActivity.createTitleToolbar(title: String, showBack: Boolean = true, showDivider: Boolean = false): View {
    return inflateToolbar {
        this.title.text = title
        this.back.visibility = if (showBack) View.VISIBLE else View.GONE
        // The click handler is set even when the back button is hidden.
        this.back.setOnClickListener { onBackPressed() }
        this.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
/**
 * Uses the defaults: back button shown, divider hidden.
 */
fun createTitleToolbar(activity: BaseActivity, title: String): View = activity.createTitleToolbar(title)

/**
 * @param title , 标题
 * @param rightText , 右文本
 * @param rightClick , 右边点击方法
 * @param showBack , 是否显示返回按钮
 * @param showDivider , 是否显示分割线
 * */
fun BaseActivity.createActionToolbar(title: String, rightText: String, rightClick: () -> Unit, showBack: Boolean = true, showDivider: Boolean = false): View {
    return inflateToolbar {
        this.title.text = title
        this.rightTv.text = rightText
        // rightClick runs on every tap of the right text.
        this.rightTv.setOnClickListener { rightClick() }
        this.back.visibility = if (showBack) View.VISIBLE else View.GONE
        this.back.setOnClickListener { onBackPressed() }
        this.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}

/**
 * 创建toolbar
 */
fun BaseActivity.inflateToolbar(block: BaseToolbarBinding.() -> Unit): View = BaseToolbarBinding.inflate(layoutInflater)
        .apply(block)
        .root

/**
 * The returned root has no parent, so the caller must add it to a layout.
 */
fun baseToolbar(activity: BaseActivity, block: BaseToolbarBinding.() -> Unit): View = activity.inflateToolbar(block)
