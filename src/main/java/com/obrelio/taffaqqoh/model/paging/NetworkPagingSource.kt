package com.obrelio.taffaqqoh.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrelio.taffaqqoh.model.res.LessonChap
import retrofit2.HttpException
import retrofit2.Response

/**
 * Pages chapters from the backend. The key is the start offset handed to apiCall, which asks for
 * the page size its caller chose; the next page starts after the chapters received, and an empty
 * page ends the list.
 */
class NetworkPagingSource(
    private val apiCall: suspend (start: Int) -> Response<List<LessonChap>>
) : PagingSource<Int, LessonChap>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LessonChap> {
        val start = params.key ?: 0
        return try {
            val response = apiCall(start)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val data = response.body().orEmpty()
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else start + data.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LessonChap>): Int? = null
}
