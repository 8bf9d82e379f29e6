/*
 * Exposes the app's local database to the download, highlight and bookmark screens as observable
 * LiveData. Reads hand back the DAO's LiveData directly, so observers see changes after writes.
 * Every write is launched on viewModelScope, so pending writes are cancelled when the ViewModel is
 * cleared. Bookmark lists are paged through Pager, and an in-memory flag, showBaseDownload,
 * selects which download view is shown.
 */
package com.obrelio.taffaqqoh.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.obrelio.taffaqqoh.api.ApiService
import com.obrelio.taffaqqoh.db.ApplicationDB
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.model.res.TreeRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(private val db: ApplicationDB, private val api: ApiService) :
    ViewModel() {

    /**
     * Backing field for showBaseDownload; only setShowBaseDownload writes it, and init sets it to
     * true.
     */
    private val _showBaseDownload = MutableLiveData<Boolean>();

    init {
        // the base download view is shown by default
        setShowBaseDownload(true)
    }

    val showBaseDownload: LiveData<Boolean> get() = _showBaseDownload;


    fun setShowBaseDownload(newValue:Boolean){
        // Assigns through value rather than postValue, so callers must be on the main thread or
        // LiveData throws.
        _showBaseDownload.value = newValue
    }


    /**
     * Declared with a getter, so each access calls getAll() again; observers should hold on to the
     * instance they receive.
     */
    val downloadedChap: LiveData<MutableList<Downloaded>> get() = db.downloaded().getAll()

    fun searchOnDownloads(query: String): LiveData<MutableList<Downloaded>> {
        return db.downloaded().search(query)
    }

    fun insertHighlight(highlight: Highlight) {
        // Fire-and-forget: the caller gets no result or error back, and observers of the highlight
        // queries pick up the change instead.
        viewModelScope.launch {
            db.highlightDao().insert(highlight)
        }

    }

    fun getHighlightsOfChap(chapId: Int): LiveData<MutableList<Highlight>> {
        return db.highlightDao().getHighlightsOfChap(chapId)
    }

    fun getAllHighlights(): LiveData<MutableList<Highlight>> {
        return db.highlightDao().getAll()
    }

    fun getChapById(id: Int): LiveData<LessonChap> {
        return db.lessonDao().getChap(id)
    }


    fun removeHighlight(highlight: Highlight) {
        viewModelScope.launch {
            db.highlightDao().remove(highlight)
        }
    }

    fun removeHighlightById(id: Int) {
        viewModelScope.launch {
            db.highlightDao().deleteByID(id)
        }
    }

    fun addBookMark(id: Int) {
        viewModelScope.launch {
            db.lessonDao().addNewBookMark(id)
        }
    }


    fun removeBookMark(id: Int) {
        viewModelScope.launch {
            db.lessonDao().removeNewBookMark(id)
        }
    }

    fun readLesson(id: Int) {
        viewModelScope.launch {
            db.lessonDao().readLesson(id)
        }
    }

    fun notReadLesson(id: Int) {
        viewModelScope.launch {
            db.lessonDao().noRead(id)
        }
    }

    /**
     * Works on the lesson table only; removeFromDownload and removeHighlightsOfLesson clean up the
     * other tables and must be called separately.
     */
    fun removeLessonDownloaded(id: Int) {
        viewModelScope.launch {
            db.lessonDao().deleteThisLesson(id)
        }
    }

    fun removeFromDownload(id: Int) {
        viewModelScope.launch {
            db.downloaded().delete(id)
        }
    }

    fun removeHighlightsOfLesson(lessId:Int){
        viewModelScope.launch {
            db.highlightDao().removeOfLesson(lessId)
        }
    }

    val allTreeData: LiveData<MutableList<TreeRes>>
        get() = db.treeDao().getAll()

    fun numberOfBookmarks(): LiveData<Int> {
        return db.lessonDao().numberOfBookmarks()
    }

    fun numberOfHighlights(): LiveData<Int> {
        return db.highlightDao().numberOfHighlights()
    }

    /**
     * Without placeholders the list holds only loaded items, and the next 30-item page is
     * requested once the user is within 2 items of the end. Each call builds a new Pager, so call
     * once and keep the result.
     */
    fun bookmarks(): LiveData<PagingData<LessonChap>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 2,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { db.lessonDao().bookmarks() }).liveData.cachedIn(viewModelScope)

    /**
     * The query is captured by the factory, so a new search needs a new call; each call starts
     * another flow cached in viewModelScope.
     */
    fun searchOnBookmark(query: String): LiveData<PagingData<LessonChap>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 2,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { db.lessonDao().searchBookmarks(query) }).liveData.cachedIn(viewModelScope)



    fun getHighlight(): LiveData<MutableList<Highlight>> {
        return db.highlightDao().getHighlights()
    }

    fun searchOnHighlight(query: String): LiveData<MutableList<Highlight>> {
        return db.highlightDao().search(query)
    }


}
