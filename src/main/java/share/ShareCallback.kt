package share

/** Told the result of a WeChat sign-in or share: the auth code, or "" when there is none. */
interface ShareCallback {
    fun onAuthCode(code: String)
}
