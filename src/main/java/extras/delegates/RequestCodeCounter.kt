package extras.delegates

/** The last request code handed to an ActivityResultFragment; ralvaTor.startForResult counts it up. */
object RequestCodeCounter {
    private var lastCode = 0
    val requestCode: Int get() = lastCode
    fun setRequestCode(code: Int) { lastCode = code }
}
