/*
 * Declares the Retrofit endpoints of the content backend. Each one is a suspend call that returns
 * a raw Response, so callers must check the HTTP status and read the body themselves. Paths are
 * relative to the base URL set in AppModule. Every argument travels in the query string, including
 * the name, email and text sent by the one POST.
 */
package com.obrelio.taffaqqoh.api

import com.obrelio.taffaqqoh.model.res.CategoryTree
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.model.res.OnlineSearchRes
import com.obrelio.taffaqqoh.model.res.TagLessons
import com.obrelio.taffaqqoh.model.res.TagRes
import com.obrelio.taffaqqoh.model.res.TreeRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("tafaghoh/module/sendCommentForContact")
    suspend fun sendComment(
        @Query("name") name: String,
        @Query("email") email: String,
        @Query("text") text: String
    ): Response<Int>

    @GET("tafaghoh/module/getCategoryTree")
    suspend fun getCategoryTree(
        @Query("branch_id") branchId: Int
    ): Response<List<CategoryTree>>

    @GET("tafaghoh/module/getTree")
    suspend fun getTree(): Response<List<TreeRes>>

    /**
     * getLessons and getIndexOfLesson call the same endpoint with identical parameters; limit1 and
     * limit2 bound the range of chapters requested for one lesson.
     */
    @GET("tafaghoh/module/getChap")
    suspend fun getLessons(
        @Query("les_id") lesId: Int,
        @Query("limit1") start: Int,
        @Query("limit2") end: Int
    ): Response<List<LessonChap>>

    @GET("tafaghoh/module/getChap")
    suspend fun getIndexOfLesson(
        @Query("les_id") lesId: Int,
        @Query("limit1") start: Int,
        @Query("limit2") end: Int
    ): Response<List<LessonChap>>

    /**
     * start and count page through the results, and the body is a single OnlineSearchRes object
     * rather than a list.
     */
    @GET("tafaghoh/module/onlineSearch")
    suspend fun onlineSearch(
        @Query("text") text: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): Response<OnlineSearchRes>

    @GET("tafaghoh/module/searchTag")
    suspend fun searchTag(@Query("text") text: String): Response<List<TagRes>>

    @GET("tafaghoh/module/getTagLessons")
    suspend fun getLessonByTag(@Query("tag_id") tagId: Int): Response<List<TagLessons>>
}
