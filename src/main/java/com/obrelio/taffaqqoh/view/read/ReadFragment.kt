/*
 * Shows one chapter's HTML text for reading, along with its saved highlights, a selection popup
 * for new highlights and copying, in-text search, audio playback and a settings bottom sheet for
 * brightness, page color, font, text size and line spacing. onViewCreated builds the settings
 * sheet first, then reads the chapter id and observes the chapter and its highlights through
 * DownloadViewModel. Each highlight-list emission re-parses the HTML, rebuilds the spannable text
 * and restores the scroll position. Selection callbacks from NotifyingSelectionTextView drive a
 * single PopupWindow, whose vertical position is computed from the selection path and the scroll
 * offset. Reader settings are stored in SharedPreferences and re-applied each time the view is
 * created.
 */
package com.obrelio.taffaqqoh.view.read

import android.Manifest
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentReadBinding
import com.obrelio.taffaqqoh.model.Font
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.copyToClipboard
import com.obrelio.taffaqqoh.util.getDp
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.goneWithAnimate
import com.obrelio.taffaqqoh.util.orFalse
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.util.visibleWithAnimate
import com.obrelio.taffaqqoh.view.custom.LinkArrowKeyMovementMethod
import com.obrelio.taffaqqoh.view.custom.NotifyingScrollView
import com.obrelio.taffaqqoh.view.custom.NotifyingSelectionTextView
import com.obrelio.taffaqqoh.view.custom.SimpleActionModeCallback
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import com.obrelio.taffaqqoh.vm.MediaPlayerViewModel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Implements both listener interfaces so the scroll view and the text view report straight to this
 * fragment. HighlightClickableSpan, AppbarActionListener and FontSelectHandler all receive this
 * fragment, and they are why several members are internal.
 */
