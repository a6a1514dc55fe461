/*
 * Immutable holder for seven string fields, each defaulting to empty, with timestamp kept as text.
 */
package com.sylenor.xiaodong.data

data class WechatPay(
    val packageValue: String = "",

    val appid : String = "",

    val sign : String = "",

    val  partnerid : String = "",

    val prepayid : String = "",

    val noncestr : String = "",

    val timestamp : String = ""
)
