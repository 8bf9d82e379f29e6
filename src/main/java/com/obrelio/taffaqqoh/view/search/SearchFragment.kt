/*
 * Runs a search screen whose query comes from the app bar and whose filter chips choose how the
 * text is searched: tags, categories and lessons, or a paged online search of everything. Both the
 * query callback and the chip click read the shared `query` and `catSelected` fields and send the
 * text to `searchOnTags`, `searchOnCategoriesAndLessons` or `searchAll`. The tag and category
 * paths attach a fresh `SearchResultAdapter` through `setupRcv`, while the all path attaches a
 * paging adapter to the same `itemListRcv`. So the list's adapter is swapped on every search.
 * Results are fetched by observing LiveData from the activity-scoped `HomeViewModel`, and taps on
 * results navigate to `subTreeFragment` or `lessonsFragment` with bundle arguments.
 */
package com.obrelio.taffaqqoh.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentSearchBinding
import com.obrelio.taffaqqoh.model.FilterItem
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.model.res.TagRes
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orDefault
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.view.custom.SearchResult
import com.obrelio.taffaqqoh.view.home.TopItemFilterAdapter
import com.obrelio.taffaqqoh.vm.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Assigned in `onCreateView`, and every other method reads it. Any call that runs before the
     * view exists throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentSearchBinding
    /**
     * Scoped to the hosting activity, so any fragment in that activity that asks for it with
     * `activityViewModels` gets this same instance and its `treeStack`.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Built once per view in `setupSearchCategory`. Its click lambda calls `submitList` on this
     * same adapter, so the field must already be set before any chip is tapped.
     */
    private lateinit var catAdapter: TopItemFilterAdapter
    /**
     * Rebuilt on every tag or category search by `setupRcv`. The tag lessons list from
     * `getLessonTags` is submitted to whichever instance is current.
     */
    private lateinit var searchAdapter: SearchResultAdapter
    /**
     * Last text received from the search bar. While it is empty, a chip tap only changes the
     * selection and starts no search.
     */
    private var query = ""
    /**
     * Id of the chosen filter chip: 1 searches tags, 2 searches categories and lessons, 3 searches
     * all. Both the chip click and the query callback branch on it. It starts at the all chip,
     * which shows selected.
     */
    var catSelected = 3


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        homeViewModel.treeStack.clear()
        setupAppbar()
        setupSearchCategory()
    }


    /**
     * The chip list is local, but the click lambda captures it. Each tap changes the
     * `itemSelected` flags of the same three `FilterItem` objects and submits the same list again.
     */
    private fun setupSearchCategory() {

        val searchCategories = listOf(
            FilterItem(3, getString(R.string.all), true),
            FilterItem(1, getString(R.string.tags)),
            FilterItem(2, getString(R.string.categories_and_lessons)),
        )

        // A tap stores the chip id, marks only that chip as selected and reruns the stored query
        // under the new filter. For example, with `query` "sa", tapping the Tags chip (id 2 is not
        // chosen) calls `searchOnTags("sa")`.
        catAdapter = TopItemFilterAdapter {
            catSelected = it.id
            searchCategories.forEach { item ->
                item.itemSelected = item.id == it.id
            }
            catAdapter.submitList(searchCategories)

            if (query != "")
                when (it.id) {
                    1 -> searchOnTags(query)
                    2 -> searchOnCategoriesAndLessons(query)
                    3 -> searchAll(query)
                }
        }.apply { submitList(searchCategories) }


        binding.catRcv.let {
            it.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            it.adapter = catAdapter
        }

    }

    /**
     * Attaches a new result adapter to `itemListRcv`, replacing the paging adapter if `searchAll`
     * ran before. A tap branches on the `catId` the result was built with: 1 for tags, 2 for tree
     * branches, 3 for lessons listed under a tag.
     */
    private fun setupRcv() {
        searchAdapter = SearchResultAdapter {
            when (it.catId) {
                // Replaces the list with the lessons linked to this tag. Those lessons come back
                // as `catId` 3 entries, so a second tap opens the lesson.
                1 -> { //Tags
                    getLessonTags(it.id.orZero())
                }

                2 -> { //Categories

                    // A `chapCount` of "0" opens the sub-tree screen with only id and title. A
                    // null count becomes "" here, so it takes the lessons branch instead. The
                    // lessons branch parses `chapCount` and `brc_pid` with `toInt`, which throws
                    // on non-numeric text; a null value becomes 0 through `orZero`.
                    if (it.treeRes?.chapCount.orEmpty() == "0")
                        findNavController().navigate(
                            R.id.subTreeFragment,
                            bundleOf(
                                Constants.Argument.ID to it.treeRes?.brc_id.toString(),
                                Constants.Argument.TITLE to it.treeRes?.brc_title,
                            )
                        )
                    else
                        findNavController().navigate(
                            R.id.lessonsFragment,
                            bundleOf(
                                Constants.Argument.ID to it.treeRes?.brc_id.toString(),
                                Constants.Argument.TITLE to it.treeRes?.brc_title,
                                Constants.Argument.NUMBER_OF_LESSONS to it.treeRes?.chapCount?.toInt().orZero(),
                                Constants.Argument.PID to it.treeRes?.brc_pid?.toInt().orZero(),
                                Constants.Argument.FROM_SEARCH to true
                            )
                        )
                }

                3 -> { //Lessons

                    // Looks up the tapped lesson's id among the tree branches' `brc_id`. Only the
                    // first match is opened, and when nothing matches, nothing happens. Each tap
                    // starts a new `getTree` observation.
                    val result = homeViewModel.getTree()
                    result.observe(viewLifecycleOwner) { s ->

                        when (s) {
                            is NetworkResult.Error -> {
                                timber("TREES_SEARCH ::: ERR")
                            }

                            is NetworkResult.Loading -> {
                                timber("TREES_SEARCH ::: LD")
                            }

                            is NetworkResult.Success -> {
                                timber("TREES_SEARCH ::: SC ${s.data}")
                                s.data?.filter { res -> res.brc_id == it.id }?.let { res ->
                                    if (res.isEmpty().not())
                                        res.first().let { r ->
                                            findNavController().navigate(
                                                R.id.lessonsFragment,
                                                bundleOf(
                                                    Constants.Argument.ID to r.brc_id.toString(),
                                                    Constants.Argument.TITLE to r.brc_title,
                                                    Constants.Argument.NUMBER_OF_LESSONS to r.chapCount?.toInt()
                                                        .orZero(),
                                                    Constants.Argument.PID to r.brc_pid?.toInt().orZero(),
                                                    Constants.Argument.FROM_SEARCH to true
                                                )
                                            )
                                        }
                                }

                            }
                        }
                    }
                }
            }
        }
        binding.itemListRcv.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = searchAdapter
        }
    }

    /**
     * Each tag lesson's `branch_id` becomes the result id with `catId` 3, so the lesson branch in
     * `setupRcv` can match it against `brc_id` in the tree.
     */
    private fun getLessonTags(id: Int) {
        val data = homeViewModel.tagLesson(id)
        data.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    timber("SEARCH_RESULT ::: ERR")
                }

                is NetworkResult.Loading -> {
                    timber("SEARCH_RESULT ::: LD")
                }

                is NetworkResult.Success -> {
                    timber("SEARCH_RESULT ::: SC")
                    searchAdapter.submitList(it.data?.map { tag ->
                        SearchResult(
                            id = tag.branch_id,
                            catId = 3,
                            title = tag.title
                        )
                    })
                }
            }
        }
    }

    /**
     * Opens the search bar and turns off its closing, so the field stays visible on this screen.
     * The first `searchQuery` lambda does nothing. The second stores the text and dispatches on
     * the current chip.
     */
    private fun setupAppbar() {
        binding.appbar.let {
            it.setStatusColor(requireActivity())
            it.scrollView = binding.itemListRcv
            it.openSearchbar()
            it.enableCloseSearchbar = false
            it.searchQuery({  }) { it ->
                query = it
                when (catSelected) {
                    1 -> searchOnTags(it)
                    2 -> searchOnCategoriesAndLessons(it)
                    3 -> searchAll(it)
                }
            }
        }
    }

    /**
     * Replaced on every all search. Its lateinit state means reading it before the first
     * `searchAll` throws.
     */
    lateinit var pagingAdapter: OnlineSearchAdapter

    /**
     * Each call builds a new paging adapter and attaches it. It then observes `onlineSearch` and
     * hands every emitted `PagingData` to `submitData`. `submitData` suspends, which is why it is
     * launched in the view lifecycle scope.
     */
    private fun searchAll(query: String) {
        pagingAdapter = OnlineSearchAdapter {
            val result = homeViewModel.getTree()
            result.observe(viewLifecycleOwner) { s ->
                if (s is NetworkResult.Success)
                    // Opens the tree branch whose `brc_id` equals the hit's `branch_id`.
                    // `To_INDEX` carries the hit's index, or -1 when it is null. If no branch
                    // matches, `also` is skipped and nothing is opened.
                    s.data?.firstOrNull { res -> res.brc_id == it.branch_id }.let { res ->
                        res?.also { item ->
                            findNavController().navigate(
                                R.id.lessonsFragment,
                                bundleOf(
                                    Constants.Argument.ID to item.brc_id.toString(),
                                    Constants.Argument.TITLE to item.brc_title,
                                    Constants.Argument.NUMBER_OF_LESSONS to item.chapCount?.toInt().orZero(),
                                    Constants.Argument.PID to item.brc_pid?.toInt().orZero(),
                                    Constants.Argument.FROM_SEARCH to true,
                                    Constants.Argument.To_INDEX to (it.index ?: -1)
                                )
                            )
                        }
                    }
            }

        }
        binding.itemListRcv.let {
            it.adapter = pagingAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        val data = homeViewModel.onlineSearch(query)
        data.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                pagingAdapter.submitData(it)
            }
        }

        // Only the refresh state drives the loading view: Loading shows it, NotLoading and Error
        // hide it, and an Error is also told.
        pagingAdapter.addLoadStateListener { loadState ->
            when {
                loadState.refresh is LoadState.Loading -> {
                    binding.loadingView.visible()
                }

                loadState.refresh is LoadState.Error -> {
                    timber("lessonAdapter ERR")
                    binding.loadingView.gone()
                    requireContext().toast(getString(R.string.error_to_get_data))
                }

                loadState.refresh is LoadState.NotLoading -> {
                    binding.loadingView.gone()
                }
            }
        }
    }

    /**
     * Sets up a fresh result adapter, then filters the full tree locally instead of asking the
     * server per query.
     */
    private fun searchOnCategoriesAndLessons(query: String) {
        setupRcv()
        val result = homeViewModel.getTree()
        result.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    binding.loadingView.gone()
                    requireContext().toast(getString(R.string.error_to_get_data))
                }

                is NetworkResult.Loading -> {
                    binding.loadingView.visible()
                }

                is NetworkResult.Success -> {
                    binding.loadingView.gone()
                    // The match is a case-insensitive `contains` on each title after `orDefault`.
                    // For example, query "fiq" keeps a branch titled "Al Fiqh". If `data` is null,
                    // `submitList(null)` empties the list.
                    it.data?.filter { res ->
                        res.brc_title.orDefault().contains(query, true)
                    }.let { res ->
                        searchAdapter.submitList(res?.map { item ->
                            SearchResult(
                                catId = 2,
                                treeRes = item,
                                title = item.brc_title
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * Tags found for the text become `catId` 1 results keyed by tag id. Tapping one therefore
     * leads to `getLessonTags` with that id.
     */
    private fun searchOnTags(it: String) {
        setupRcv()
        val result: MutableLiveData<NetworkResult<List<TagRes>>> = homeViewModel.searchTag(it)
        result.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    timber("SEARCH_RESULT ::: ERR")
                    binding.loadingView.gone()
                    requireContext().toast(getString(R.string.error_to_get_data))
                }

                is NetworkResult.Loading -> {
                    timber("SEARCH_RESULT ::: LD")
                    binding.loadingView.visible()
                }

                is NetworkResult.Success -> {
                    timber("SEARCH_RESULT ::: SC")
                    binding.loadingView.gone()
                    searchAdapter.submitList(it.data?.map { tag ->
                        SearchResult(
                            id = tag.id,
                            catId = 1,
                            title = tag.title
                        )
                    })
                }
            }
        }
    }

}
