package com.sylenor.xiaodong.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

// 数据
@Entity(tableName = "history")
data class ApiHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name= "id")
    @SerializedName("id") val id: Int,
    @SerializedName("format") val format: String,
    @SerializedName("result") val result: String,
    @SerializedName("date" ) val date: String,
)
