/*
 * Holds one process-wide HeaderSink that callers swap through setSink, and until then a sink that
 * ignores everything is used. getMmkv opens a shared multi-process MMKV store on its first call.
 */
package app.analytics2

import com.tencent.mmkv.MMKV

interface HeaderSink {

    fun saveHeaders(headerSrc: String, data: Map<String, String>)

    fun logRequest(msg: String)

    companion object SinkHolder {

        private val mmkvLazy = lazy {
            // MMKV must be initialized with the app context before any instance is opened, so this
            // step runs first inside the lazy block.
            MMKV.initialize(AppSettings.instance.context)
            MMKV.mmkvWithID("00LI1IlIl0ll1LlL0LiiIl1L", MMKV.MULTI_PROCESS_MODE)
        }

        private val defaultSink = object : HeaderSink {

            override fun saveHeaders(
                headerSrc: String,
                data: Map<String, String>
            ) {
                // no-op
            }

            override fun logRequest(msg: String) {
                // no-op
            }

        }

        private var sink: HeaderSink = defaultSink

        fun getSink(): HeaderSink {
            return sink
        }

        fun setSink(sink: HeaderSink) {
            this.sink = sink
        }

        fun getMmkv(): MMKV {
            return mmkvLazy.value
        }

    }


}
