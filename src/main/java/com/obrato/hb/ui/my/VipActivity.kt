/*
 * Membership purchase screen: it loads VIP plans into a horizontal list, lets the user pick one
 * plan, requests a pay order from the server and hands the returned WeChat order to the WeChat pay
 * manager. The loading overlay goes up before the order request and is hidden on the success,
 * cancel, fail and no-order paths. orderNum carries the pending order number from the order
 * response to the pay outcome and is cleared when payment succeeds or fails. Membership state is
 * redrawn on each resume and again after a successful payment.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.ActivityVipBinding
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.OrderInfoItemBean
import com.obrato.hb.net.PayParam
import com.obrato.hb.net.VipConfigBean
import com.solroto.base.binding.BindingActivity
import app.adapter.binding.AdapterHost
import app.wechat.WeChatCallback
import app.wechat.WeChatManager
import app.health.HealthApiService
import app.health.UserManager
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import app.calendar2.ToastUtils
import app.verify.AdLauncher
import app.text2.doubleOrZero
import app.text2.setOnDebouncedClickListener
import app.text2.setRelativeSize
import welreTo.AppSetup
import kotlinx.coroutines.launch

class VipActivity : BindingActivity<ActivityVipBinding>() {

    /**
     * Built lazily with a single binder for VipConfigBean items, which is why the selection and
     * purchase code cast list items to VipConfigBean.
     */
    private val vipAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(VipConfigBean::class.java, VipConfigAdapter(), null)
        }
    }

    /**
     * Number of the order being paid; it is empty when no payment is pending. Set in
     * handleOrderResult and reset by confirmPayment and onPayFailed.
     */
    private var orderNum: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnDebouncedClickListener { finish() }

        binding.confirmIv.setOnDebouncedClickListener {
            purchaseSelected()
        }
        binding.yonghuTv.setOnDebouncedClickListener {
            AppSetup.provider.initPush(this)
        }

        binding.vipRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.vipRv.adapter = vipAdapter
        // The plans load in a lifecycle-bound coroutine, so the list starts empty and a confirm
        // tap before they arrive finds no selection.
        lifecycleScope.launch {
            vipAdapter.setList(HealthApiService.fetchVipConfigs())
        }
        vipAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            selectVipConfig(baseQuickAdapter, view, i)
        }
        startLineAnimation()
        trackPageOnce()
    }

    override fun onResume() {
        super.onResume()
        refreshVipState()
    }

    private fun selectVipConfig(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Single selection: only the tapped index is marked and every other plan is cleared. For
        // example, tapping index 1 of three plans gives false, true, false.
        vipAdapter.data.forEachIndexed { index, bean ->
            if (index == i) {
                (bean as VipConfigBean).isSelect = true
            } else {
                (bean as VipConfigBean).isSelect = false
            }
        }
        // The whole list is redrawn because the previously selected item can be anywhere.
        vipAdapter.notifyDataSetChanged()
    }

    private fun purchaseSelected() {
        // The first selected plan is used. With none selected the method returns before the
        // overlay is shown.
        val bean = (vipAdapter.data as List<VipConfigBean>).find {
            it.isSelect
        }
        if (bean == null) {
            ToastUtils.showToast(this@VipActivity, "请选择")
            return
        }
        // The overlay stays visible until handleOrderResult or one of the pay callbacks hides it.
        binding.loading.root.visibility = View.VISIBLE
        lifecycleScope.launch {
            val response = UserManager.requestPayOrder(PayParam(bean.id))
            handleOrderResult(response)
        }
    }

    // Starts WeChat pay when the server returned an order, otherwise shows the error message
    private fun handleOrderResult(res: HBApiRes<OrderInfoBean>?) {
        val wxOrderInfoBean: OrderInfoItemBean? = res?.data?.wxOrderInfo

        // Both the WeChat order info and a non-empty order number are required. Otherwise the else
        // branch hides the overlay and shows the server message if there is one.
        if (wxOrderInfoBean != null && res!!.data!!.orderNum.isNotEmpty()) {
            orderNum = res.data!!.orderNum
            WeChatManager.Holder.INSTANCE.pay(res.data!!.wxOrderInfo, object : WeChatCallback {
                override fun onSuccess(s: String?) {
                    // The success callback opens a coroutine because confirmPayment suspends.
                    lifecycleScope.launch {
                        confirmPayment()
                    }
                }

                override fun cancel() {
                    binding.loading.root.visibility = View.GONE
                    TipManager.show("取消支付")
                }

                override fun fail() {
                    binding.loading.root.visibility = View.GONE
                    onPayFailed("支付失败")
                }
            }
            )
        } else {
            binding.loading.root.visibility = View.GONE
            res?.message?.let { TipManager.show(it) }
        }
    }

    suspend fun confirmPayment() {
        orderNum = ""
        binding.loading.root.visibility = View.GONE
        // The full user sync is awaited before refreshVipState, so the redraw reads the updated
        // membership data.
        UserManager.syncFullUser()
        refreshVipState()
        TipManager.show("支付成功")
    }

    private fun onPayFailed(str: String) {
        orderNum = ""
        binding.loading.root.visibility = View.GONE
        TipManager.show(str)
    }

    private fun startLineAnimation() {
        // Only x moves, from -0.1 to 1.0 of the parent width. In a 1000px parent the line runs
        // from -100px to 1000px every 2 seconds and restarts indefinitely.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -0.1f,
            Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
        binding.lineIv.startAnimation(animation)
    }

    private fun refreshVipState() {
        if (UserManager.isMember) {
            binding.stateTv.text = "已开通"
            var day = UserManager.currentUser?.memberDays.doubleOrZero()
            // More than 3000 days counts as permanent. Below that the whole days are shown, so 30
            // days reads as "30天". A null value counts as 0.
            if (day > 3_000 ) {
                binding.vipTime.text = "永久"
                binding.shixiaoTv.text = "至尊会员永久生效"
            }else {
                // toInt truncates, so 29.7 days shows as "29天", with "天" drawn at half size.
                binding.vipTime.text = SpannableString.valueOf("${day.toInt()}天").setRelativeSize("天", 0.5f)
                val expireDate = UserManager.currentUser?.expireDate
                binding.shixiaoTv.text = "${expireDate}失效"
            }
        } else {
            binding.stateTv.text = "开通会员"
            binding.vipTime.text = SpannableString.valueOf("0天").setRelativeSize("天", 0.5f)
            binding.shixiaoTv.text = "尚未开通VIP，无法享受会员权益"
        }
    }

    // Shows the page ad once and records that it was shown
    private fun trackPageOnce() {
        // The key is fixed, so once it has been marked, later openings of this screen skip the ad.
        if (PopupStateStore.wasShown("VipActivity")) {
            return
        }
        AdLauncher.showAd(this, AppSetup.provider.deviceName)
        PopupStateStore.markShown("VipActivity")
    }
}
