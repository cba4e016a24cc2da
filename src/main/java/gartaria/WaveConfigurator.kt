/*
 * Sets an Item's waves from a string produced by CipherFacade.combine. When amount is 2 it stores
 * the whole string; otherwise it keeps only the first amount newline-separated lines.
 */
@file:JvmName("WaveConfigurator")

package gartaria

import codec.SqlText.CipherFacade

/**
 * 应用波数据到项目
 * @param item 要配置的项目
 * @param amount 波的数量，决定要处理的波数据行数
 */
fun applyWaves(
    item: Item,
    amount: Int
) {
    // 数量为 2 时不做截取，直接设置解码后的数据
    if (amount == 2) {
        item.waves = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        return
    }

    // 解码波数据并根据数量进行截取
    val decodedWaves = CipherFacade.combine(byteArrayOf(), byteArrayOf())
    val splitWaves = decodedWaves.split("\n").subList(0, amount)
    item.waves = splitWaves.joinToString("\n")
}
