/*
 * Builds a custom app bar view that switches between a title mode and a search mode, and also
 * holds a row of menu items, a logo and a divider. The init block inflates the layout, finds the
 * child views, wires the click handlers and then reads the title attribute. The property setters
 * and public methods act on those child views straight away. Assigning scrollView ties the divider
 * and the title's fade to scrolling, but only while isSearchbarOpen is false; openSearchbar and
 * closeSearchbar set that flag and show or hide the matching views.
 */
package com.obrelio.taffaqqoh.view.custom

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.orDefault
import com.obrelio.taffaqqoh.util.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.MaterialShapeDrawable

class Appbar @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout (context, attrs) {
    private lateinit var parentView : View
    private lateinit var appbar : AppBarLayout
    private lateinit var titleView : TextView
    private lateinit var dividerLine : View
    lateinit var searchbar : SearchView
    private lateinit var closeBtn : AppCompatImageView
    private lateinit var toolbar : MaterialToolbar
    private lateinit var logoParent: LinearLayoutCompat
    var enableCloseSearchbar = true
    lateinit var itemRcv : RecyclerView
    /**
     * The scroll listeners read this flag. It is public, so writing it directly changes scroll
     * behaviour without showing or hiding any views.
     */
    var isSearchbarOpen = false
    var title: String? = null
        set(value) {
            field = value
            // This needs titleView from init; reading an uninitialized lateinit throws
            // UninitializedPropertyAccessException.
            titleView.text = value
        }
    var scrollView : View? = null
        set(value) {
            field = value
            // The divider only shows once content has scrolled under the bar
            if (value is NestedScrollView) {
                value.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (!isSearchbarOpen) {
                        // The threshold is 32 px: at scrollY 31 the divider is gone, at 32 it
                        // shows.
                        if (scrollY < 32) {
                            dividerLine.gone()
                        }else{
                            dividerLine.visible()
                        }
                        if (visibleTitleWithScroll) {
                            // The title fades in linearly and reaches alpha 1 at scrollY 36; at 18
                            // it is 0.5.
                            titleView.alpha = (scrollY / 36f)
                        }
                    }
                }
            }else if (value is RecyclerView) {
                // This adds a listener rather than replacing one, so each assignment of a
                // RecyclerView registers one more.
                value.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (!isSearchbarOpen) {
                            // The offset comes from the layout manager's estimate, so the 32 and
                            // 36 px thresholds are measured against that estimate.
                            if (recyclerView.computeVerticalScrollOffset() < 32) {
                                dividerLine.gone()
                            }else{
                                dividerLine.visible()
                            }
                            if (visibleTitleWithScroll) {
                                titleView.alpha = recyclerView.computeVerticalScrollOffset().toFloat() / 36
                            }
                        }
                    }
                })
            }

        }
    var visibleTitleWithScroll: Boolean = false
        set(value) {
            field = value
            // The title starts transparent so that scrolling fades it in. Setting this back to
            // false leaves the current alpha unchanged.
            if (value) titleView.alpha = 0f
        }
    var enableNavigationIcon: Boolean = true
        set(value) {
            field = value
            if (value) {
                toolbar.navigationIcon = ContextCompat.getDrawable(
                    context,
                    R.drawable.chevron_right_24_2
                )
            }else{
                toolbar.navigationIcon = null
            }
        }

    init {
        // Any exception is swallowed, so fields assigned after the failing step stay uninitialized
        // and later access to them throws.
        try {
            val inflater = LayoutInflater.from(context)
            parentView = inflater.inflate(R.layout.custom_appbar, null)
            addView(parentView)
            appbar = parentView.findViewById(R.id.appbar)
            titleView = parentView.findViewById(R.id.title)
            searchbar = parentView.findViewById(R.id.searchBarAppbar)
            dividerLine = parentView.findViewById(R.id.dividerAppbar)
            itemRcv = parentView.findViewById(R.id.itemRcv)
            closeBtn = parentView.findViewById(R.id.closeBtn)
            toolbar = parentView.findViewById(R.id.toolbar)
            logoParent = parentView.findViewById(R.id.logoParent)
            // This must run after the lookups above, because it uses closeBtn and toolbar.
            onClickListeners()

            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.Appbar, 0, 0)
            // This writes the view directly, so the title property keeps null.
            titleView.text = typedArray.getString(R.styleable.Appbar_appbar_title)

            // The attribute array is recycled once the title has been read; it must not be used
            // after this.
            typedArray.recycle()

        } catch (_: Exception) {}
    }

    private fun onClickListeners() {
        closeBtn.setOnClickListener {
            // The first tap clears a non-empty query; SearchView sends that as a text change and
            // submits no empty query. A tap on an empty query closes the bar. If
            // enableCloseSearchbar is false, taps only ever clear.
            if (searchbar.query.isEmpty() && enableCloseSearchbar) {
                closeSearchbar()
            }else{
                searchbar.setQuery("",true)
            }
        }
        toolbar.setNavigationOnClickListener {
            // This walks up the view hierarchy to find a NavController and throws
            // IllegalStateException if none is attached.
            this.findNavController().popBackStack()
        }

    }
    fun setStatusColor(activity: Activity) {
        val window = activity.window
        // The bar's colour: a ColorDrawable once setBackground ran, else the layout's colour in the
        // shape drawable that AppBarLayout puts in its place.
        window.statusBarColor = when (val background = appbar.background) {
            is ColorDrawable -> background.color
            is MaterialShapeDrawable -> background.fillColor?.defaultColor ?: 0
            else -> 0
        }
    }

    fun setBackground(color: Int, activity: Activity) {
        // color is a resource id. It is resolved separately for the bar, the status bar and the
        // search field, so all three get the same colour. The bar then holds a ColorDrawable,
        // which setStatusColor reads.
        this.appbar.setBackgroundColor(ContextCompat.getColor(context,color))
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(context,color)
        searchbar.setBackgroundColor(ContextCompat.getColor(context,color))
    }

    private fun getStatusBar(): Int {
        // This looks up the platform dimension by name and returns 0 when the id is not found.
        val resourceId: Int = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun setMenuItems(items: List<MenuItemAppbar>,onClick: (Int) -> Unit = {}){
        // A null value from the adapter reaches onClick as 0.
        val itemAdapter = ItemMenuAdapter {
            onClick(it ?: 0)
        }
        itemAdapter.submitList(items)
        // Each call builds a new adapter and layout manager, which replace the earlier ones.
        itemRcv.adapter = itemAdapter
        itemRcv.layoutManager = LinearLayoutManager(itemRcv.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * This leaves the logo as it is; only the title and the menu row are hidden.
     */
    fun openSearchbar() {
        isSearchbarOpen = true
        titleView.gone()
        itemRcv.gone()
        searchbar.visible()
        closeBtn.visible()
    }
    fun closeSearchbar() {
        isSearchbarOpen = false
        // This shows the title even if showLogo had hidden it.
        titleView.visible()
        itemRcv.visible()
        searchbar.gone()
        closeBtn.gone()
    }
    fun searchQuery(onQueryTextChange: (String) -> Unit = {},onQueryTextSubmit: (String) -> Unit = {}) {
        // This replaces any earlier query listener. Returning true from both callbacks tells
        // SearchView the event is handled.
        searchbar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                onQueryTextSubmit(query.orDefault())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                onQueryTextChange(newText.orDefault())
                return true
            }
        })
    }
    /**
     * The logo takes the title's place; openSearchbar and closeSearchbar do not change the logo's
     * visibility.
     */
    fun showLogo(){
        titleView.gone()
        logoParent.visible()
    }
    fun logoOnClick(onClick : (View) -> Unit) {
        logoParent.setOnClickListener {
            onClick(it)
        }
    }
}
