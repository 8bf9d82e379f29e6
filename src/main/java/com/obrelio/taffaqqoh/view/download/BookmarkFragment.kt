/*
 * Shows the user's bookmarked lessons in a paged vertical list, with a search bar in the app bar.
 * Once the view exists, init builds the app bar, then the list and its adapter, then starts
 * observing all bookmarks. Each PagingData emission goes to the same adapter. A search query swaps
 * the observed source for the view model's search result, and shownBookmarks tracks the live
 * source so that only one feeds the adapter. Tapping an item opens the reader or offers a popup
 * that removes the bookmark.
 */
package com.obrelio.taffaqqoh.view.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentBookmarkBinding
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.custom.PopupItem
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.view.custom.CustomPopupView
import com.obrelio.taffaqqoh.view.home.LessonPagerDataAdapter
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment() {

    /**
     * Set in onCreateView; every other member reads it only after that.
     */
    private lateinit var binding: FragmentBookmarkBinding
    internal val downloadViewModel by viewModels<DownloadViewModel>()
    lateinit var lessonAdapter: LessonPagerDataAdapter
    lateinit var popup: CustomPopupView
    /** The list observed: all bookmarks, then the latest query's; a new query's replaces it. */
    private var shownBookmarks: LiveData<PagingData<LessonChap>>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * setupRcv must run before bookmarkData, because the observer calls submitData on the lateinit
     * lessonAdapter, which throws if it is not yet assigned.
     */
    private fun init() {
        setupAppbar()
        setupRcv()
        bookmarkData()
    }


    /**
     * The source is stored in shownBookmarks so that a later search can detach this observer.
     */
    private fun bookmarkData() {
        val data = downloadViewModel.bookmarks()
        shownBookmarks = data
        data.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                lessonAdapter.submitData(pagingData)
            }
        }
    }

    private fun setupRcv() {
        // The callback gets the item, a read flag and the tapped view. A null item or id shows the
        // download_needed toast, a read tap navigates, and any other tap opens the remove popup.
        lessonAdapter = LessonPagerDataAdapter(true) { itemChap, isRead, view ->
            if (itemChap?.id == null) {
                toast(requireContext(), getString(R.string.download_needed))
            } else if (isRead) {
                findNavController().navigate(R.id.readFragment, Bundle().apply {
                    putInt(Constants.Argument.ID, itemChap.id)
                    // A null branchId is passed through orZero.
                    putInt(Constants.Argument.BRANCH_ID, itemChap.branchId.orZero())
                })
            } else {
                // The popup field is replaced on every tap, so the click handler dismisses the
                // popup it was created with.
                popup = CustomPopupView(
                    requireContext(), listOf(
                        PopupItem(0, getString(R.string.remove), R.drawable.trash_16_1_5)
                    )
                ) {
                    // The popup has a single entry, so any click on it removes this item's
                    // bookmark.
                    downloadViewModel.removeBookMark(itemChap.id)
                    popup.dismiss()
                }
                popup.showAsDropDown(view)
            }
        }
        binding.bookmarkRcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.bookmarkRcv.adapter = lessonAdapter
        // Only the refresh state is checked, so append and prepend loads never toggle the empty
        // view.
        lessonAdapter.addLoadStateListener { states ->
            when (states.refresh) {
                is LoadState.Error -> timber("lessonAdapter ERR")
                is LoadState.Loading -> timber("lessonAdapter Loading")
                is LoadState.NotLoading -> {
                    // This is evaluated after each finished refresh. For example, a search with no
                    // matches leaves itemCount at 0 and shows emptyList.
                    if (lessonAdapter.itemCount > 0) {
                        gone(binding.emptyList)
                    } else
                        visible(binding.emptyList)
                }
            }
        }
    }

    private fun setupAppbar() {
        binding.appbar.setStatusColor(requireActivity())
        binding.appbar.scrollView = binding.nested
        val menuItems = listOf(
            MenuItemAppbar(0, R.drawable.search_lg)
        )

        // There is one menu item, so every menu click opens the search bar.
        binding.appbar.setMenuItems(menuItems) {
            binding.appbar.openSearchbar()
        }
        binding.appbar.searchQuery({ query ->
            val dataSearch = downloadViewModel.searchOnBookmark(query)
            // All bookmarks' or an earlier query's list, sent again when the table changes, is not
            // shown: its observer goes.
            shownBookmarks?.removeObservers(viewLifecycleOwner)
            // The new source is kept so that the next query can detach its observer in turn.
            shownBookmarks = dataSearch
            // Each query adds one observer, and the removal above leaves only the latest attached.
            dataSearch.observe(viewLifecycleOwner) { pagingData ->
                viewLifecycleOwner.lifecycleScope.launch {
                    lessonAdapter.submitData(pagingData)
                }
            }
        })
    }
}
