/*
 * Shows the chapters of one lesson, chosen by the fragment arguments, as a paged list or a
 * four-column grid, and lets the user download the whole lesson. The stored chapter count from the
 * activity-shared HomeViewModel picks the data source. A count below the expected number loads
 * pages from the network, and otherwise they come from the local database; a start index switches
 * either source to its indexed query. A download first fetches the category tree to build a path
 * string, then saves the chapters and a Downloaded record and reloads from the database. The
 * appbar menu toggles grid and list and opens a search that feeds both adapters.
 */
package com.obrelio.taffaqqoh.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentLeassonsBinding
import com.obrelio.taffaqqoh.model.DownloadStatus
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.persianNumberToEnglish
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.util.visibleWithAnimate
import com.obrelio.taffaqqoh.vm.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment. Its state lives in fields that getArgs sets once and that every
 * loader and click handler reads afterwards.
 */
@AndroidEntryPoint
class LessonsFragment : Hilt_LessonsFragment() {
    private lateinit var binding: FragmentLeassonsBinding
    /**
     * Scoped to the hosting activity, so downloadStatus and downloadList outlive this fragment and
     * survive leaving the screen.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    lateinit var lessonAdapter: LessonPagerDataAdapter
    /**
     * Assigned only in setupGridRcv. Until then, reading it throws, which is why the search
     * observer wraps submitList in a try/catch.
     */
    lateinit var gridAdapter: GridLessonAdapter
    private var title = ""
    /**
     * The lesson id, kept as the argument string and parsed with toInt at each use. An empty or
     * non-numeric value throws NumberFormatException at the first of those calls.
     */
    private var id = ""
    private var pId = 0
    private var isGridLayout = false
    private var isFromSearch = false
    /**
     * Expected chapter count, or -1 when the argument is absent. observeLesson compares the stored
     * count against it, and the download progress divides by it.
     */
    private var size = 0
    /**
     * Becomes true once the stored count reaches size or a download succeeds. It decides between
     * the real and placeholder grid, whether search opens, and whether list mode reloads from the
     * database.
     */
    private var userDownloaded = false
    private lateinit var workManager: WorkManager
    private var toIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeassonsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workManager = WorkManager.getInstance(requireContext())
        init()
    }

    private fun init() {
        // The list adapter must exist before observeLesson submits pages. getArgs must run before
        // observeLesson and setupAppbar because both read id, size and toIndex.
        setupRcv()
        getArgs()
        binding.title = title
        observeLesson()
        setupAppbar()
        onClickListeners()
    }

    /**
     * Builds a new list adapter and layout each time. Returning from grid mode calls it again, so
     * the caller must then load data into the new adapter.
     */
    private fun setupRcv() {
        lessonAdapter = LessonPagerDataAdapter { lesson, _, _ ->
            if (lesson?.id == null) {
                requireContext().toast(
                    getString(R.string.download_needed)
                )
            } else {
                findNavController().navigate(
                    R.id.readFragment, Bundle().apply {
                        putInt(Constants.Argument.ID, lesson.id)
                        // orZero sends 0 when the chapter has no branch id.
                        putInt(Constants.Argument.BRANCH_ID, lesson.branchId.orZero())
                    }
                )
            }
        }
        binding.lessonRcv.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding.lessonRcv.adapter = lessonAdapter
        lessonAdapter.addLoadStateListener {
            // Only the refresh state drives the loading overlay and the error toast; append and
            // prepend failures are not reported here.
            when (it.refresh) {
                is LoadState.Loading -> {
                    timber("lessonAdapter Loading")
                    binding.loadingView.visible()
                }
                is LoadState.Error -> {
                    timber("lessonAdapter ERR")
                    binding.loadingView.gone()
                    requireContext().toast(getString(R.string.error_to_get_data))
                }
                is LoadState.NotLoading -> {
                    binding.loadingView.gone()
                }
            }
        }
    }

    private fun observeLesson() {
        // Fewer stored chapters than expected means the lesson is not fully downloaded yet
        viewModel.countChapOfLessons(id.toInt()).observe(viewLifecycleOwner) { count ->
            if (count < size) {
                if (toIndex == -1) {
                    getLessonFromApi()
                } else {
                    goToIndexApi()
                }
                binding.download.visible()
                binding.downloadParent.gone()
                binding.downloadedParent.gone()
            } else {
                if (toIndex == -1) {
                    getLessonFromDB()
                } else {
                    goToIndexDB()
                }
                userDownloaded = true
                binding.download.gone()
                binding.downloadParent.gone()
                binding.downloadedParent.visible()
            }
        }
        viewModel.downloadStatus.observe(viewLifecycleOwner) {
            // Only the first status entry for this lesson is used.
            val status = it.filter { v -> v.id == id.toInt() }
            if (status.isNotEmpty()) {
                when {
                    status[0].isError -> {
                        requireContext().toast(getString(R.string.error_in_download))
                        binding.download.visible()
                        binding.downloadParent.gone()
                        binding.downloadedParent.gone()
                    }
                    status[0].isFinished -> {
                        binding.downloadParent.gone()
                        binding.downloadedParent.visibleWithAnimate(1F)
                        userDownloaded = true
                    }
                    else -> {
                        binding.download.gone()
                        binding.downloadParent.visible()
                        // Treats progress as a chapter count measured against size. For example, 3
                        // of 12 gives 3 / 12 * 100 = 25.
                        val progress = (status[0].progress.toFloat() / size * 100F).toInt()
                        binding.textDownloadProgress.text = progress.toString()
                        binding.downloadProgress.progress = progress
                    }
                }
            }
        }
    }

    private fun goToIndexDB() {
        viewModel.getLessonsIndexFromDB(id.toInt(), toIndex.toString())
            .observe(viewLifecycleOwner) {
                // submitData suspends for as long as the page data is in use, so it gets its own
                // coroutine tied to the view lifecycle. A later submission replaces the earlier
                // one.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    lessonAdapter.submitData(it)
                }
            }
    }

    private fun goToIndexApi() {
        // Reads the id straight from the arguments instead of the id field; both hold the same
        // string.
        viewModel.getIndexOfLesson(requireArguments().getString(Constants.Argument.ID, "").toInt(), toIndex)
            .observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    lessonAdapter.submitData(it)
                }
            }
    }

    private fun getLessonFromDB() {
        viewModel.getLessonsFromDB(id.toInt()).observe(
            viewLifecycleOwner
        ) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                lessonAdapter.submitData(it)
            }
        }
    }

    private fun onClickListeners() {
        binding.textDownloadProgress.setOnClickListener {
        }
        binding.download.setOnClickListener {
            binding.download.gone()
            binding.downloadParent.visible()
            viewModel.getCategoryTree(id.toInt()).observe(viewLifecycleOwner) {
                if (it is NetworkResult.Error) {
                    // When the category tree fails, the download still runs, with "-" as the path
                    // and no ids.
                    download("-")
                } else if (it is NetworkResult.Success) {
                    var cat = ""
                    // Prepending in reverse keeps the original order. For titles A, B, C, cat
                    // becomes "C/", then "B/C/", then "A/B/C/", and dropLast leaves "A/B/C". If
                    // data is null, the path is empty and ids is null.
                    it.data?.reversed()?.forEach { cat = "${it.title}/$cat" }
                    download(cat.dropLast(1), it.data?.map { it.id.orZero() })
                }
            }
        }
    }

    fun download(cat: String, ids: List<Int>? = null) {
        val downloadResult = viewModel.download(id.toInt(), numberOfLessons = size)
        // Bound to the activity, so a download is stored even when the screen is left before it
        // ends; the screen is updated only while it has its views, and the observer goes at the end.
        val owner = requireActivity()
        downloadResult.observe(owner) {
            // The observer is removed at the first Loading-free result, so exactly one terminal
            // result is handled per call.
            if (it !is NetworkResult.Loading) downloadResult.removeObservers(owner)
            if (it is NetworkResult.Error) {
                if (view == null) return@observe
                binding.download.visible()
                binding.downloadParent.gone()
                requireContext().toast(getString(R.string.error_in_download))
            } else if (it is NetworkResult.Loading) {
                // Loading records this lesson in the shared downloadList. The Success branch saves
                // data only if such an entry exists.
                val status = DownloadStatus(id.toInt())
                viewModel.downloadList.add(status)
                binding.downloadParent.visible()
                binding.downloadedParent.gone()
            } else if (it is NetworkResult.Success) {
                userDownloaded = true
                viewModel.downloadList.filter { l -> l.id == id.toInt() }.apply {
                    if (this.isNotEmpty()) {
                        viewModel.insertListOfLesson(it.data ?: emptyList())
                        // The lesson id fills both of the first two Downloaded fields, followed by
                        // pId, title, the expected chapter count, the category path and the
                        // category ids.
                        viewModel.insertNewDownloaded(
                            Downloaded(
                                id.toInt(),
                                id.toInt(),
                                pId,
                                title,
                                this@LessonsFragment.size,
                                cat,
                                ids
                            )
                        )
                        // Saving happens before this check, so the data is stored even after the
                        // view is gone; only the screen update is skipped.
                        if (view == null) return@observe
                        binding.downloadedParent.visible()
                        binding.downloadParent.gone()
                        if (toIndex == -1) {
                            getLessonFromDB()
                        } else {
                            goToIndexDB()
                        }
                    }
                }
            }
        }
    }

    private fun getLessonFromApi() {
        viewModel.getLessons(requireArguments().getString(Constants.Argument.ID, "").toInt())
            .observe(viewLifecycleOwner) {
                // A null emission keeps the loading overlay shown. Any other value hides it before
                // the pages are submitted.
                if (it != null) {
                    binding.loadingView.gone()
                } else {
                    binding.loadingView.visible()
                }
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    lessonAdapter.submitData(it)
                }
            }
    }

    private fun getArgs() {
        title = requireArguments().getString(Constants.Argument.TITLE, "")
        id = requireArguments().getString(Constants.Argument.ID, "")
        // pId and size default to -1 when the caller leaves them out.
        pId = requireArguments().getInt(Constants.Argument.PID, -1)
        size = requireArguments().getInt(Constants.Argument.NUMBER_OF_LESSONS, -1)
        isFromSearch = requireArguments().getBoolean(Constants.Argument.FROM_SEARCH, false)
        // -1 means open the lesson from the start.
        toIndex = requireArguments().getInt(Constants.Argument.To_INDEX, -1)
        // Without a known chapter count there is nothing to compare, so the download status bar is
        // hidden.
        if (size == -1) {
            binding.lessonStatusBar.gone()
        }
    }

    private fun setupAppbar() {
        binding.appbar.title = title
        binding.appbar.setStatusColor(requireActivity())
        binding.appbar.scrollView = binding.lessonRcv
        // The title appears on scroll only for a lesson with a known size that opens from its
        // start.
        if (size != -1 && toIndex == -1) {
            binding.appbar.visibleTitleWithScroll = true
        }
        // Opening at an index shows no menu, so neither the grid toggle nor search is offered
        // there. The search query handler below is still registered.
        if (toIndex == -1) {
            binding.appbar.setMenuItems(
                listOf(
                    MenuItemAppbar(
                        id = 1,
                        icon = if (isGridLayout) R.drawable.rows_01 else R.drawable.grid_01,
                    ),
                    MenuItemAppbar(
                        id = 0,
                        icon = R.drawable.search_lg,
                    )
                )
            ) {
                when (it) {
                    // Item 1 flips between grid and list. Item 0 opens search, which works only
                    // after the lesson is downloaded.
                    1 -> {
                        isGridLayout = !isGridLayout
                        if (isGridLayout) {
                            if (userDownloaded) {
                                setupGridRcv()
                            } else {
                                // Before download, the grid shows numbered placeholders, since no
                                // chapter data is stored yet.
                                setupFakeGrid()
                            }
                        } else {
                            // Returning to list mode rebuilds the adapter and loads from whichever
                            // source matches the download state.
                            setupRcv()
                            if (userDownloaded) {
                                getLessonFromDB()
                            } else {
                                getLessonFromApi()
                            }
                        }
                    }
                    0 -> {
                        if (userDownloaded) {
                            binding.appbar.openSearchbar()
                        } else {
                            requireContext().toast(getString(R.string.download_needed))
                        }
                    }
                }
                // Rebuilds the menu so the toggle icon matches the new isGridLayout; this also
                // registers the search handler again.
                setupAppbar()
            }
        }
        binding.appbar.searchQuery({
            // The query passes through persianNumberToEnglish. The result feeds both the paged
            // list and, when it exists, the grid adapter.
            viewModel.searchOnLesson(id.toInt(), it.persianNumberToEnglish())
                .observe(viewLifecycleOwner) { viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { lessonAdapter.submitData(it) } }
            viewModel.searchOnLessonList(id.toInt(), it.persianNumberToEnglish())
                .observe(viewLifecycleOwner) {
                    try {
                        gridAdapter.submitList(it)
                    } catch (e: Exception) {
                        timber("gridAdapter :: ${e.message}")
                    }
                }
        })
    }

    private fun setupFakeGrid() {
        // Builds size placeholders labelled 1 to size, with null for the first two constructor
        // arguments. A size of -1 or 0 gives an empty grid, and tapping any placeholder only shows
        // the download-needed toast.
        val list = arrayListOf<LessonChap>()
        (1..size).forEach {
            list.add(LessonChap(null, null, it.toString()))
        }
        val adapter = GridLessonAdapter {
            requireContext().toast(getString(R.string.download_needed))
        }
        adapter.submitList(list)
        binding.lessonRcv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.lessonRcv.adapter = adapter
    }

    private fun setupGridRcv() {
        // Each emission builds a new grid adapter and sets the four-column layout again.
        viewModel.getAllWithThisId(id.toInt()).observe(
            viewLifecycleOwner
        ) {
            gridAdapter = GridLessonAdapter { lesson ->
                if (lesson.id == null) {
                    requireContext().toast(
                        getString(R.string.download_needed)
                    )
                } else {
                    findNavController().navigate(
                        R.id.readFragment, Bundle().apply {
                            putInt(Constants.Argument.ID, lesson.id)
                            putInt(Constants.Argument.BRANCH_ID, lesson.branchId.orZero())
                        }
                    )
                }
            }
            gridAdapter.submitList(it)
            binding.lessonRcv.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.lessonRcv.adapter = gridAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to the view lifecycle, so it is dropped with the view. Coming from
        // search, back pops to homeFragment and keeps it; otherwise it pops one entry.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isFromSearch) {
                        findNavController().popBackStack(R.id.homeFragment, false)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        )
    }

}
