package app.text2

/** Starts a StringBuilder with the given text; callers use it under each of these names. */
object TextBuilder {
    @JvmStatic fun create(text: String) = StringBuilder(text)
    @JvmStatic fun newBuilder(text: String) = StringBuilder(text)
    @JvmStatic fun of(text: String) = StringBuilder(text)
    @JvmStatic fun start(text: String) = StringBuilder(text)
}
