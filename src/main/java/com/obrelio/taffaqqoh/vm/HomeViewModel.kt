/*
 * Supplies data to the UI from two sources: a remote ApiService and the local ApplicationDB.
 * One-shot network requests run safeApiCall inside a viewModelScope coroutine, which replaces a
 * LiveData field that the same method then returns. Paged lists come from Paging 3 Pagers built on
 * network or DAO paging sources. Each Pager is cached in viewModelScope, so its loaded pages live
 * as long as the ViewModel. Database writes are launched and return nothing, so no write reports
 * when it has finished.
 */
package com.obrelio.taffaqqoh.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.obrelio.taffaqqoh.api.ApiService
import com.obrelio.taffaqqoh.db.ApplicationDB
import com.obrelio.taffaqqoh.model.DownloadStatus
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.paging.ApiPagingSource
import com.obrelio.taffaqqoh.model.paging.NetworkPagingSource
import com.obrelio.taffaqqoh.model.res.CategoryTree
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.model.res.TagLessons
import com.obrelio.taffaqqoh.model.res.TagRes
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.orFalse
import com.obrelio.taffaqqoh.util.safeApiCall

import java.util.Stack

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the ApiService and ApplicationDB that every method below
 * uses.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val apiService: ApiService,
    private val appDB: ApplicationDB
) : ViewModel() {
    /**
     * Each request method assigns a new LiveData to its holder field rather than setting a value
     * on the existing one.
     */
    private var categoryTree: LiveData<NetworkResult<List<CategoryTree>>> = MutableLiveData()
    private var commentData: MutableLiveData<NetworkResult<Int>> = MutableLiveData()
    var trees: MutableLiveData<NetworkResult<List<TreeRes>>> = MutableLiveData()
    private var searchTagResult: MutableLiveData<NetworkResult<List<TagRes>>> = MutableLiveData()
    private var searchTagLesson: MutableLiveData<NetworkResult<List<TagLessons>>> =
        MutableLiveData()
    private var lessonData: MutableLiveData<NetworkResult<List<LessonChap>>> = MutableLiveData()
    var downloadStatus = MutableLiveData<ArrayList<DownloadStatus>>(ArrayList())
    var downloadList: ArrayList<DownloadStatus> = ArrayList()
    var countChapLessons = MutableLiveData<Int>()
    var treeStack: Stack<String> = Stack()

    /**
     * A network call happens only when trees has no value yet or fetch is true; otherwise the held
     * trees come back unchanged. The coroutine stores the cast result of safeApiCall in trees, and
     * the method returns the field as it stands when the method returns.
     */
    fun getTree(fetch: Boolean? = false): LiveData<NetworkResult<List<TreeRes>>> {
        if (trees.value == null || fetch.orFalse()) {
            viewModelScope.launch {
                trees = safeApiCall(Dispatchers.Main) { apiService.getTree() }
                        as MutableLiveData<NetworkResult<List<TreeRes>>>
            }
        }
        return trees
    }

    /**
     * The key that NetworkPagingSource supplies goes in as the second argument. The 10 passed as
     * the third argument matches pageSize.
     */
    fun getLessons(lessonId: Int) =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                NetworkPagingSource {
                    apiService.getLessons(
                        lessonId,
                        it,
                        10
                    )
                }
            }
        ).liveData.cachedIn(viewModelScope)

    /**
     * Each page holds exactly one lesson, offset from the chosen index by the page key. With index
     * 3, a key of 0 requests getLessons(lessonId, 2, 1) and a key of 1 requests
     * getLessons(lessonId, 3, 1).
     */
    fun getIndexOfLesson(lessonId: Int, index: Int) =
        Pager(
            config = PagingConfig(pageSize = 1),
            pagingSourceFactory = {
                NetworkPagingSource {
                    // index is 1-based, the API offset is 0-based
                    apiService.getLessons(
                        lessonId, index - 1 + it, 1
                    )
                }
            }
        ).liveData.cachedIn(viewModelScope)

    /**
     * This has the same 10-per-page shape as getLessons, but ApiPagingSource, not
     * NetworkPagingSource, turns onlineSearch responses into pages.
     */
    fun onlineSearch(text: String) =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                ApiPagingSource {
                    apiService.onlineSearch(
                        text,
                        it,
                        10
                    )
                }
            }
        ).liveData.cachedIn(viewModelScope)


    /**
     * The DAO's LiveData is returned as is, without launching a coroutine.
     */
    fun getAllWithThisId(lessonId: Int): LiveData<MutableList<LessonChap>> =
        appDB.lessonDao().getAllWithThisId(lessonId)

    /**
     * Every call sends a new request, with no check for an earlier result. Unlike the other
     * requests, this result is kept as plain LiveData with no cast.
     */
    fun getCategoryTree(id: Int): LiveData<NetworkResult<List<CategoryTree>>> {
        viewModelScope.launch {
            categoryTree =
                safeApiCall(Dispatchers.IO) { apiService.getCategoryTree(id) }
        }
        return categoryTree
    }

    /**
     * All lessons arrive in one request starting at offset 0. For example, numberOfLessons 40
     * requests getLessons(id, 0, 40).
     */
    fun download(id: Int, numberOfLessons: Int): MutableLiveData<NetworkResult<List<LessonChap>>> {
        viewModelScope.launch {
            lessonData = safeApiCall(Dispatchers.IO) {
                apiService.getLessons(id, 0, numberOfLessons)
            } as MutableLiveData<NetworkResult<List<LessonChap>>>
        }
        return lessonData
    }

    fun insertSingleLesson(data: LessonChap) {
        viewModelScope.launch {
            appDB.lessonDao().insertLesson(data)
        }
    }

    /**
     * toMutableList hands the DAO a new list built from the caller's entries.
     */
    fun insertListOfLesson(data: List<LessonChap>) {
        viewModelScope.launch {
            appDB.lessonDao().insertListOfLesson(data.toMutableList())
        }
    }

    /**
     * This makes the same appDB.downloaded().insert call as insertNewDownload.
     */
    fun insertNewDownloaded(data: Downloaded) {
        viewModelScope.launch {
            appDB.downloaded().insert(data)
        }
    }

    /**
     * Each call starts a new countChapLessons, so a lesson never sees the count of the one opened
     * before it. The value setter needs the main thread, which viewModelScope runs on by default.
     */
    fun countChapOfLessons(id: Int): LiveData<Int> {
        countChapLessons = MutableLiveData()
        viewModelScope.launch {
            countChapLessons.value = appDB.lessonDao().countChapOfLessons(id)
        }
        return countChapLessons
    }

    fun removeThisLesson(id: Int) {
        viewModelScope.launch {
            appDB.lessonDao().deleteThisLesson(id)
        }
    }

    /**
     * Pager calls this factory for a fresh PagingSource each time the previous one is invalidated.
     * With pageSize 20 and prefetchDistance 2, the next 20 rows load once the user is within 2
     * items of the loaded end. Placeholders are off, so rows not yet loaded do not count toward
     * the list size.
     */
    fun getLessonsFromDB(id: Int) =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { appDB.lessonDao().getChapOfLesson(id) }
        ).liveData.cachedIn(viewModelScope)

    /**
     * The paging setup matches getLessonsFromDB, but the DAO query also takes index, passed as a
     * String.
     */
    fun getLessonsIndexFromDB(id: Int, index: String) =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { appDB.lessonDao().getChapOfLessonIndex(id, index) }
        ).liveData.cachedIn(viewModelScope)

    /**
     * This is the paged form of the search. searchOnLessonList runs searchForLessonList, with the
     * same id and query arguments, as one LiveData list.
     */
    fun searchOnLesson(id: Int, query: String) =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { appDB.lessonDao().searchForLesson(id, query) }
        ).liveData.cachedIn(viewModelScope)

    fun searchOnLessonList(id: Int, query: String): LiveData<MutableList<LessonChap>> =
        appDB.lessonDao().searchForLessonList(id, query)


    fun insertNewDownload(downloaded: Downloaded) {
        viewModelScope.launch {
            appDB.downloaded().insert(downloaded)
        }
    }

    /**
     * Like the other requests, this replaces searchTagResult with the LiveData from safeApiCall,
     * then returns the field.
     */
    fun searchTag(text: String): MutableLiveData<NetworkResult<List<TagRes>>> {
        viewModelScope.launch {
            searchTagResult = safeApiCall(Dispatchers.IO) {
                apiService.searchTag(text)
            } as MutableLiveData<NetworkResult<List<TagRes>>>
        }
        return searchTagResult
    }

    /**
     * The tag id goes straight to getLessonByTag, and the result replaces searchTagLesson.
     */
    fun tagLesson(tag: Int): MutableLiveData<NetworkResult<List<TagLessons>>> {
        viewModelScope.launch {
            searchTagLesson = safeApiCall(Dispatchers.IO) {
                apiService.getLessonByTag(tag)
            } as MutableLiveData<NetworkResult<List<TagLessons>>>
        }
        return searchTagLesson
    }

    /**
     * The trees parameter shadows the trees LiveData field, so this method stores the given list
     * and leaves the field alone.
     */
    fun insertAllTreesRes(trees: List<TreeRes>) {
        viewModelScope.launch {
            appDB.treeDao().insertAll(trees.toMutableList())
        }
    }

    /**
     * This runs in its own coroutine, so it is not ordered against insertAllTreesRes or other
     * writes launched around the same time.
     */
    fun clearTreeTable() {
        viewModelScope.launch {
            appDB.treeDao().clear()
        }
    }

    /**
     * This changes rows through treeDao in place, without clearing or reinserting the tree table.
     */
    fun updateToZeroChap() {
        viewModelScope.launch {
            appDB.treeDao().updateToZeroChap()
        }
    }
    /**
     * The three fields are sent as given, and commentData is replaced by the LiveData carrying the
     * Int result.
     */
    fun sendComment(name: String,email: String,text:String): LiveData<NetworkResult<Int>> {
        viewModelScope.launch {
            commentData = safeApiCall(Dispatchers.IO) {
                apiService.sendComment(name, email, text)
            } as MutableLiveData<NetworkResult<Int>>
        }
        return commentData
    }
}
