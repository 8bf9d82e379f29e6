/*
 * Shows the downloaded lessons in one of two modes chosen by the view model's showBaseDownload
 * flag: a flat list of lessons, or the top-level category folders that hold them. The flag
 * observer in init rebuilds the RecyclerView adapter, empty widget and search handler whenever the
 * flag changes, and the filter bottom sheet is what changes it. Bookmark and highlight counts are
 * observed apart from the mode, and their cards open their own screens. Removing a lesson from its
 * popup asks the view model to drop its download record, its download entry and its highlights,
 * all keyed by branchId.
 */
package com.obrelio.taffaqqoh.view.download

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentDownloadsBinding
import com.obrelio.taffaqqoh.databinding.SheetFilterBinding
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.custom.PopupItem
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.dp
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orFalse
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.view.custom.CustomPopupView
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment() {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * created.
     */
    lateinit var binding: FragmentDownloadsBinding
    /**
     * Replaced on each non-open tap on a downloaded item; the remove action dismisses the latest
     * popup through this field.
     */
    lateinit var popup: CustomPopupView
    /**
     * Scoped to this fragment, so the mode flag and the queries outlive a configuration change of
     * the fragment's view.
     */
    private val downloadViewModel by viewModels<DownloadViewModel>()
    // One query each of the downloaded lessons and the tree. Each mode's set-up first removes the
    // observers an earlier set-up left on them, so a mode switch or a new tree leaves no second one.
    private val downloadedChap by lazy { downloadViewModel.downloadedChap }
    private val allTreeData by lazy { downloadViewModel.allTreeData }
    /** The latest query's results in the list view; a new query's replace them. */
    private var searchResult: LiveData<MutableList<Downloaded>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupAppbar()
        listeners()
        // Runs on every change of the flag, and once on observe if it already holds a value; true
        // lists the lessons, false groups them by top-level category.
        downloadViewModel.showBaseDownload.observe(viewLifecycleOwner, { showBaseDownload ->
            if (showBaseDownload) {
                setupDownloadedItemRcv()
            } else {
                setupDownloadBaseFolder()
            }
        })
    }

    private fun setupDownloadBaseFolder() {
        allTreeData.removeObservers(viewLifecycleOwner)
        downloadedChap.removeObservers(viewLifecycleOwner)
        // Each tree emission registers the lessons observer again, so the folders are built from
        // the newest tree together with the newest lessons.
        allTreeData.observe(viewLifecycleOwner, { allTreeData ->
            downloadedChap.removeObservers(viewLifecycleOwner)
            downloadedChap.observe(viewLifecycleOwner, { downloadedChap ->
                if (!downloadViewModel.showBaseDownload.value.orFalse()) {
                    // With no downloads, the adapter, empty widget and search handler are left as
                    // they were.
                    if (downloadedChap.isNotEmpty()) {
                        // A lesson may list several category ids; a null list adds none.
                        val categoryId = arrayListOf<Int>()
                        downloadedChap.forEach { it ->
                            it.categoryId?.forEach {
                                categoryId.add(it)
                            }
                        }
                        // For example, lessons with ids [3, 5] and [5] give [3, 5], so each folder
                        // is added once.
                        val catIdDistinct = categoryId.distinct()
                        // Only root nodes, those whose parent id is "0", can become folders.
                        val tree = allTreeData.filter { it.brc_pid == "0" }
                        val folders = arrayListOf<TreeRes>()
                        // Keeps the tree's order; a root whose brc_id matches none of the ids is
                        // dropped.
                        tree.forEach {
                            catIdDistinct.forEach { id ->
                                if (it.brc_id == id) {
                                    folders.add(it)
                                }
                            }
                        }
                        // A folder whose chapCount is "0" opens the sub-folder screen keyed by its
                        // id; any other folder opens the lessons screen with its parent id, which
                        // becomes 0 when that id is null.
                        val folderAdapter = FolderAdapter {
                            if (it.chapCount == "0") {
                                findNavController().navigate(R.id.subFolderFragment, Bundle().apply {
                                    putString(Constants.Argument.PID, it.brc_id.toString())
                                    putString(Constants.Argument.TITLE, it.brc_title.toString())
                                })
                            } else {
                                findNavController().navigate(R.id.lessonsFragment, Bundle().apply {
                                    putString(Constants.Argument.ID, it.brc_id.toString())
                                    putString(Constants.Argument.TITLE, it.brc_title)
                                    putInt(Constants.Argument.PID, it.brc_pid?.toInt().orZero())
                                })
                            }
                        }.apply {
                            submitList(folders)
                        }
                        // Empty when none of the downloaded category ids belongs to a root node.
                        if (folders.isEmpty()) binding.emptyWidget.visible() else binding.emptyWidget.gone()
                        binding.rcv.layoutManager = LinearLayoutManager(
                            requireContext(), RecyclerView.VERTICAL, false
                        )
                        binding.rcv.adapter = folderAdapter
                        // Filters this pass's folders in memory by title, with a case-sensitive
                        // match; an empty query matches every title, so it restores the full list.
                        val search = { query: String ->
                            val result = folders.filter { it.brc_title.orEmpty().contains(query) }
                            folderAdapter.submitList(result)
                            if (result.isEmpty()) binding.emptyWidget.visible() else binding.emptyWidget.gone()
                        }
                        // X clears the text without submitting it, so the cleared text is searched as it changes.
                        binding.appbar.searchQuery({ if (it.isEmpty()) search(it) }, search)
                    }
                }
            })
        })
    }

    private fun listeners() {
        // These counts stay observed for the view's whole lifetime, whichever mode is shown.
        downloadViewModel.numberOfBookmarks().observe(viewLifecycleOwner) { it ->
            binding.numberOfBookmarks.text = it.toString()
        }
        downloadViewModel.numberOfHighlights().observe(viewLifecycleOwner) { it ->
            binding.numberOfhighlights.text = it.toString()
        }
        binding.bookmark.setOnClickListener {
            findNavController().navigate(R.id.bookmarkFragment)
        }
        binding.highlight.setOnClickListener {
            findNavController().navigate(R.id.highlightsFragment)
        }
    }

    private fun setupDownloadedItemRcv() {
        // Removing both stops the folder mode from rebuilding its adapter over this one.
        allTreeData.removeObservers(viewLifecycleOwner)
        downloadedChap.removeObservers(viewLifecycleOwner)
        // Each lessons emission builds a new adapter and a new search handler, so the adapter
        // check inside the search compares against the latest adapter.
        downloadedChap.observe(viewLifecycleOwner, { downloadedChap ->
            val downloadAdapter =
                DownloadedListAdapter { downloadedChapter, openData, view ->
                    if (openData) {
                        findNavController().navigate(
                            R.id.lessonsFragment, Bundle().apply {
                                putString(Constants.Argument.ID, downloadedChapter.branchId.toString())
                                putString(Constants.Argument.TITLE, downloadedChapter.title)
                                putInt(Constants.Argument.PID, downloadedChapter.parentId)
                            })
                    } else {
                        // A single item with id 0; the callback ignores which item was tapped and
                        // always removes the lesson.
                        val popupItem = listOf(
                            PopupItem(0, getString(R.string.remove), R.drawable.trash_16_1_5)
                        )
                        popup = CustomPopupView(requireContext(), popupItem) {
                            downloadViewModel.removeLessonDownloaded(downloadedChapter.branchId)
                            downloadViewModel.removeFromDownload(downloadedChapter.branchId)
                            // remove all highlights of downloaded lesson
                            downloadViewModel.removeHighlightsOfLesson(downloadedChapter.branchId)
                            popup.dismiss()
                        }
                        // Shifts the popup 16 dp to the left of the tapped view's left edge.
                        popup.showAsDropDown(view, (-16).dp, 0)
                    }
                }
            binding.rcv.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
            binding.rcv.adapter = downloadAdapter
            downloadAdapter.submitList(downloadedChap)
            // empty widget
            if (downloadedChap.isNullOrEmpty()) binding.emptyWidget.visible() else binding.emptyWidget.gone()
            val search = { query: String ->
                // An earlier query's results, sent again when the table changes, are not shown: its
                // observer goes.
                searchResult?.removeObservers(viewLifecycleOwner)
                searchResult = downloadViewModel.searchOnDownloads(query).apply {
                    observe(viewLifecycleOwner, {
                        // Nor are those for a list since rebuilt.
                        if (binding.rcv.adapter == downloadAdapter) {
                            downloadAdapter.submitList(it)
                            // empty widget
                            if (it.isNullOrEmpty()) binding.emptyWidget.visible() else binding.emptyWidget.gone()
                        }
                    })
                }
            }
            // X clears the text without submitting it, so the cleared text is searched as it changes.
            binding.appbar.searchQuery({ if (it.isEmpty()) search(it) }, search)
        })
    }

    private fun setupAppbar() {
        // The appbar reacts to the nested scroll view, and this screen shows no navigation icon.
        binding.appbar.setStatusColor(requireActivity())
        binding.appbar.scrollView = binding.nested
        binding.appbar.enableNavigationIcon = false

        // Menu id 0 opens the search bar; any other id opens the filter sheet.
        val appbarItems = listOf(
            MenuItemAppbar(1, R.drawable.filter),
            MenuItemAppbar(0, R.drawable.search_lg)
        )
        binding.appbar.setMenuItems(appbarItems) { it ->
            if (it == 0) binding.appbar.openSearchbar() else showBottomSheetFilter()
        }
    }

    private fun showBottomSheetFilter() {
        val dialog = BottomSheetDialog(requireContext())
        // This local binding shadows the fragment's binding inside this method.
        val binding = SheetFilterBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        // Window elevation is set only from API 22 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.window?.setElevation(32f)
        }
        dialog.show()

        // Checks the radio that matches the current mode; an unset flag counts as false, so it
        // selects category mode.
        if (downloadViewModel.showBaseDownload.value.orFalse()) binding.radioBaseDownload.isChecked =
            true
        else binding.radioBaseCategory.isChecked = true

        // Unchecks the other radio so only one shows as checked, then sets the flag, which the
        // observer in init applies, and closes the sheet.
        binding.radioBaseDownload.setOnClickListener {
            if (binding.radioBaseCategory.isChecked) {
                binding.radioBaseCategory.isChecked = false
            }
            downloadViewModel.setShowBaseDownload(true)
            dialog.dismiss()
        }

        binding.radioBaseCategory.setOnClickListener {
            if (binding.radioBaseDownload.isChecked) {
                binding.radioBaseDownload.isChecked = false
            }
            downloadViewModel.setShowBaseDownload(false)
            dialog.dismiss()
        }

        // The row containers forward taps to their radios, so tapping a row acts like tapping its
        // radio.
        binding.baseDownload.setOnClickListener {
            binding.radioBaseDownload.performClick()
        }
        binding.baseCategory.setOnClickListener {
            binding.radioBaseCategory.performClick()
        }
    }
}
