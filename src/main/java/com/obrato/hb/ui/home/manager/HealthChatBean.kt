/*
 * Wraps one chat string; @Keep preserves it during shrinking.
 */
package com.obrato.hb.ui.home.manager

import androidx.annotation.Keep

@Keep
data class HealthChatBean(val strChat :String)
