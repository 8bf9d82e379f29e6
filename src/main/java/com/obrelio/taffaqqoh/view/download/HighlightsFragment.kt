/*
 * Shows the saved highlights from DownloadViewModel in a vertical list, with an empty-state view
 * when there are none. Each emission of the full list builds a new adapter, submits the list and
 * registers the app bar's search callback again. A search query replaces the list with that
 * query's results and drops the observer of any earlier query. Tapping an item opens the reader at
 * that chapter and position, and tapping its anchor view offers a popup to remove it.
 */
package com.obrelio.taffaqqoh.view.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentHighlightsBinding
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.custom.PopupItem
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.view.custom.CustomPopupView
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HighlightsFragment : Hilt_HighlightsFragment() {

    /**
     * Set in onCreateView, so it may only be read once the view exists.
     */
    private lateinit var binding: FragmentHighlightsBinding
    /**
     * Replaced by setupRcv on every emission of the full list, and the search observer submits to
     * whichever adapter is current.
     */
    lateinit var highlightAdapter: HighlightAdapter
    /**
     * Holds the most recently opened popup, which its own remove callback dismisses.
     */
    lateinit var popup: CustomPopupView
    /** The latest query's results; a new query's replace them. */
    private var searchResult: LiveData<MutableList<Highlight>>? = null

    private val downloadViewModel: DownloadViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHighlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupAppbar()
        getHighlights()
    }

    private fun getHighlights() {
        downloadViewModel.getHighlight().observe(viewLifecycleOwner) { highlight ->
            setupRcv()
            highlightAdapter.submitList(highlight)
            // The empty view follows only the full list, not search results, so an empty search
            // leaves it hidden.
            if (highlight.isEmpty()) binding.empty.visible() else binding.empty.gone()
            binding.appbar.searchQuery({ query ->
                // An earlier query's list, sent again when the table changes, is not shown: its
                // observer goes.
                searchResult?.removeObservers(viewLifecycleOwner)
                searchResult = downloadViewModel.searchOnHighlight(query).apply {
                    observe(viewLifecycleOwner) { highlightAdapter.submitList(it) }
                }
            })
        }
    }

    private fun setupRcv() {
        highlightAdapter = HighlightAdapter { highlight, view ->
            // No anchor view: open the chapter; otherwise show the item's popup menu
            if (view == null) {
                // A null chapId becomes 0 and a null position becomes -1, so a highlight with
                // neither opens chapter 0 at scroll position -1.
                findNavController().navigate(R.id.readFragment, bundleOf(Constants.Argument.ID to highlight.chapId.orZero(), Constants.Argument.BRANCH_ID to highlight.lessId, Constants.Argument.SCROLL_POS to (highlight.position ?: -1)))
            } else {
                // There is only one entry, so the click callback ignores which item was picked.
                popup = CustomPopupView(requireContext(), listOf(PopupItem(0, getString(R.string.remove), R.drawable.trash_16_1_5)), { _ ->
                    downloadViewModel.removeHighlight(highlight)
                    popup.dismiss()
                })
                popup.showAsDropDown(view)
            }
        }
        binding.highlightRcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = highlightAdapter
        }
    }

    private fun setupAppbar() {
        binding.appbar.setStatusColor(requireActivity())
        binding.appbar.scrollView = binding.nested
        // The single search item only opens the search bar, and queries then reach the callback
        // set in getHighlights.
        binding.appbar.setMenuItems(listOf(MenuItemAppbar(0, R.drawable.search_lg)), {
            binding.appbar.openSearchbar()
        })
    }
}
