/*
 * Wraps one non-null imgUrl string, with no check on its format.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class UploadImgParam(
    val imgUrl: String
)
