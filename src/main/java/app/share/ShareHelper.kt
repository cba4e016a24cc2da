/*
 * Two helpers working on a Context: one starts an Activity from an Intent whose action, data URI,
 * two extras and MIME type all come from StringDecoder.decode, and one reports through
 * TelephonyManager whether a SIM card is present.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import codec.StringDecoder

object ShareHelper {
    /**
     * 使用 Intent 分享内容
     *
     * @param context Context
     * @param content 内容
     * @param title   分享标题
     */
    fun shareByIntent(context: Context, content: String, title: String) {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
        intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        context.startActivity(intent)
    }

    /**
     * 判断是否存在SIM卡
     */
    fun hasSimCard(context: Context): Boolean {
        // The service name also comes from StringDecoder; the cast assumes the returned service is
        // a TelephonyManager.
        val telephonyManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
        val simState = telephonyManager.simState
        // Absent and unknown states count as no SIM; every other state, such as locked or ready,
        // counts as present.
        when (simState) {
            TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> return false
        }
        return true
    }
}
