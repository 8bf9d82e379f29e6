package com.obrelio.taffaqqoh.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrelio.taffaqqoh.model.res.OnlineSearchRes
import retrofit2.HttpException
import retrofit2.Response

/**
 * Pages online search hits. The key is the start offset handed to apiCall, which asks for the page
 * size its caller chose; paging stops at resultCount, or at an empty page when no count comes.
 */
class ApiPagingSource(
    private val apiCall: suspend (start: Int) -> Response<OnlineSearchRes>
) : PagingSource<Int, OnlineSearchRes.ItemsSearch>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlineSearchRes.ItemsSearch> {
        val start = params.key ?: 0
        return try {
            val response = apiCall(start)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val body = response.body()
            val records = body?.records.orEmpty()
            val next = start + records.size
            val total = body?.resultCount
            LoadResult.Page(
                data = records,
                prevKey = null,
                nextKey = if (records.isEmpty() || (total != null && next >= total)) null else next
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OnlineSearchRes.ItemsSearch>): Int? = null
}
