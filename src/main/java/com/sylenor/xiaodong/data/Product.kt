/*
 * Pairs a productId with a discountPrice, both kept as strings.
 */
package com.sylenor.xiaodong.data

data class Product(

    val productId : String = "",

    val discountPrice : String = ""
)
