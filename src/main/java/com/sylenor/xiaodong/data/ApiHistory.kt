package com.sylenor.xiaodong.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import e1.b_2

// 数据
@Entity(tableName = "history")
data class ApiHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name= "id")
    @b_2("id") val id: Int,
    @b_2("format") val format: String,
    @b_2("result") val result: String,
    @b_2("date" ) val date: String,
)
