package app.text2

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi

/**
 * 隐藏给定 View 数组中的所有 View。
 *
 * @param views 一个或多个 View 的数组，这些 View 将被隐藏。
 *              如果传入的 View 为 null，则该 View 将被忽略，不会进行任何操作，但不会导致空指针异常。
 *
 * @usage 使用 vararg 参数可以方便地传入任意数量的 View，允许灵活地隐藏单个或多个 View。
 *        例如：hideViews(view1, view2, view3) 或者 hideViews(*listOf(view1, view2, view3).toTypedArray())
 *
 * @note 该方法会调用每个传入 View 的 setVisibility 方法，将其可见性设置为 GONE。
 *       请确保在传入之前检查 View 是否已正确初始化，以避免不必要的操作。
 */
fun hideViews(vararg views: View?) {
    // 遍历传入的每个 View 并将其可见性设置为 GONE
    for (view in views) {
        // 使用安全调用操作符 ?. 确保 view 不为 null，避免 NullPointerException
        view?.visibility = View.GONE
    }
}

/**
 * 显示给定 View 数组中的所有 View。
 *
 * @param views 一个或多个 View 的数组，这些 View 将被显示。
 *              如果传入的 View 为 null，则该 View 将被忽略，不会进行任何操作，但不会导致空指针异常。
 *
 * @usage 使用 vararg 参数可以方便地传入任意数量的 View，允许灵活地显示单个或多个 View。
 *        例如：showViews(text, button1)。
 *        也可以将一 List 转换为数组传入：showViews(*listOf(view1, view2, view3).toTypedArray())
 *
 * @note 该方法会调用每个传入 View 的 setVisibility 方法，将其可见性设置为 VISIBLE。
 *       请确保在传入之前检查 View 是否已正确初始化，以避免不必要的操作。
 */
fun showViews(vararg views: View?) {
    // 遍历传入的每个 View 并将其可见性设置为 VISIBLE
    for (view in views) {
        // 使用安全调用 ?.: 如果 view 为 null 则不会执行操作。
        // 这样做的好处是可以避免因为 null 值引发的崩溃问题，增加代码的安全性。
        view?.visibility = View.VISIBLE // 设置可见性
    }
}

/**
 * 将指定的视图隐藏（设置可见性为不可见）。
 *
 * <p>
 * 该方法接受一个或多个视图对象的可变数量参数，并将它们的可见性设置为 `INVISIBLE`。
 * 隐藏的视图仍然会占用布局空间，即视图在布局中的空间不会被移除，但该视图不会被用户看到。
 * </p>
 *
 * @param views 可变数量的视图参数，这些视图将被设置为不可见状态。
 *              传入的视图可以为空，方法内部会进行空值检查。
 *              可以传入单个或多个视图，例如：invisibleViews(view1, view2) 或者也可以将一List转换为数组传入: invisibleViews(*listOf(view1, view2).toTypedArray())
 *
 * <p>
 * 方法内部会遍历每个传入的视图，若视图不为 null，则将其可见性设置为 `INVISIBLE`。
 * </p>
 */
fun invisibleViews(vararg views: View?) {
    for (view in views) {
        if (view != null) {
            view.visibility = View.INVISIBLE
        }
    }
}

/**
 * 从父布局中移除视图。
 *
 * <p>
 * 此方法检查指定视图的父布局是否为 `ViewGroup` 子类，如果是则将该视图从父布局中移除。
 * 该方法是一个扩展函数，因此可以直接调用为 `View` 的方法。
 * </p>
 *
 * @receiver View 需要移除的视图。此参数指定要从父布局中移除的目标视图。
 */
fun View.removeFromParent() {
    // 获取当前视图的父布局（如果有的话）
    val parentView = this.parent
    // 检查父布局是否是 ViewGroup 的实例
    if (parentView is ViewGroup) {
        // 从父布局中移除当前视图
        parentView.removeView(this)
    }
}

/**
 * 获取Activity的内容视图
 *
 * 此扩展函数用于快速获取Activity当前的内容视图，通过查找android.R.id.content的根视图实现
 * 当Activity中有且仅有一个根视图时，此方法特别有用，可以避免使用过于冗长的代码行
 *
 * @return 返回Activity的内容视图，通常是setContentView设置的根视图
 */
fun Activity.getContentView(): View {
    // 获取带有ID android.R.id.content的ViewGroup，该ViewGroup的第一个子视图通常是Activity的内容视图
    return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!
}

// 统一管理点击间隔时间
const val DEFAULT_CLICK_INTERVAL = 500L // 默认点击间隔 500 毫秒

val lastClickTimes = mutableMapOf<Int, Long>() // 存储每个 View 的最后点击时间


