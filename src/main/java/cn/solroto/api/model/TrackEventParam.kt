/*
 * Models an analytics event as a category, action and label with an optional numeric value and an
 * extra payload, and builds instances through companion factory methods. Most factories fix the
 * category, and several also fix the action, using strings from CipherFacade.decrypt; the caller
 * supplies the rest. Every factory stamps OptExtra with the current wall-clock time in
 * milliseconds at build time. The two key methods join the same three text fields, so value and
 * extra never affect either key.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import codec.CipherFacade
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TrackEventParam(
  val category: String?,
  val action: String?,
  val opt_label: String?,
  val opt_value: Long?,
  val opt_extra: OptExtra?
) : Serializable {

  /**
   * Kotlin string concatenation turns a null field into the text "null", so category "a", action
   * null and label "b" give "a__null__b".
   */
  fun cacheKey(): String {
    return category + "__" + action + "__" + opt_label
  }

  /**
   * Uses the same fields as cacheKey with a single underscore, so the same event gives "a_null_b"
   * here and a different string there.
   */
  fun excludeKey(): String {
    return category + "_" + action + "_" + opt_label
  }

  /**
   * event_time defaults to 0, but every factory here passes the current time. request_id and extra
   * are var, and data class equality and hashCode include them, so changing them after insertion
   * into a hash set or map changes the hash.
   */
  data class OptExtra(
    @SerializedName("event_time")
    val event_time: Long = 0L,

    @SerializedName("ecpm")
    val ecpm: Double? = null,

    @SerializedName("ad_type")
    val ad_type: Int? = null,

    @SerializedName("request_id")
    var request_id: String? = null,

    @SerializedName("extra")
    var extra: String? = null
  )

  /**
   * Each constant is computed once, when the class is first initialised; if decrypt throws, the
   * JVM reports an ExceptionInInitializerError and the class cannot be used.
   */
  companion object {

    @JvmField
    val category_app: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_page: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_config: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_scene: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_device: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_ad: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val category_h5: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val action_start: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_stop: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_show: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_get: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_reg: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_ping: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val action_view: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaults. A value of 5 is
     * stored as 5L and null stays null; ecpm, adType and requestId fill OptExtra after the
     * timestamp, and extra stays null.
     */
    @JvmOverloads
    @JvmStatic
    fun ad(
      action: String,
      label: String,
      value: Int? = null,
      ecpm: Double? = null,
      adType: Int? = null,
      requestId: String? = null
    ) =
      TrackEventParam(
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        action,
        label,
        value?.toLong(),
        OptExtra(System.currentTimeMillis(), ecpm, adType, requestId)
      )

    /**
     * Without JvmStatic, Java callers reach this through Companion. The default label is decrypted
     * again on each call that omits it, and the value is always null.
     */
    fun configGet(
      label: String = CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
    ) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      label,
      null,
      optExtraTime()
    )

    @JvmOverloads
    @JvmStatic
    fun device(
      action: String,
      label: String?,
      value: Int? = null
    ) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      action,
      label,
      value?.toLong(),
      optExtraTime()
    )

    /**
     * Category, action and label are all fixed, so only the value varies: 3 becomes opt_value 3L.
     */
    fun h5(value: Int) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      value.toLong(),
      optExtraTime()
    )

    /**
     * Label and value are null, so cacheKey for this event ends in "__null".
     */
    fun ping() = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      null,
      null,
      optExtraTime()
    )

    /**
     * The label is one of two decrypted strings, picked by success.
     */
    fun registerDevice(success: Boolean) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      if (success) CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
      else CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      null,
      optExtraTime()
    )

    /**
     * String.replace removes every occurrence of the decrypted substring from scene before it
     * becomes the label.
     */
    @JvmStatic
    fun sceneExpose(scene: String) =
      TrackEventParam(
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        scene.replace(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()), ""),
        null,
        optExtraTime()
      )

    /**
     * Strips the scene the same way as sceneExpose and also records the value.
     */
    fun sceneShow(scene: String, value: Int) =
      TrackEventParam(
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        scene.replace(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()), ""),
        value.toLong(),
        optExtraTime()
      )

    /**
     * Only event_time is set; the other OptExtra fields keep their null defaults.
     */
    private fun optExtraTime() = OptExtra(System.currentTimeMillis())

    fun appStart(label: String?) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      label,
      null,
      optExtraTime()
    )

    fun appStop(label: String?, value: Long?) = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      label,
      value,
      optExtraTime()
    )

    fun pageShow() = TrackEventParam(
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
      null,
      optExtraTime()
    )
  }

}
