package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 获取 itemView
 * @receiver ViewGroup
 * @param layoutResId
 * @return View
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId:Int): View {
    return LayoutInflater.from(context).inflate(layoutResId,this,false)
}
