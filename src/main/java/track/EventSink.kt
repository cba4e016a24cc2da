package track

/** Hands analytics events raised by library code to the app's reporter. */
interface EventSink {
    fun onEvent(event: String, params: Map<String, String>)
    fun onSimpleEvent(event: String)

    companion object {
        var listener: EventSink? = null
            private set

        fun setListener(sink: EventSink) {
            listener = sink
        }
    }
}
