/*
 * Gson-mapped page of a paged API response, holding the items in datas plus counters such as
 * curPage, pageCount and total.
 */
package com.sylenor.xiaodong.data

import com.google.gson.annotations.SerializedName

data class ApiPage<T>(
    @SerializedName("curPage")    val curPage    : Int,
    @SerializedName("datas")      val datas      : List<T>,
    @SerializedName("offset")     val offset     : Int,
    @SerializedName("pageCount")  val pageCount  : Int,
    @SerializedName("size")       val size       : Int,
    @SerializedName("total")      val total      : Int
)
