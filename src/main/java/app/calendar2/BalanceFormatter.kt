/*
 * Turns a balance string into a two-decimal string, truncating extra digits ("12.349" gives
 * "12.34") and returning "0.00" for blank or unparseable input.
 */
package app.calendar2

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object BalanceFormatter {
    fun formatBalance(balance: String): String {
        if (balance.isBlank()) return "0.00"
        return try {
            DecimalFormat("0.00").apply {
                roundingMode = RoundingMode.DOWN
            }.format(BigDecimal(balance))
        } catch (e: Throwable) {
            e.printStackTrace()
            return "0.00"
        }
    }
}
