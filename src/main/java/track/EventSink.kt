package track

/** Where the app's analytics events go; the application sets it once at start. */
interface EventSink {
    fun onEvent(event: String, params: Map<String, String>)
    fun onSimpleEvent(event: String)

    companion object {
        @Volatile
        var listener: EventSink? = null
            private set

        fun setListener(sink: EventSink) {
            listener = sink
        }
    }
}
