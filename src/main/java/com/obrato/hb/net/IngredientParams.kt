/*
 * A mutable food and amount pair whose fields are nullable and start as null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class IngredientParams(var food: String? = null, var amount: String? = null)