@AndroidEntryPoint
class ReadFragment : Hilt_ReadFragment(), NotifyingScrollView.ScrollChangeListener,
    NotifyingSelectionTextView.SelectionChangeListener{

    /**
     * Assigned in onCreateView. Every other method reads views through it, so none of them may run
     * before the view is inflated.
     */
    internal lateinit var binding: FragmentReadBinding
    /**
     * Activity-scoped, so this instance is shared with the activity and any other fragment that
     * asks for it the same way.
     */
    private val mediaPlayerViewModel : MediaPlayerViewModel by activityViewModels()

    /**
     * The four "Selected" layouts are the outline borders around the color tiles.
     * applyScreenSelected gives exactly one of them the outline drawable, chosen by screenColor.
     */
    private lateinit var blackSelected: RelativeLayout
    private lateinit var secondarySelected: RelativeLayout
    private lateinit var warmSelected: RelativeLayout
    private lateinit var whiteSelected: RelativeLayout
    private lateinit var seekBar: SeekBar
    /**
     * Brightness on a 0 to 255 scale. applyPageSetting overwrites this starting value from
     * preferences with a default of 150, and changeBrightness divides it by 255.
     */
    private var brightnessScreen : Int = 170
    private lateinit var blackScreen: RelativeLayout
    private lateinit var secondaryScreen: RelativeLayout
    private lateinit var warmScreen: RelativeLayout
    private lateinit var whiteScreen: RelativeLayout
    private lateinit var textSpacing: AppCompatTextView
    private lateinit var increaseTextSpacing: AppCompatImageView
    private lateinit var decreaseTextSpacing: AppCompatImageView
    private lateinit var fontSize: AppCompatTextView
    private lateinit var increaseFontSize: AppCompatImageView
    private lateinit var decreaseFontSize: AppCompatImageView
    /**
     * Assigned only when the chapter has a non-empty postFile, which is the same moment fabSound
     * is made visible.
     */
    private lateinit var audioUrl: String
    /**
     * The chapter's pstIndex, or an empty string. It is passed to the player as the subtitle.
     */
    private lateinit var indexPage: String
    /**
     * Line-spacing value, changed in steps of 0.25 and kept between 1 and 2 by the sheet buttons.
     */
    private var textSpacingSize = 1f
    /**
     * Eraser button inside the popup. It is hidden for a fresh selection in onTextSelected, and it
     * is internal so other classes can reach it.
     */
    internal lateinit var removeHighlight: AppCompatImageView
    /**
     * Text size in sp, changed in steps of 1 and kept between 10 and 40 by the sheet buttons.
     * applyTextSetting replaces this value with the stored size, defaulting to 24.
     */
    private var textFontSize = 14f
    /**
     * Page theme code from 1 to 4, matching the white, warm, secondary and black tiles.
     * applyPageSetting and applyScreenSelected both switch on it.
     */
    private var screenColor = 1
    private var isSeeking = false
    /**
     * Tracks whether the appbar is hidden. Both tapping the text and the scroll fade in
     * onScrollChanged change it.
     */
    private var isAppbarHide = false
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    internal lateinit var dialog: BottomSheetDialog
    /**
     * Id of the chosen reader font, from 1 to 8, matching the ids in fontList.
     */
    private var font = 1
    /**
     * The parsed HTML without highlight spans. Each highlight emission rebuilds it and sets it on
     * the text view before spans are added.
     */
    internal var finalText: Spanned? = null
    private var htmlText: String? = null
    /**
     * A span-carrying copy of finalText. It is replaced on each highlight emission, and findWord
     * adds its search spans to this same object.
     */
    private lateinit var spannableString: SpannableString

    /**
     * A value of -1 means the ID argument was absent, and getDataChap then leaves the screen.
     */
    internal var chapId = -1
    private var lessId = -1

    private var title : String = ""
    /**
     * The last selection range after calculatePopupLocation ordered it and clamped it to 0. The
     * copy button and insertNewHighlight both read this range.
     */
    private var selStart = 0
    private var selEnd = 0

    @Inject lateinit var sharedPreferences : SharedPreferences

    internal val downloadViewModel: DownloadViewModel by viewModels()
    internal lateinit var fontAdapter: FontAdapter
    private lateinit var fontRcv: RecyclerView

    /**
     * Nullable, but initHighlights and onTextSelected assign it before the popup code dereferences
     * it with !!.
     */
    private var notifyingTextView : NotifyingSelectionTextView?=null

    /**
     * True while the popup belongs to an existing highlight and not to a fresh selection. Copy
     * then uses highlightTextSelected instead of the selected range, and any scroll clears the
     * flag.
     */
    var updateHighlight: Boolean = false

    private var alpha = 1f
    /**
     * Start and end of each saved highlight, refreshed on every highlight emission. onTextSelected
     * compares the current selection against these pairs.
     */
    private var startList: List<Pair<Int, Int>> = emptyList()
    /**
     * The range calculatePopupLocation uses in place of the live selection when showPopup receives
     * explicit start and end values.
     */
    var updateTextSelected: Pair<Int, Int> = Pair(0, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The flag is set on the activity's window; MainActivity clears it when another screen
        // shows.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBottomSheets must come first, because applyPageSetting and applyTextSetting write
        // into the sheet's views. teachUser, called from init, also opens the dialog it creates.
        initBottomSheets()
        init()
        applyPageSetting()
        applyTextSetting()
        onClickListeners()
    }

    private fun init() {
        getDataChap()

        // TEACH USER
        teachUser()
        // Commits a transaction with no operations onto the back stack under the name "tag". The
        // safe calls turn this into a no-op when the fragment manager is null.
        fragmentManager?.beginTransaction()?.addToBackStack("tag")?.commit()

        binding.notifyingTextView.also {  textView ->
            textView.setOnClickListener {
                // While the search bar is open, a tap on the text leaves the appbar alone, so the
                // search field stays on screen.
                if (!binding.appbar.isSearchbarOpen) {
                    if (isAppbarHide) {
                        binding.appbar.visibleWithAnimate()
                        isAppbarHide = false
                    } else {
                        binding.appbar.goneWithAnimate()
                        isAppbarHide = true
                    }
                }
            }
            textView.movementMethod = LinkArrowKeyMovementMethod.getInstance()
        }
    }

    private fun teachUser() {
        // Shows the tap target only until WAS_TAUGHT is stored.
        val wasTaught = sharedPreferences.getBoolean(Constants.Pref.WAS_TAUGHT, false)
        if (!wasTaught)
            // cancelable(false) means the overlay can only be left by tapping the target over the
            // appbar's menu list. Tapping it opens the settings sheet.
            TapTargetView.showFor(requireActivity(),
                TapTarget.forView(
                    binding.appbar.itemRcv,
                    getString(R.string.setting_str),
                    getString(R.string.description_setting)
                ).outerCircleColor(R.color.success500).outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white).titleTextSize(14)
                    .titleTextColor(R.color.white).descriptionTextSize(12)
                    .descriptionTextColor(R.color.success500).textColor(R.color.white)
                    .textTypeface(Typeface.SANS_SERIF).dimColor(R.color.black).drawShadow(true)
                    .cancelable(false).tintTarget(true).transparentTarget(false).targetRadius(30)
                    .textTypeface(
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.iy_medium
                        )
                    ),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView?) {
                        super.onTargetClick(view)
                        dialog.show()
                        // The flag is written only on a target tap, so a walkthrough left some
                        // other way appears again on the next visit.
                        sharedPreferences.edit().putBoolean(Constants.Pref.WAS_TAUGHT, true).apply()
                    }
                })
    }

    private fun onClickListeners() {
        binding.fabSound.setOnClickListener {
            // The permission request does not wait for the user's answer. Playback setup continues
            // in the same click whatever the result.
            if (!isPermissionGranted()) {
                requestPermission()
            }
            // The chapter metadata is assigned to the player before initAudioPlayer receives the
            // URL.
            mediaPlayerViewModel.id = chapId
            mediaPlayerViewModel.title = title
            mediaPlayerViewModel.subTitle = indexPage
            mediaPlayerViewModel.branchId = lessId
            mediaPlayerViewModel.initAudioPlayer(audioUrl)
        }

        // These buttons only record read or unread. The chapter observer in getDataChap swaps
        // which button is visible when a chapter value with a changed isRead arrives.
        binding.yesBtn.setOnClickListener { downloadViewModel.readLesson(chapId) }
        binding.noBtn.setOnClickListener { downloadViewModel.notReadLesson(chapId) }
    }

    private fun getDataChap() {
        // Both arguments default to -1 when absent. A missing chapter id sends the user back at
        // once.
        chapId = requireArguments().getInt(Constants.Argument.ID, -1)
        lessId = requireArguments().getInt(Constants.Argument.BRANCH_ID, -1)

        if (chapId != -1) {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Each emission rebuilds the appbar, the text and the popup.
            downloadViewModel.getChapById(chapId).observe(viewLifecycleOwner) { data ->
                // A chapter id that is not stored leaves the screen as a missing argument does.
                if (data == null) { findNavController().popBackStack(); return@observe }

                setupAppbar("${data.title} ${data.pstIndex}", data.isBookmark.orFalse())
                // The fallbacks to "" keep these non-null fields assigned even when the stored
                // chapter has null columns.
                indexPage = data.pstIndex ?: ""
                title = data.title ?: ""
                htmlText = data.text ?: ""
                initScrollingText(data.text)
                // A null isRead counts as unread, so the "yes" button is shown.
                if (data.isRead.orFalse()) {
                    binding.yesBtn.gone()
                    binding.noBtn.visible()
                } else {
                    binding.yesBtn.visible()
                    binding.noBtn.gone()
                }
                // Audio is offered only for a non-null, non-empty postFile. Otherwise the
                // visibility of fabSound is not touched here and audioUrl stays unassigned.
                data.postFile?.let {
                    if (it != "") {
                        audioUrl = it
                        binding.fabSound.visible()
                    }
                }
            }
        } else {
            findNavController().popBackStack()
        }
    }


    /**
     * Observes the chapter's highlights. Each emission re-parses the HTML and wraps each stored
     * range in a clickable span. The result is then displayed and the scroll position restored.
     */
    private fun initHighlights(text: String?) {

        notifyingTextView = binding.notifyingTextView
        downloadViewModel.getHighlightsOfChap(chapId)
            .observe(viewLifecycleOwner) { list ->
                val scrollY = binding.notifyingScrollView.scrollY
                // API 24 and later use the flags overload in compact mode. Older versions use the
                // single-argument form.
                finalText =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    else
                        Html.fromHtml(text)
                notifyingTextView?.text = finalText
                // A new SpannableString on each emission drops the spans of deleted highlights and
                // any search spans that findWord added.
                spannableString = SpannableString(finalText)
                // The orZero calls turn a null start or end into 0, both in startList and in the
                // span ranges below.
                startList = list.map { it.start.orZero() to it.end.orZero() }
                list.forEach { item ->
                    // Tapping a saved highlight opens the popup for that highlight
                    val clickableSpan: ClickableSpan = HighlightClickableSpan(item, this@ReadFragment, item)

                    // Stored offsets must lie within the parsed text. setSpan throws
                    // IndexOutOfBoundsException for a range that ends past its length.
                    spannableString.setSpan(
                        clickableSpan,
                        item.start.orZero(),
                        item.end.orZero(),
                        1
                    )
                }
                // The spanned text is set on a later pass than the plain text above. The scroll is
                // posted again so it runs after this text change.
                binding.notifyingTextView.post {
                    binding.notifyingTextView.text = spannableString
                    // SCROLL_POS is used once. It is then removed from the arguments, so later
                    // emissions of the highlight list fall to the else branch and keep the current
                    // scroll position.
                    if (requireArguments().getInt(Constants.Argument.SCROLL_POS, -1) != -1) {
                        binding.notifyingScrollView.post {
                            binding.notifyingScrollView.scrollTo(
                                0,
                                requireArguments().getInt(Constants.Argument.SCROLL_POS, -1)
                            )
                            requireArguments().remove(Constants.Argument.SCROLL_POS)
                        }
                    } else {
                        binding.notifyingScrollView.post {
                            binding.notifyingScrollView.scrollTo(
                                0, scrollY
                            )
                        }
                    }
                }
            }
        // Registers this fragment for selection events each time initHighlights runs.
        notifyingTextView?.setSelectionChangeListener(this)
    }

    private fun initScrollingText(text: String?) {
        // Sets up the shared popup's content and buttons, hooks up scroll reporting, loads the
        // highlighted text and replaces the text view's selection action mode.
        val inflater = LayoutInflater.from(requireContext())
        // Each call inflates a new content view, which replaces the previous view and its
        // listeners and points removeHighlight at the new eraser.
        popupWindow.contentView = inflater.inflate(R.layout.popup_text_selected, null)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        removeHighlight = popupWindow.contentView.findViewById(R.id.eraserBtn)
        val yellowHighlight: AppCompatImageView =
            popupWindow.contentView.findViewById(R.id.yellowHighlight)
        val redHighlight: AppCompatImageView = popupWindow.contentView.findViewById(R.id.redHighlight)
        val greenHighlight: AppCompatImageView =
            popupWindow.contentView.findViewById(R.id.greenHighlight)
        val blueHighlight: AppCompatImageView =
            popupWindow.contentView.findViewById(R.id.blueHighlight)
        val copyBtn: AppCompatImageView = popupWindow.contentView.findViewById(R.id.copyBtn)

        // The colors map to the codes 1 yellow, 2 red, 3 green and 4 blue, which are stored in
        // each Highlight.
        yellowHighlight.setOnClickListener { insertNewHighlight(1) }
        redHighlight.setOnClickListener { insertNewHighlight(2) }
        greenHighlight.setOnClickListener { insertNewHighlight(3) }
        blueHighlight.setOnClickListener { insertNewHighlight(4) }
        copyBtn.setOnClickListener {
            // For a fresh selection, copies selStart to selEnd from the displayed text, a range
            // already ordered and clamped by calculatePopupLocation. For an existing highlight,
            // copies highlightTextSelected, which must be assigned by then or the lateinit access
            // throws.
            if (!updateHighlight)
                copyToClipboard(requireContext(),
                    binding.notifyingTextView.text.subSequence(selStart,selEnd).toString())
            else
                copyToClipboard(requireContext(), highlightTextSelected)

            popupWindow.dismiss()
        }

        with(binding.notifyingScrollView) {
            setScrollChangeListener(this@ReadFragment)
        }

        // Every occurrence of one character is replaced by another before parsing. The lengths
        // match, so character offsets are unchanged.
        initHighlights(text?.replace("\u064a", "\u06cc"))

        // notifyingTextView is assigned inside initHighlights, just above, so it is not null here.
        with(notifyingTextView!!) {
            // EmptyActionMode empties the system selection menu, so the popup supplies the only
            // actions.
            customSelectionActionModeCallback = emptyActionMode
        }
    }

    private fun insertNewHighlight(colorCode: Int) {
        // Stores the current range, color, selected substring, appbar title and scroll offset.
        // Selecting offsets 12 to 40 stores those numbers and the 28 characters between them. The
        // highlight observer then rebuilds the spans.
        downloadViewModel.insertHighlight(
            Highlight(
                0, lessId, chapId, selStart, selEnd,
                colorCode, binding.notifyingTextView.text.subSequence(selStart, selEnd).toString(),
                binding.appbar.title, binding.notifyingScrollView.scrollY
            )
        )
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The last child of the scroll view is the scrolled content.
        val view =
            binding.notifyingScrollView.getChildAt(binding.notifyingScrollView.childCount - 1)
        // The distance from the visible bottom edge to the content's bottom. Content bottom 5000,
        // height 1800 and scrollY 3200 give a diff of 0, which counts as reaching the end.
        val diff: Int =
            (view.bottom - (binding.notifyingScrollView.height + binding.notifyingScrollView.scrollY))

        if (diff <= 0) {
            // The read or unread buttons appear only when the reader is at the end of the chapter.
            binding.readCompleteParent.visible()
        } else {
            binding.readCompleteParent.gone()
        }
        // Any scroll ends the mode for an existing highlight and closes its popup.
        if (updateHighlight) {
            popupWindow.dismiss()
            updateHighlight = false
        }
        // For a fresh selection, the popup follows the text by moving straight to the recomputed
        // y, without animation.
        if (popupWindow.isShowing) {
            val pair = calculatePopupLocation()
            with(popupWindow) {
                update(0,pair.y, DEFAULT_WIDTH, DEFAULT_HEIGHT)
            }
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // t is the new scroll offset, and t / 2f is float division. For example, t = 0 gives 1.0,
        // t = 100 gives 0.5 and t = 199 gives 0.005. Any t above 200 gives a negative value.
        alpha = (100f - t / 2f) / 100f
        // Below 200 px of scroll the appbar is shown and faded by alpha, unless the search bar is
        // open.
        if (t < 200) {
            if (!binding.appbar.isSearchbarOpen) {
                binding.appbar.visible()
                isAppbarHide = false
                binding.appbar.alpha = alpha
            }
        }
        timber("ALPHA::APPBAR ::: $alpha")
        // Past 200 px the appbar is hidden. At exactly t = 200 the alpha is 0 and neither branch
        // runs, so the appbar keeps its last state.
        if (alpha < 0f) {
            if (!binding.appbar.isSearchbarOpen) {
                binding.appbar.gone()
                isAppbarHide = true
            }
        }
    }

    /**
     * Copiable , Highlightable  handler method when text has been selected
     */
    override fun onTextSelected() {
        // The text view is re-read here because the popup code relies on this field being
        // non-null.
        notifyingTextView = binding.notifyingTextView
        // A fresh selection hides the eraser and shows the popup. In update mode the popup is left
        // as it is.
        if (!updateHighlight) {
            removeHighlight.gone()
            showPopup()
        } else {
            // The flag is cleared as soon as any saved pair differs from the current selection at
            // both ends. A pair that shares either end with the selection does not clear it.
            startList.forEach { pair ->
                if (notifyingTextView?.selectionStart.orZero() != pair.first &&
                        notifyingTextView?.selectionEnd.orZero() != pair.second) {
                    updateHighlight = false
                }
            }
        }
    }

    /**
     * dismiss popup window when unselected text message occurred
     */
    override fun onTextUnselected() {
        // A popup opened for an existing highlight stays open when the selection is cleared.
        if (!updateHighlight) popupWindow.dismiss()
    }

    /**
     * variables and method for render popup try smoothly
     */

    private val DEFAULT_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * MATCH_PARENT is -1, which PopupWindow.update treats as "keep the current size", so every
     * update call only moves the popup.
     */
    private val DEFAULT_HEIGHT = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * The last computed popup position. calculatePopupLocation returns this same Point, so the
     * caller's value changes on the next call.
     */
    private val currLoc = Point()
    /**
     * Reference point measured once when the popup is first shown. It is the centre of the popup
     * content, shifted by the text view's window offset and the scroll.
     */
    private val startLoc = Point()
    /**
     * The popup content's local visible bounds. Its height is used for the placement below the
     * selection.
     */
    private val cbounds = Rect()
    /**
     * Text of an existing highlight, used by the copy button in update mode. It is assigned from
     * outside this class.
     */
    internal lateinit var highlightTextSelected: String
    /**
     * One PopupWindow serves the whole fragment. initScrollingText replaces its content view.
     */
    internal val popupWindow = PopupWindow()
    private val emptyActionMode = EmptyActionMode()
    /**
     * The animation duration and delay are in milliseconds.
     */
    private val DEFAULT_ANIM_DUR = 350
    private val DEFAULT_ANIM_DELAY = 500

    internal fun showPopup(start: Int ?= null, end: Int ?= null) {
        // If the popup is already showing, it slides to the new y after a delay. Otherwise it is
        // shown first and positioned once both layouts are ready.
        val contentView: View = popupWindow.contentView
        if (popupWindow.isShowing) {
            // Cancel any pending popup animations
            contentView?.handler?.removeCallbacksAndMessages(null)
            // Delay animation slightly
            contentView.postDelayed({
                // Read before calculatePopupLocation runs, because it overwrites currLoc, and
                // these values are the starting point of the animation.
                val currx: Int = currLoc.x
                val curry: Int = currLoc.y
                val pair = calculatePopupLocation(start, end) // get new location
                currLoc.set(pair.x, pair.y)

                // Animate
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener { animation: ValueAnimator ->
                    val value: Float = animation.animatedValue as Float
                    // Interpolates from the old y to the new y. Moving from 400 to 600 gives 500
                    // halfway through the 350 ms.
                    val newy: Int = lerp(curry.toFloat(), pair.y.toFloat(), value).roundToInt()
                    popupWindow.update(0, newy, DEFAULT_WIDTH, DEFAULT_HEIGHT)
                }
                animator.duration = DEFAULT_ANIM_DUR.toLong()
                animator.start()
            }, DEFAULT_ANIM_DELAY.toLong())
        } else {
            // Fix the popup location as soon as the TextView has finished laying out.
            onGlobalLayout(notifyingTextView!!) {
                // The popup is shown at (0, 0) first, so its content can be measured before it is
                // moved.
                popupWindow.showAtLocation(notifyingTextView, Gravity.CLIP_HORIZONTAL, 0, 0)
                onGlobalLayout(contentView) {
                    val anchorLoc = IntArray(2)
                    val rect = Rect()
                    contentView.getLocationOnScreen(anchorLoc)
                    contentView.getLocalVisibleRect(cbounds)
                    contentView.getWindowVisibleDisplayFrame(rect)
                    // The text view's parent is its scroll view, and calculatePopupLocation casts
                    // it to NotifyingScrollView.
                    val yOff: Int = (notifyingTextView?.parent as View).scrollY
                    val location = intArrayOf(0, 0)
                    notifyingTextView!!.getLocationInWindow(location)
                    // Point.set(x, y). x is the screen centre of the content. y is the screen
                    // centre, minus the text view's window top relative to the visible frame,
                    // minus the scroll.
                    startLoc[anchorLoc[0] + cbounds.centerX()] =
                        anchorLoc[1] + cbounds.centerY() - (location[1] - rect.top) - yOff
                    // Runs only after startLoc exists, since the location math below depends on
                    // it.
                    val pair = calculatePopupLocation(start, end)
                    popupWindow.update(0, pair.y, DEFAULT_WIDTH, DEFAULT_HEIGHT)
                }
            }
        }
    }

    private fun lerp(a: Float, b: Float, v: Float): Float {
        // For example, lerp(400, 600, 0.25) is 400 + 200 × 0.25 = 450.
        return a + (b - a) * v
    }

    private fun calculatePopupLocation(start: Int ?= null, end: Int ?= null): Point {
        var newx: Int
        var newy: Int
        val scrollview = notifyingTextView!!.parent as NotifyingScrollView
        // Explicit start and end only switch the source to updateTextSelected. Their own values
        // are not read.
        if (start != null && end != null) {
            selStart = updateTextSelected.first.orZero()
            selEnd = updateTextSelected.second.orZero()
        } else {
            selStart = notifyingTextView!!.selectionStart
            selEnd = notifyingTextView!!.selectionEnd
        }
        // selectionStart and selectionEnd are -1 when there is no selection, and start may exceed
        // end for a backwards drag. Ordering and clamping to 0 keeps getSelectionPath, copy and
        // insertNewHighlight in range. For example, (-1, -1) becomes (0, 0), and (40, 12) becomes
        // (12, 40).
        val min = Math.max(0, Math.min(selStart, selEnd))
        val max = Math.max(0, Math.max(selStart, selEnd))
        selStart = min
        selEnd = max
        val rectf = RectF()
        val selectionPath = Path()
        // The layout is null until the text view has been laid out, so this must run after a
        // layout pass.
        notifyingTextView!!.layout.getSelectionPath(min, max, selectionPath)
        selectionPath.computeBounds(rectf, true)

        // Gets top/bottom for START cursor.
        // Note: Use startLoc.y instead of rectf.top since rectf covers entire
        // selection, not just the start.
        val startLocy: Float = startLoc.y.toFloat()
        // Both candidate positions are taken relative to startLoc. callers read only y, because
        // each update passes 0 for x.
        val top: Int = Math.round(rectf.top - startLocy)
        val bottom: Int = Math.round(rectf.bottom - (startLocy - cbounds.height()))
        newx = Math.round(rectf.centerX() - startLoc.x)
        newy = top
        val yOff: Int = scrollview.scrollY
        // With rectf.top 1200, yOff 1000 and startLoc.y 300, the visible top is 200, which is less
        // than 300, so the popup goes 100 px below the selection.
        if (rectf.top - yOff < startLocy) {
            // Popup is trying to be placed above the START cursor and off the
            // TextView. Place the popup below the selection instead.
            newy = bottom + 100
        }

        // Adjust to screen coords
        newy -= yOff
        // Point.set stores the result in the shared currLoc, which is also returned.
        currLoc[newx] = newy
        return currLoc
    }

    private fun onGlobalLayout(view: View, r: Runnable) {
        // Runs once after the next layout pass, then unregisters itself
        view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutOnceListener(view, r))
    }
    
    /**
     * Returning true from onCreateActionMode keeps the selection alive, while onPrepareActionMode
     * leaves the system toolbar with no items.
     */
    class EmptyActionMode : SimpleActionModeCallback() {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Clear all existing menu items.
            menu?.clear()
            return true // true=show, false=hide
        }
    }

    private fun initBottomSheets() {
        // Built once per view. All later sheet setup writes into the views found in this layout.
        dialog = BottomSheetDialog(requireContext())
        val view: View = layoutInflater.inflate(R.layout.sheet_dialog_setting, null)
        dialog.setContentView(view)

        // A transparent background with no dimming keeps the page visible behind the sheet while
        // colors and brightness change.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Elevation is set only on API 22 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) dialog.window?.elevation = 32f

        //initialize views
        seekBar = view.findViewById(R.id.seekbar)
        whiteScreen = view.findViewById(R.id.whiteScreen)
        warmScreen = view.findViewById(R.id.warmScreen)
        secondaryScreen = view.findViewById(R.id.secondaryScreen)
        blackScreen = view.findViewById(R.id.blackScreen)
        whiteSelected = view.findViewById(R.id.whiteSelectBorder)
        warmSelected = view.findViewById(R.id.warmSelectBorder)
        secondarySelected = view.findViewById(R.id.secondarySelectBorder)
        blackSelected = view.findViewById(R.id.blackSelectBorder)
        textSpacing = view.findViewById(R.id.textSpacing)
        increaseTextSpacing = view.findViewById(R.id.increaseTextSpacing)
        decreaseTextSpacing = view.findViewById(R.id.decreaseTextSpacing)
        fontSize = view.findViewById(R.id.fontSize)
        increaseFontSize = view.findViewById(R.id.increaseFontSize)
        decreaseFontSize = view.findViewById(R.id.decreaseFontSize)
        fontRcv = view.findViewById(R.id.fontRcv)


        // Every progress change applies the brightness and saves it, including programmatic
        // changes from applyPageSetting, because fromUser is not checked.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                timber("onProgressChanged :: $progress")
                // When the progress value has changed, we need to adjust the brightness
                changeBrightness(progress)
                saveBrightness(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // getInt throws ClassCastException if FONT was stored as another type. The catch then
        // keeps the current value of 1.
        font = try {
            sharedPreferences.getInt(Constants.Pref.FONT, 1)
        } catch (e:Exception){
            font
        }

        // Only the entry whose id equals font is marked as selected. An id outside 1 to 8 marks
        // none.
        val fontList = arrayListOf(
            Font(1, getString(R.string.yekan_font), ResourcesCompat.getFont(requireContext(),
                R.font.iy_medium), font.equals(1)),
            Font(2, getString(R.string.adobe_font), ResourcesCompat.getFont(requireContext(),
                R.font.dubai), font.equals(2)),
            Font(3, getString(R.string.adobe_arabic_font), ResourcesCompat.getFont(requireContext(),
                R.font.adobearabic), font.equals(3)),
            Font(4, getString(R.string.vazir_font), ResourcesCompat.getFont(requireContext(),
                R.font.vazir), font.equals(4)),
            Font(5, getString(R.string.nazanin_font), ResourcesCompat.getFont(requireContext(),
                R.font.nazanin), font.equals(5)),
            Font(6, getString(R.string.parastoo_font), ResourcesCompat.getFont(requireContext(),
                R.font.parastoo), font.equals(6)),
            Font(7, getString(R.string.markazi_font), ResourcesCompat.getFont(requireContext(),
                R.font.markazi), font.equals(7)),
            Font(8, getString(R.string.amiri_font), ResourcesCompat.getFont(requireContext(),
                R.font.amiri), font.equals(8))
        )

        // A font id with no branch leaves the typeface from the layout in place.
        when(font) {
            1 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.iy_medium)
            2 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.dubai)
            3 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.adobearabic)
            4 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.vazir)
            5 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.nazanin)
            6 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.parastoo)
            7 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.markazi)
            8 -> binding.notifyingTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.amiri)
        }

        // The handler receives the same list that is submitted below, together with this fragment.
        fontAdapter = FontAdapter(FontSelectHandler(fontList, this))
        fontRcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        fontRcv.adapter = fontAdapter
        fontAdapter.submitList(fontList)

        // Each tile saves its code and then re-runs applyPageSetting, which reads the code back
        // from preferences.
        whiteScreen.setOnClickListener {
            saveScreenColor(1)
            applyPageSetting()
        }
        warmScreen.setOnClickListener {
            saveScreenColor(2)
            applyPageSetting()
        }
        secondaryScreen.setOnClickListener {
            saveScreenColor(3)
            applyPageSetting()
        }
        blackScreen.setOnClickListener {
            saveScreenColor(4)
            applyPageSetting()
        }

        increaseTextSpacing.setOnClickListener {
            // Steps of 0.25 are exact in binary floating point, so the values run 1.0, 1.25, 1.5,
            // 1.75, 2.0 and the != check stops exactly at 2.
            if (textSpacingSize != 2f) {
                textSpacingSize += 0.25f
                sharedPreferences.edit {
                    putFloat(Constants.Pref.TEXT_SPACING, textSpacingSize)
                }
                textSpacing.text = textSpacingSize.toString()
                // The same number is passed as both the extra pixels and the multiplier. A value
                // of 1.5 means 1.5 px added and a 1.5× multiplier.
                binding.notifyingTextView.setLineSpacing(textSpacingSize, textSpacingSize)
            }
        }
        decreaseTextSpacing.setOnClickListener {
            if (textSpacingSize != 1f) {
                textSpacingSize -= 0.25f
                sharedPreferences.edit {
                    putFloat(Constants.Pref.TEXT_SPACING, textSpacingSize)
                }
                textSpacing.text = textSpacingSize.toString()
                binding.notifyingTextView.setLineSpacing(textSpacingSize, textSpacingSize)
            }
        }

        increaseFontSize.setOnClickListener {
            // The size stops at 40 going up and at 10 going down, in whole steps.
            if (textFontSize != 40f) {
                textFontSize += 1f
                sharedPreferences.edit {
                    putFloat(Constants.Pref.TEXT_SIZE, textFontSize)
                }
                fontSize.text = textFontSize.toInt().toString()
                // The textSize setter reads the value as sp.
                binding.notifyingTextView.textSize = textFontSize
            }
        }
        decreaseFontSize.setOnClickListener {
            if (textFontSize != 10f) {
                textFontSize -= 1f
                sharedPreferences.edit {
                    putFloat(Constants.Pref.TEXT_SIZE, textFontSize)
                }
                fontSize.text = textFontSize.toInt().toString()
                binding.notifyingTextView.textSize = textFontSize
            }
        }
    }

    fun findPhrasesAroundKeyword(longText: String, keyword: String, numWordsBefore: Int, numWordsAfter: Int): List<String> {
        // Splits on runs of whitespace, so only whole tokens that equal keyword exactly count as
        // matches. Text with leading whitespace yields an empty first token.
        val words = longText.split("\\s+".toRegex())
        val indexesOfKeyword = words.withIndex().filter { it.value == keyword }.map { it.index }

        val result = mutableListOf<String>()

        for (index in indexesOfKeyword) {
            // The window is clamped to the word list. "a b key c d" with 1 and 1 gives "b key c",
            // and a match at index 0 simply has no words before it.
            val wordsAround = words.subList(max(index - numWordsBefore, 0), min(index + numWordsAfter + 1, words.size))
            result.add(wordsAround.joinToString(" "))
        }

        return result
    }

    fun joinPhrasesAroundKeyword(longText: String, keyword: String, numWordsBefore: Int, numWordsAfter: Int): String {
        // Same window logic as findPhrasesAroundKeyword, with the phrases joined by ", ".
        val words = longText.split("\\s+".toRegex())
        val indexesOfKeyword = words.withIndex().filter { it.value == keyword }.map { it.index }

        val result = StringBuilder()

        for (index in indexesOfKeyword) {
            val wordsAround = words.subList(max(index - numWordsBefore, 0), min(index + numWordsAfter + 1, words.size))
            result.append(wordsAround.joinToString(" ")).append(", ")
        }

        // Remove trailing comma and space
        return result.dropLast(2).toString()
    }

    fun findWordsAroundKeyword(longText: String, keyword: String, numWordsBefore: Int, numWordsAfter: Int): List<String> {
        // Returns the window words flattened into one list. Overlapping windows repeat words, so
        // "key key" with 1 and 1 yields four words.
        val words = longText.split("\\s+".toRegex())
        val indexesOfKeyword = words.withIndex().filter { it.value == keyword }.map { it.index }

        val result = mutableListOf<String>()

        for (index in indexesOfKeyword) {
            result.addAll(words.subList(max(index - numWordsBefore, 0), min(index + numWordsAfter + 1, words.size)))
        }

        return result
    }

    private fun setupAppbar(title: String, bookmarked: Boolean) {
        // Called on each chapter emission, so the title and menu always follow the latest stored
        // values.
        binding.appbar.title = title
        binding.appbar.setStatusColor(requireActivity())
        // The appbar is given the scroll view that this fragment also listens to.
        binding.appbar.scrollView = binding.notifyingScrollView
        binding.appbar.enableNavigationIcon = true

        // Ids 1 to 3 are AppbarActionListener's codes. bookmarked is captured here, and each
        // chapter emission rebuilds the menu with the fresh value.
        val menuList = arrayListOf(
            MenuItemAppbar(3, R.drawable.search_lg),
            MenuItemAppbar(2, R.drawable.settings),
            MenuItemAppbar(1, if (bookmarked) R.drawable.favourite_fill else R.drawable.favourite)
        )

        binding.appbar.setMenuItems(menuList, AppbarActionListener(bookmarked, this))
    }

    internal fun findWord(it: String) {
        // The lookup runs on the displayed text first, so a missing phrase only shows a toast.
        val index = binding.notifyingTextView.text.toString().indexOf(it)
        if (index == -1) {
            toast(requireContext(), "Not found")
        } else {
            // Only the first occurrence is marked. Search spans build up across searches until the
            // next highlight emission builds a new SpannableString.
            val start = spannableString.indexOf(it)
            if (start != -1) {
                val end = start + it.length
                // Create a StyleSpan to set the text style to bold italic
                val boldStyleSpan = StyleSpan(Typeface.BOLD_ITALIC)
                // Set the bold italic style for the determined range
                spannableString.setSpan(boldStyleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Create a BackgroundColorSpan to set the text background color to yellow
                val yellowBackgroundSpan = BackgroundColorSpan(Color.parseColor("#FFFF00"))
                // Set the yellow background for the given range
                spannableString.setSpan(yellowBackgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Set the modified spannable string to the TextView
            binding.notifyingTextView.text = spannableString

            binding.notifyingTextView.post {
                // Posted so the layout exists for the new text before the match's line and its top
                // are looked up.
                val line = binding.notifyingTextView.layout.getLineForOffset(index)
                val lineTop = binding.notifyingTextView.layout.getLineTop(line)
                // Scrolls so the matched line sits 164 dp below the top of the visible area.
                binding.notifyingScrollView.scrollTo(0, lineTop - getDp(164))
            }
        }
    }

    private fun applyScreenSelected() {
        // Exactly one tile gets the outline for the codes 1 to 4. Any other value leaves all
        // borders unchanged.
        when (screenColor) {
            1 -> {
                whiteSelected.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rec_ouline_16dp)
                warmSelected.background = null
                secondarySelected.background = null
                blackSelected.background = null
            }
            2 -> {
                warmSelected.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rec_ouline_16dp)
                whiteSelected.background = null
                secondarySelected.background = null
                blackSelected.background = null
            }
            3 -> {
                secondarySelected.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rec_ouline_16dp)
                warmSelected.background = null
                whiteSelected.background = null
                blackSelected.background = null
            }
            4 -> {
                blackSelected.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rec_ouline_16dp)
                warmSelected.background = null
                secondarySelected.background = null
                whiteSelected.background = null
            }
        }
    }

    private fun openAndroidPermissionsMenu() {
    }

    private fun checkSystemWritePermission(): Boolean {
        var retVal = true
        // From API 23 onward, canWrite decides. A positive answer shows a toast and reads the
        // brightness through applyBrightness. Older versions return true with no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(requireContext())
            if (retVal) {
                Toast.makeText(requireContext(), "Write allowed :-)", Toast.LENGTH_LONG).show()
                applyBrightness()
            } else {
                openAndroidPermissionsMenu()
                Toast.makeText(requireContext(), "Write not allowed :-(", Toast.LENGTH_LONG).show()
            }
        }
        return retVal
    }

    /**
     * The system brightness read back by applyBrightness.
     */
    private var brightness = 170

    private fun applyBrightness() {
        try {
            // Switches the system to manual brightness mode and then reads the current
            // SCREEN_BRIGHTNESS. Writing system settings needs the write permission that
            // checkSystemWritePermission checks for.
            Settings.System.putInt(requireActivity().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            brightness = Settings.System.getInt(
                    requireActivity().contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                )
        } catch (e: Settings.SettingNotFoundException) {
            timber("Error", "Cannot access system brightness")
            e.printStackTrace()
        }
    }

    /**
     * Called on every seek bar change, so the stored value is always the last progress.
     */
    private fun saveBrightness(brightness : Int) {
        sharedPreferences.edit {
            putInt(Constants.Pref.BRIGHTNESS, brightness)
        }
    }
    private fun saveScreenColor(id : Int) {
        sharedPreferences.edit {
            putInt(Constants.Pref.SCREEN_COLOR, id)
        }
    }
    /**
     * Internal so that code outside this class can persist a font choice.
     */
    internal fun saveFont(id : Int) {
        sharedPreferences.edit {
            putInt(Constants.Pref.FONT, id)
        }
    }


    private fun applyTextSetting() {
        // Missing keys give 1 for spacing and 24 for size. A stored value of another type falls
        // back to the current fields, 1 and 14.
        textSpacingSize = try {
            sharedPreferences.getFloat(Constants.Pref.TEXT_SPACING, 1f)
        } catch (e:Exception){
            textSpacingSize
        }
        textFontSize = try {
            sharedPreferences.getFloat(Constants.Pref.TEXT_SIZE, 24f)
        } catch (e:Exception){
            textFontSize
        }
        // Keeps the sheet labels and the text view in step with the loaded values.
        textSpacing.text = textSpacingSize.toString()
        fontSize.text = textFontSize.toInt().toString()
        binding.notifyingTextView.setLineSpacing(textSpacingSize, textSpacingSize)
        binding.notifyingTextView.textSize = textFontSize
    }

    private fun applyPageSetting() {
        // Both a missing key and a type mismatch give 150.
        brightnessScreen = try {
            sharedPreferences.getInt(Constants.Pref.BRIGHTNESS, 150)
        } catch (e: Exception){
            150
        }
        screenColor = try {
            sharedPreferences.getInt(Constants.Pref.SCREEN_COLOR, 1)
        } catch (e:Exception){
            screenColor
        }

        // Applies the stored brightness to the window before the seek bar is synchronised.
        changeBrightness(brightnessScreen)

        timber("SETTING_DATA :::: $brightnessScreen -- $screenColor -- $textSpacingSize -- $textFontSize")

        applyScreenSelected()

        // Each page color sets the background, the text color and the appbar color together.
        when(screenColor) {
            1 -> {
                binding.parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.notifyingTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary900))
                binding.appbar.setBackground(R.color.white,requireActivity())
            }
            2 -> {
                binding.parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.info300))
                binding.notifyingTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary900))
                binding.appbar.setBackground(R.color.info300,requireActivity())
            }
            3 -> {
                binding.parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_screen))
                binding.notifyingTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_gray))
                binding.appbar.setBackground(R.color.gray_screen,requireActivity())
            }
            4 -> {
                binding.parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_screen))
                binding.notifyingTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary500))
                binding.appbar.setBackground(R.color.black_screen,requireActivity())
            }
        }
        // If this changes the progress, onProgressChanged fires and applies and saves the same
        // value again.
        seekBar.progress = brightnessScreen
    }

    private fun changeBrightness(value: Int) {
        // Changes only this activity's window brightness, not the system setting. A value of 150
        // gives about 0.588, and 255 gives 1.0. Any exception, such as from a detached fragment,
        // is swallowed.
        try {
            val layout = WindowManager.LayoutParams()
            layout.copyFrom(requireActivity().window.attributes)
            layout.screenBrightness = value.toFloat() / 255
            requireActivity().window.attributes = layout
        } catch (e: Exception) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is always enabled and tied to the view's lifecycle. It replaces the default
        // back handling while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The popup is closed first, then the screen is popped.
                if (popupWindow.isShowing) popupWindow.dismiss()
                findNavController().popBackStack()
            }
        })
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // The result comes back in onRequestPermissionsResult under NOTIFICATION_PERMISSION_CODE.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            Constants.Permission.NOTIFICATION_PERMISSION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for the notification request code that carry at least one grant entry are
        // inspected.
        if (requestCode == Constants.Permission.NOTIFICATION_PERMISSION_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }
}
