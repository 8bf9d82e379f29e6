/*
 * Runs the home screen. It checks connectivity, observes the branch tree that HomeViewModel
 * returns as a LiveData of NetworkResult, stores part of it locally, and builds a horizontal
 * category strip and a vertical branch list. On Success, the root items (brc_pid "0") become
 * FilterItems and the whole response is copied into mainItems. setupCategories filters mainItems
 * by the selected category and passes the result to setupItems, whose taps open lessons or a sub
 * tree depending on whether the branch has children. The view model's treeStack is shared state: a
 * category tap resets it, and opening a sub tree pushes onto it.
 */
package com.obrelio.taffaqqoh.view.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentHomeBinding
import com.obrelio.taffaqqoh.databinding.SheetInfoBinding
import com.obrelio.taffaqqoh.model.FilterItem
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.isInternetConnected
import com.obrelio.taffaqqoh.util.orDefault
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.vm.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the activity, so treeStack and the tree data are shared with the other fragments
     * this screen navigates to.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Copy of the whole tree that both click handlers search for children by brc_pid. It is filled
     * in the Success branch before setupCategories runs, so it is ready before any tap can happen.
     */
    private var mainItems: List<TreeRes>? = listOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        checkIfUserConnected()
        setupAppbar()
        onClickListener()
    }

    private fun checkIfUserConnected() {
        // The connectivity check only runs from API 23. On older versions loading starts straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireContext().isInternetConnected()) {
                // Hides both failure panels before loading, so a retry that succeeds does not
                // leave an old message showing.
                binding.noInternetParent.gone()
                binding.errorParent.gone()
                getCategories()
            } else {
                binding.loadingView.gone()
                binding.noInternetParent.visible()
            }
        } else {
            //Below API 23 load without the connectivity check
            getCategories()
        }
    }

    private fun onClickListener() {
        binding.test.setOnClickListener {
            // Each tap adds 0.1 to the widget's progress.
            binding.itemWidget.progress += 0.1f
        }

        // The icon callback passes the tapped view, which is used as the popup's anchor.
        binding.itemWidget.iconOnClick = {
            timber("itemWidget :: onClick :: icon")
            showPopupMenu(requireContext(), it)
        }
        binding.itemWidget.setOnClickListener {
            timber("itemWidget :: onClick :: parent")
        }

        binding.tryAgainInternetBtn.setOnClickListener {
            checkIfUserConnected()
        }

        binding.tryAgainErrorBtn.setOnClickListener {
            // Requests the tree with fetch = true, then runs the connectivity check again, which
            // hides the panels and observes getTree once more if online.
            viewModel.getTree(fetch = true)
            checkIfUserConnected()
        }

        binding.appbar
            .logoOnClick {
                //Open InfoFragment
                findNavController().navigate(R.id.infoFragment)
            }
    }

    private fun getCategories() {
        viewModel.getTree().observe(viewLifecycleOwner) {
            // Loading shows the spinner, Success fills the lists, and Error swaps the spinner for
            // the error panel that holds tryAgainErrorBtn.
            when (it) {
                is NetworkResult.Loading -> {
                    timber("TREE_RES_DATA ::::: LOADING")
                    binding.loadingView.visible()
                }

                is NetworkResult.Success -> {
                    timber("TREE_RES_DATA ::::: ${it.data}")
                    binding.loadingView.gone()

                    // Clears the table before inserting, so it holds only rows from this response.
                    // Only rows with chapCount "0" or root rows are kept. For example, a row with
                    // chapCount "0" and brc_pid "5" is kept, while a row with chapCount "3" and
                    // brc_pid "5" is dropped. updateToZeroChap runs after the insert.
                    viewModel.clearTreeTable()

                    viewModel.insertAllTreesRes(it.data.orEmpty().filter {
                        (it.chapCount == "0" || it.brc_pid == "0")
                    })

                    viewModel.updateToZeroChap()

                    //Cat_Items
                    val homeCatItems = it.data
                        ?.filter { it.brc_pid == "0" }
                        ?.map {
                            // orZero and orDefault supply fallback values when the id or title is
                            // null.
                            FilterItem(
                                id = orZero(it.brc_id),
                                title = orDefault(it.brc_title)
                            )
                        }

                    // Rebuilds each item field by field. The chapCount and isEnd changes made
                    // later in setupCategories therefore land on these copies, not on the objects
                    // in it.data.
                    mainItems = it.data?.map {
                        TreeRes(
                            chapCount = it.chapCount,
                            uts_s = it.uts_s,
                            date = it.date,
                            brc_id = it.brc_id,
                            brc_title = it.brc_title,
                            brc_pid = it.brc_pid,
                            brc_text = it.brc_text,
                            isEnd = it.isEnd
                        )
                    }

                    //Setup Category Adapter
                    setupCategories(homeCatItems)
                }

                is NetworkResult.Error -> {
                    timber("TREE_RES_DATA ::::: ERR ${it.message}")
                    binding.loadingView.gone()
                    binding.errorParent.visible()
                }
            }
        }
    }

    private fun setupCategories(items: List<FilterItem>?) {
        timber("setupCategories ::: $items")

        //On category selected
        val catAdapter = TopItemFilterAdapter { data ->
            viewModel.treeStack.clear()
            // Clears the stack first, so it starts again from the chosen category's title.
            viewModel.treeStack.push(data.title)

            items?.forEach {
                // Marks only the tapped category as selected and clears the flag on all the
                // others.
                it.itemSelected = it.id == data.id
            }

            // Direct children of the category: an id of 12 matches items whose brc_pid is "12".
            val mainList = mainItems
                ?.filter { it.brc_pid == data.id.toString() }
                ?.toMutableList()

            //Loop And Set ChapCount Numbers
            mainList?.forEach {
                // A child reporting "0" chapters gets its own child count instead. For example,
                // branch 40 with three items whose brc_pid is "40" becomes chapCount "3" with
                // isEnd false. These objects live in mainItems, so the change persists across
                // later taps.
                if (it.chapCount == "0") {
                    val newList = mainItems?.filter { child ->
                        child.brc_pid == it.brc_id.toString()
                    }
                    // newList cannot be null here, because mainList was built from a non-null
                    // mainItems.
                    it.chapCount = newList!!.size.toString()
                    it.isEnd = false
                }
            }

            //Setup RCV
            setupItems(mainList)
        }

        // The selection flag is set before submitList, so the first category appears selected on
        // the first draw.
        items?.firstOrNull()?.itemSelected = true
        // The first category's branches are listed before any tap, as a tap on it lists them.
        items?.firstOrNull()?.let(catAdapter.onClick)
        // Submitted after onClick has already run for the first category, so the branch list is
        // filled on screen load.
        catAdapter.submitList(items)

        binding.catRcv.apply {
            layoutManager = LinearLayoutManager(
                /* context = */ requireContext(),
                /* orientation = */ LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */false
            )
            adapter = catAdapter
        }
    }

    private fun setupItems(items: List<TreeRes>?) {
        timber("setupItems_adapter_list ::::  $items")
        // A tap looks for children of the branch in mainItems. None means a leaf, which opens
        // lessons with its id, title, chapter count and parent id parsed to Int. Otherwise the sub
        // tree opens.
        val itemsAdapter = ItemListAdapter { treeData ->
            //Check If Have Sub-List For Naming
            val subList =
                mainItems?.filter { it.brc_pid == treeData.brc_id.toString() } ?: listOf()

            if (subList.isEmpty()) {
                //Open Lessons
                findNavController().navigate(R.id.lessonsFragment, bundleOf(
                    Constants.Argument.ID to treeData.brc_id.toString(),
                    Constants.Argument.TITLE to treeData.brc_title,
                    Constants.Argument.NUMBER_OF_LESSONS to orZero(treeData.chapCount?.toInt()),
                    Constants.Argument.PID to orZero(treeData.brc_pid?.toInt())
                ))
            } else {
                //Open Sub TreeFragment
                viewModel.treeStack.push(treeData.brc_title)
                // The title is pushed before navigating, so the sub tree finds it on top of
                // treeStack.
                findNavController().navigate(R.id.subTreeFragment, bundleOf(
                    Constants.Argument.ID to treeData.brc_id.toString(),
                    Constants.Argument.TITLE to treeData.brc_title
                ))
            }
        }

        itemsAdapter.submitList(items)
        binding.itemListRcv.apply {
            layoutManager = LinearLayoutManager(
                /* context = */ requireContext(),
                /* orientation = */ LinearLayoutManager.VERTICAL,
                /* reverseLayout = */false
            )
            adapter = itemsAdapter
        }
    }

    private fun setupAppbar() {
        binding.appbar.apply {
            setStatusColor(requireActivity())
            scrollView = binding.nested
            enableNavigationIcon = false
            showLogo()

            setMenuItems(
                items = listOf(
                    MenuItemAppbar(
                        id = 1,
                        icon = R.drawable.announcement
                    ),//Info-Sheet-Btn
                    MenuItemAppbar(
                        id = 0,
                        icon = R.drawable.search_lg
                    )//Search-Btn
                )
            ) {
                // Menu id 0 opens search. Any other id, which here is only the info button's 1,
                // opens the info sheet.
                when(it) {
                    0 -> findNavController().navigate(R.id.searchFragment)
                    else -> openInfoBottomSheet()
                }
            }
        }
    }

    private fun openInfoBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val view = SheetInfoBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(view.root)

        // Window elevation is only set from API 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            dialog.window?.setElevation(32f)

        dialog.show()
        view.apply {
            // The biography and contact buttons navigate inside the app and close the sheet. The
            // social buttons open outside links and leave the sheet open.
            biography.setOnClickListener {
                findNavController().navigate(R.id.infoFragment)
                dialog.dismiss()
            }
            contact.setOnClickListener {
                findNavController().navigate(R.id.contactUsFragment)
                dialog.dismiss()
            }
            telegram.setOnClickListener {
                openUrl("https://telegram.me/example_channel")
            }
            instagram.setOnClickListener {
                openUrl("https://www.instagram.com/example.channel/")
            }
            youtube.setOnClickListener {
                openUrl("https://www.youtube.com/@example_channel")
            }
            aparat.setOnClickListener {
                openUrl("https://www.aparat.com/examplechannel")
            }
            eitaa.setOnClickListener {
                openUrl("https://web.eitaa.com/#/im?p=@example_lessons")
            }
        }
    }

    private fun openUrl(uri: String) {
        // ACTION_VIEW lets the system choose an app that can handle the link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun showPopupMenu(context: Context, anchorView: View) {
        // Inflate the popup menu layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent. The PopupWindow below sizes it to wrap its content, is
        // focusable, and is shown 32 pixels to the left of the anchor's bottom edge.
        val popupView = inflater.inflate(R.layout.popup_menu_layout, null)

        // Create the popup window
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Show the popup window at the specified location
        popupWindow.showAsDropDown(anchorView, -32, 0)
    }
}
