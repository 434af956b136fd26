package utils

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtils {

    /**
     * Counts from 10000 up show in 万 with [decimals] places, trailing zeros dropped (12000 with 1
     * gives "1.2万", with 0 gives "1万"); smaller counts show as they are.
     */
    fun formatCount(count: Int, decimals: Int): String {
        if (count < 10000) return count.toString()
        val value = BigDecimal(count).divide(BigDecimal(10000), decimals, RoundingMode.DOWN)
        return value.stripTrailingZeros().toPlainString() + "万"
    }
}