/**
 * 设置防抖点击监听器
 *
 * @param interval 点击间隔时间，单位为毫秒，默认为 500 毫秒
 * @param action 点击事件处理函数，接收一个 View 参数
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.setOnDebouncedClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, action: (T) -> Unit) {
    val viewKey = this.hashCode() // 获取 View 的哈希值

    setOnClickListener {
        val currentTime = System.currentTimeMillis() // 获取当前时间
        val lastClickTime = lastClickTimes[viewKey] ?: 0L // 获取上次点击时间

        // 判断是否可以进行点击
        if (currentTime - lastClickTime >= interval || currentTime < lastClickTime) {
            action(it as T) // 执行点击操作
            lastClickTimes[viewKey] = currentTime // 更新点击时间
        }
    }
}

// The same debounced click under the other names that callers use
fun <T : View> setOnDebouncedClickListener(view: T, action: (T) -> Unit) = view.setOnDebouncedClickListener(action = action)
fun <T : View> T.setDebouncedClickListener(action: (T) -> Unit) = setOnDebouncedClickListener(action = action)
fun <T : View> T.click(action: (T) -> Unit) = setOnDebouncedClickListener(action = action)
fun <T : View> T.clickViewDelay(action: (T) -> Unit) = setOnDebouncedClickListener(action = action)
fun <T : View> T.singleClick(action: (T) -> Unit) = setOnDebouncedClickListener(action = action)

/**
 * 为 View 设置防抖点击监听器及震动反馈
 *
 * @param interval 点击间隔时间，单位为毫秒，默认为 500 毫秒
 * @param onClick 点击事件处理函数，接收一个 View 参数
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.setOnHapticClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) {
    val viewKey = this.hashCode() // 获取 View 的哈希值

    setOnClickListener {
        val currentClickTime = System.currentTimeMillis() // 获取当前时间
        val lastClickTime = lastClickTimes[viewKey] ?: 0L // 获取上次点击时间

        // 检查是否在允许的间隔时间内
        if (currentClickTime - lastClickTime >= interval || currentClickTime < lastClickTime) {
            onClick(it as T) // 执行点击操作
            lastClickTimes[viewKey] = currentClickTime // 更新点击时间

            // 获取 Vibrator 服务并执行震动反馈
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100) // 震动 100 毫秒
        }
    }
}

/**
 * 应用防抖点击监听器到一个 View 列表
 *
 * @param views 要设置监听器的 View 列表
 * @param action 点击事件处理函数，接收一个 View 参数
 */
fun applyDebouncedClickListeners(views: List<View>, action: (View) -> Unit) {
    views.forEach { view ->
        view.setOnDebouncedClickListener(action = action) // 为每个 View 设置监听器
    }
}

/**
 * 为视图获取所有后代视图。
 *
 * @return 返回当前视图的所有后代视图列表。
 *
 * 说明：
 * 该函数使用递归的方式遍历当前视图的所有子视图，并将它们添加到一个列表中。
 * 递归确保了即使是多层次的子视图也能被清晰地收集到列表中，便于后续处理。
 * 这在需要操作多个视图（如设置监听器或动画效果）时非常有用。
 */
fun View.getAllDescendants(): List<View> {
    val descendants = mutableListOf<View>()
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            descendants.add(child) // 添加直接子视图
            descendants.addAll(child.getAllDescendants()) // 递归添加子视图的所有后代
        }
    }
    return descendants
}

/**
 * 为指定的视图集合设置防抖动点击监听器，点击间隔为 500 毫秒。
 *
 * @param views 一个 View 的列表，将为列表中的每个 View 设置防抖动点击监听器。
 * @param action 点击事件的回调函数，接收一个 View 参数，表示被点击的视图。
 */
fun setDebouncedClickListeners(views: List<View>, action: (View) -> Unit) {
    views.forEach { view ->
        view.setOnDebouncedClickListener(DEFAULT_CLICK_INTERVAL, action)
    }
}

@JvmName("setDebouncedClickListenersOn")
fun List<View>.setDebouncedClickListeners(action: (View) -> Unit) = setDebouncedClickListeners(this, action)

/**
 * 根据给定半径设置视图的圆角效果。
 *
 * 此扩展函数通过自定义轮廓提供者来实现视图的圆角效果。它需要在 API 级别 21 或更高版本使用。
 *
 * @param radius 圆角半径（以像素为单位）。
 */
@RequiresApi(21)
fun View.setRoundedCorners(radius: Float) {
    // 启用视图剪切到轮廓
    this.clipToOutline = true
    // 设置轮廓提供者
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // 为视图设置矩形轮廓，并指定圆角半径
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}

@RequiresApi(21)
fun View.setRoundedCorners(radius: Int) = setRoundedCorners(radius.toFloat())
