/*
 * Shows one level of a branch tree. It reads an id and title from the arguments, observes the tree
 * list from the activity-scoped HomeViewModel and lists only the items whose brc_pid equals that
 * id. The full list is kept in mainList so that a tap can look up an item's children. A tap on an
 * item with children pushes its title onto viewModel.treeStack and opens another SubTreeFragment
 * for it; a tap on an item without children opens lessonsFragment.
 */
package com.obrelio.taffaqqoh.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentSubTreeBinding
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.orDefault
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.vm.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTreeFragment : Hilt_SubTreeFragment() {
    private lateinit var binding: FragmentSubTreeBinding
    private var title = ""
    private var id = ""
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Holds the whole tree from the last successful load, not just this level, so setupItems can
     * find the children of any tapped item.
     */
    private var mainList: List<TreeRes>? = listOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubTreeBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }


    private fun init() {
        getArgs()
        getDataTree()
        setupAppbar()
    }

    private fun getDataTree() {
        viewModel.getTree().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is NetworkResult.Error -> {
                    timber("getTree ::: ERR ::: ${it.message}")
                }

                is NetworkResult.Loading -> {
                    timber("getTree ::: Loading")
                }

                is NetworkResult.Success -> {
                    timber("getTree ::: SUCCESS ::: ${it.data.toString()}")
                    // Any later tap looks up children in this full list rather than in the
                    // filtered one below.
                    mainList = it.data
                    val list = it.data?.filter { item ->
                        item.brc_pid == id
                    }

                    // Items reporting no lessons show the number of their direct children instead
                    list?.forEach { res ->
                        if (res.chapCount == "0") {
                            // Counts the items whose parent is this item. For example, brc_id 7
                            // with three items of brc_pid "7" gets chapCount "3". filter keeps the
                            // same objects, so this change also shows in mainList.
                            val src = it.data?.filter { b ->
                                b.brc_pid?.equals(res.brc_id.toString()) ?: false
                            }

                            res.chapCount = src?.size.toString()
                            res.isEnd = false
                        }
                    }


                    // setupItems runs again on every Success, so each one builds a new adapter and
                    // a new search handler.
                    setupItems(list!!)
                }
            }
        }
    }

    private fun setupItems(list: List<TreeRes>) {
        timber("setupItems_adapter_list :::: $list")
        val adapter = ItemListAdapter { res ->
            val srcList = mainList?.filter { item ->
                item.brc_pid?.equals(res.brc_id.toString()) ?: false
            } ?: listOf()

            // No children means a leaf, so the lessons screen gets the id, title, lesson count and
            // parent id. Otherwise the same screen opens one level deeper.
            if (srcList.isEmpty()) {
                findNavController().navigate(R.id.lessonsFragment, Bundle().apply {
                    putString(Constants.Argument.ID, res.brc_id.toString())
                    putString(Constants.Argument.TITLE, res.brc_title)
                    // chapCount is a string, so "12" becomes 12; a null count becomes 0 through
                    // orZero.
                    putInt(Constants.Argument.NUMBER_OF_LESSONS, orZero(res.chapCount?.toInt()))
                    putInt(Constants.Argument.PID, orZero(res.brc_pid?.toInt()))
                })
            } else {
                // The title is pushed before navigating, so treeStack gains one entry for each
                // level entered this way.
                viewModel.treeStack.push(res.brc_title)
                findNavController().navigate(R.id.subTreeFragment, Bundle().apply {
                    putString(Constants.Argument.ID, res.brc_id.toString())
                    putString(Constants.Argument.TITLE, res.brc_title)
                })
            }
        }


        adapter.submitList(list)
        binding.subItemRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.subItemRcv.adapter = adapter

        // Search filters only this level's items, not the whole tree, and uses case-sensitive
        // String.contains.
        binding.appbar.searchQuery({
            val src = list.filter { item ->
                orDefault(item.brc_title).contains(it)
            }

            adapter.submitList(src)
        })
    }

    private fun getArgs() {
        // A missing argument gives "", which then matches only items whose brc_pid is "".
        id = requireArguments().getString(Constants.Argument.ID, "")
        title = requireArguments().getString(Constants.Argument.TITLE, "")

        timber("Args values ::: id :: $id --- title ::: $title")
    }

    private fun setupAppbar() {
        binding.appbar.setStatusColor(requireActivity())
        binding.appbar.scrollView = binding.subItemRcv
        binding.appbar.title = title

        // The single menu item is search, so any tap on a menu item opens the search bar.
        val list = listOf(MenuItemAppbar(0, R.drawable.search_lg))
        binding.appbar.setMenuItems(list) {
            binding.appbar.openSearchbar()
        }
    }
}
