/*
 * Puts an ad on screen in one of two ways: a HomeAdFragment swapped into a container, or an
 * AdDialog.
 */
package ad.router

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.quatatec.ad.widget.HomeAdFragment
import dialog.AdDialog

/**
 * 首页广告展示器
 * 负责将广告Fragment嵌入指定容器中
 */
object HomeAdDisplayer {
    
    /**
     * 将广告Fragment嵌入容器中
     * @param activity 当前Activity
     * @param containerId 容器视图ID
     * @param adId 广告ID
     */
    fun embedAdFragment(activity: AppCompatActivity, containerId: Int, adId: String) {
        val fragment = HomeAdFragment.newInstance(adId)
        // commitAllowingStateLoss lets the swap run even after the activity state is saved, but
        // then the change can be lost on restore.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    fun showDialog(activity: Activity, adId: String) {
        AdDialog(activity, adId).show()
    }
}
