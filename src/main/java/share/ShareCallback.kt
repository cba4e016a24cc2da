package share

/**
 * WeChat's answer, handed on by the entry activity: the auth code, or "" when it failed or was a
 * share.
 */
interface ShareCallback {
    fun onAuthCode(code: String)
}
