/*
 * Wraps a single integer gameMode in its own parameter object.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GameModeParam(
    val gameMode: Int
)
