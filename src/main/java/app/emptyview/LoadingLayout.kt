/*
 * Supplies BaseLoadingLayout with the loading indicator inflated from layout_loading.
 */
package app.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obrato.vm_action.R

/**
 * 加载中的效果布局
 */
class LoadingLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseLoadingLayout(inflateLayout(context),context, attrs, defStyleAttr)
{
    companion object
    {
        // Inflated without a parent because the base class attaches it with its own RelativeLayout
        // params.
        private fun inflateLayout(context: Context) : View = LayoutInflater.from(context).inflate(R.layout.layout_loading, null,false)
    }
}
