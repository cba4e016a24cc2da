package com.obrato.hb.ui.my

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import app.analytics2.AppSettings
import app.health.UserManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.offMain
import testsupport.settle

/** The shared stub server, with this device's id set as the start's device report would set it. */
fun useServer() = TestServer.use().also {
    AppSettings.setSessionToken("device-my")
}

/** Starts the app as a fresh guest: signs the last user out on the server and drops the stored token. */
fun freshGuest() = offMain {
    UserManager.bindPhoneFromUser()
    UserManager.accessToken = ""
    UserManager.fetchFullUser()
}

/** A fresh user signed in through WeChat with [code] (the app's own bind call), for screens that need a login. */
fun signedInByWechat(code: String = "wx-" + System.nanoTime()): String {
    freshGuest()
    offMain { requestLogin(code) }
    return UserManager.userId
}

/** Plays the WeChat app's part on this device: it is installed (under its signature, which the SDK checks). */
fun installWechat() {
    val app = RuntimeEnvironment.getApplication()
    val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(sig))
    })
}

/** Plays WeChat's answer to an auth request: the SDK's message to the app's wxapi entry, opened as the system would. */
fun deliverAuthCode(code: String): Activity =
    deliverFromWechat(SendAuth.Resp().apply { errCode = 0; this.code = code }, "WXEntryActivity")

/** Plays WeChat's answer [resp]: the SDK's message to the app's <package>.wxapi.[entry], opened as the system would. */
fun deliverFromWechat(resp: BaseResp, entry: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    val bundle = Bundle()
    resp.toBundle(bundle)
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = app.packageName + ".wxapi." + entry
        content = "weixin://sendresp"
        this.bundle = bundle
        launchMode = 1
    })
    val intent: Intent = shadowOf(app).nextStartedActivity
    val info = app.packageManager.getActivityInfo(intent.component!!, 0)
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
}

/** Taps a view as a user would: past the 500 ms debounce of its last tap. */
fun tap(view: android.view.View) {
    Thread.sleep(550)
    settle()
    view.performClick()
}

/** The signed-in user publishes a recipe (the app's own publish call); gives its id. */
fun publishDish(title: String): Int = offMain {
    app.health.RecipeApi.publishRecipe(com.obrato.hb.net.RecipeParams(title = title))
    app.health.RecipeApi.getDishesUserInfo(UserManager.userId)!!.dishesInfo!!.dishesRecipeList!!.first { it.title == title }.id
}

/** The rows a list adapter holds. */
fun rows(list: androidx.recyclerview.widget.RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data

/** Lays a list out so that its rows have views to tap. */
fun layOut(list: androidx.recyclerview.widget.RecyclerView) {
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 1920)
}
