/*
 * Builds two request headers. One carries a JSON array of a fresh timestamp and nonce; the other
 * carries a native signature over those same values, with a fixed entry put in front.
 */
package app.retrofit.gson

import com.google.gson.Gson

object RequestSigner {

    fun createParams(): List<String> {
        return listOf(
            System.currentTimeMillis().toString(),
            NativeSigner.nonce()
        )
    }

    fun buildHeaders(): Map<String, String> {

        val optionalParams = createParams()

        val paramHeader = try {
            Gson().toJson(optionalParams)
        } catch (e: Throwable) {
            // A serialization failure is printed rather than thrown, and the header value becomes
            // empty.
            e.printStackTrace()
            ""
        }

        val signHeader = signParams(optionalParams)

        return mapOf(
            iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) to paramHeader,
            iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) to signHeader
        )
    }

    fun signParams(optionalParams: List<String>): String {
        // Copying leaves the caller's list untouched, so the JSON header holds only the generated
        // values; for example, [t, n] is signed as [c, t, n], with c the constant.
        val mutable = optionalParams.toMutableList()
        if (!mutable.contains(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))) {
            mutable.add(0, iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))
        }
        return NativeSigner.sign(mutable)
    }
}
