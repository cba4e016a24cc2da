/*
 * Empty @Keep class with no properties or methods.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
class HBWelfareInfoParam
