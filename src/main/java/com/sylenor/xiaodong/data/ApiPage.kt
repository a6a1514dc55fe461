package com.sylenor.xiaodong.data

import e1.b_2

/**
 * One page of a list response; datas holds just that page's items.
 */
data class ApiPage<T>(
    @b_2("curPage")    val curPage    : Int,
    @b_2("datas")      val datas      : List<T>,
    @b_2("offset")     val offset     : Int,
    @b_2("pageCount")  val pageCount  : Int,
    @b_2("size")       val size       : Int,
    @b_2("total")      val total      : Int
)
