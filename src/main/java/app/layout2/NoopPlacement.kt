/*
 * Placement that ignores every call, leaving the activity's layout unchanged.
 */
package app.layout2

import android.app.Activity
import android.view.View

/**
 * 默认实现 - 不做任何操作
 */
class NoopPlacement : ItemActionListener {
    override fun insertView(activity: Activity, view: View?, topMargin: Int) {
        // 默认不插入任何视图
    }
}
