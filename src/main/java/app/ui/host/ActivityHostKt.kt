/*
 * Helpers that forward a listener, an integer and an optional view to
 * ItemActionListener.insertView along with an Activity.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import app.layout2.ItemActionListener

/**
 * 先创建 view，再触发回调
 */
inline fun dispatchLazyAction(activity: Activity,action: ItemActionListener,position:Int,view:()->View){
    dispatchAction(activity,action,position,view())
}

/**
 * 使用宿主的回调、样式与锚点 view 触发回调
 */
fun dispatchHost(activity: Activity,host: ActivityHost){
    // The host's style value goes into the position argument of dispatchAction.
    dispatchAction(activity,host.getCallback(),host.getStyle(),host.getAnchorView())
}
/**
 * 触发回调
 */
fun dispatchAction(activity: Activity,action: ItemActionListener,position:Int,view:View?){
    action.insertView(activity,view,position)
}
