/*
 * Fills the Room history table from the network for Paging. Each load picks a page number, fetches
 * that page's datas from the API, and stores the items with a RemoteKey in one transaction. A
 * refresh starts at page 0 and first clears old rows and keys. An append reads the stored key's
 * nextKey, and a prepend ends at once. IO and HTTP failures become MediatorResult.Error.
 */
package com.sylenor.xiaodong.data

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import network.ApiService
import retrofit2.HttpException
import java.io.IOException

/**
 * load操作，从网络请求中返回数据，Paging载入进来。
 */
@OptIn(ExperimentalPagingApi::class)
class ArticleRemoteMediator(
    private val api: ApiService,
    private val db: AppDatabase
) : RemoteMediator<Int, ApiHistory>() {

    private val articleDao = db.articleDao()
    private val remoteKeyDao = db.remoteKeyDao()

    /**
     * Asks Paging to refresh from the network at start, even when cached rows already exist.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /** 加载数据 */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, ApiHistory>): MediatorResult {
        try {
            Log.d("RemoteMediator", "load: 0 loadType=$loadType")
            val page = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction { db.remoteKeyDao().getRemoteKey() }
                    if (remoteKey.nextKey == null) return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    Log.d("RemoteMediator", "load: 1 remoteKey=${remoteKey.nextKey}")
                    remoteKey.nextKey
                }
            }
            val data = api.getHomeArticles(page ?: 0).datas
            db.withTransaction {
                // 刷新时先清空旧数据，再保存新数据和下一页的key
                if (loadType == LoadType.REFRESH) {
                    articleDao.deleteAll()
                    remoteKeyDao.deleteRemoteKey()
                }
                articleDao.insertAll(data)
                // The key holds the current page plus one, so a refresh (page null, used as 0)
                // stores 1, and an append of page 3 stores 4.
                val key = RemoteKey("homeArticle", (page ?: 0) + 1)
                remoteKeyDao.insert(key)
            }
            // Pagination ends only when the fetched page is empty, so any non-empty page keeps
            // appends going.
            return MediatorResult.Success(endOfPaginationReached = data.isEmpty())
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
