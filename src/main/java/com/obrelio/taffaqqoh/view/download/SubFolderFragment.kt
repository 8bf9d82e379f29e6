/*
 * Shows one level of the downloads folder tree. The folder id comes from the PID argument. The
 * shared view model supplies the folder tree and the downloaded chapters. Sub folders of that id
 * that hold downloaded chapters are listed, followed by the chapters whose parent is that folder.
 * Tapping a row opens either this screen again one level deeper or the lessons screen, so the
 * arguments must hold the PID and title before the view is created. A search in the appbar narrows
 * the rows by title.
 */
package com.obrelio.taffaqqoh.view.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentSubFolderBinding
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubFolderFragment : Hilt_SubFolderFragment() {
    lateinit var binding: FragmentSubFolderBinding
    /**
     * Scoped to the activity, so each nested SubFolderFragment reads the same LiveData instead of
     * building its own.
     */
    private val downloadViewModel: DownloadViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupAppbar()
        dataPage()
    }

    private fun dataPage() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed. One query
        // of the downloaded chapters is observed, and each tree emission replaces its observer.
        val downloadedChap = downloadViewModel.downloadedChap
        downloadViewModel.allTreeData.observe(viewLifecycleOwner) { data ->
            downloadedChap.removeObservers(viewLifecycleOwner)
            downloadedChap.observe(viewLifecycleOwner) { chapList ->
                // Category ids of every downloaded chapter, without duplicates
                val finalIdList = chapList.flatMap { it.categoryId.orEmpty().map { catId -> catId.toInt() } }.distinct()

                // Sub folders of the current folder that contain downloaded chapters
                val originalList = data.filter { it.brc_pid == requireArguments().getString(Constants.Argument.PID) }.filter { tree ->
                    finalIdList.any { it == tree.brc_id }
                }.toMutableList()

                val adapter = FolderAdapter { item ->
                    if (item.chapCount == "0") {
                        findNavController().navigate(R.id.subFolderFragment, Bundle().apply {
                            putString(Constants.Argument.PID, item.brc_id.toString())
                            putString(Constants.Argument.TITLE, item.brc_title.toString())
                        })
                    } else {
                        findNavController().navigate(R.id.lessonsFragment, Bundle().apply {
                            putString(Constants.Argument.ID, item.brc_id.toString())
                            putString(Constants.Argument.TITLE, item.brc_title)
                            // The lessons screen gets PID as an Int, while this screen reads it as
                            // a String. A null brc_pid becomes 0 through orZero.
                            putInt(Constants.Argument.PID, item.brc_pid?.toInt().orZero())
                        })
                    }
                }

                // The chapters of this same emission are added once to this emission's own list.
                run {
                    // The PID argument is stored as a string, so it is parsed to an Int to match
                    // it against each chapter's parentId.
                    val filterChap = chapList.filter { it.parentId == requireArguments().getString(Constants.Argument.PID)?.toInt() }

                    filterChap.forEach {
                        originalList.add(
                            TreeRes(
                                chapCount = it.numberOfLessons.toString(),
                                brc_id = it.branchId,
                                brc_title = it.title,
                                brc_pid = it.parentId.toString()
                            )
                        )
                    }

                    adapter.submitList(originalList)
                }
                // The layout manager and adapter are set again on each emission, replacing the
                // adapter from the previous one.
                binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rcv.adapter = adapter

                // The filter always runs over the full originalList, so the search never narrows
                // already filtered rows. The match is case-sensitive. An empty query matches every
                // title and brings back all rows.
                binding.appbar.searchQuery({ data ->
                    adapter.submitList(originalList.filter { (it.brc_title ?: "").contains(data) })
                })
            }
        }
    }

    private fun setupAppbar() {
        // Null if the caller passed no TITLE argument.
        binding.appbar.title = requireArguments().getString(Constants.Argument.TITLE)

        binding.appbar.setMenuItems(listOf(MenuItemAppbar(0, R.drawable.search_lg))) {
            // Only the search item is registered, so the click opens the search bar without
            // checking which item was tapped.
            binding.appbar.openSearchbar()
        }
    }
}
