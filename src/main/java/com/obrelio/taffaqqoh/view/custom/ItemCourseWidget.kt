/*
 * Compound view for one course row that inflates item_course into itself, reads title, progress
 * and icon from XML attributes, and then lets callers drive a download state through properties.
 * Progress below 1 stretches the bar to that fraction of its width, while reaching 1 hides the bar
 * and pops in a check icon; errorDownload swaps to a retry icon and a danger tint. The setters
 * write to the inflated child views, so they work only after init has found them.
 */
package com.obrelio.taffaqqoh.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.visible

class ItemCourseWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs) {

    private lateinit var iconView: AppCompatImageView
    private lateinit var progressView: View
    var iconOnClick: ((view: View) -> Unit)? = null
    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    var imageResource: Int = R.drawable.chevron_left
        set(value) {
            field = value
            iconView.setImageResource(field)
        }
    /**
     * Only true changes the view; false leaves the current icon and tint in place.
     */
    var errorDownload = false
        set(value) {
            field = value
            if (value) {
                iconView.setImageResource(R.drawable.arrow_refresh_02)
                progressView.background.setTint(ContextCompat.getColor(context, R.color.danger200))
            }
        }

    /**
     * For example, 0.4f sets the bar to 40% width, and 1f or more switches to the finished state;
     * each assignment of 1 or more replays the check animation.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            if (value >= 1f) {
                setDownloadComplete()
            } else {
                setProgressWidth(value)
            }
        }
    /**
     * Shows the subtitle view on every assignment, including null.
     */
    var subTitle: String? = null
        set(value) {
            field = value
            subTitleView.visible()
            subTitleView.text = value
        }

    private lateinit var titleView: AppCompatTextView
    private lateinit var subTitleView: AppCompatTextView

    private lateinit var itemParent: ConstraintLayout
    private lateinit var parentView: ConstraintLayout

    /**
     * Views are looked up before the attributes are applied because the title, progress and
     * imageResource setters write to them; any exception in this block, including a view id absent
     * from the layout, is logged and the widget is left partly set up.
     */
    init {
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.item_course, null)
            addView(view)
            titleView = view.findViewById(R.id.title)
            subTitleView = view.findViewById(R.id.subTitle)
            iconView = view.findViewById(R.id.icon)
            progressView = view.findViewById(R.id.progress)
            itemParent = view.findViewById(R.id.itemParent)
            parentView = view.findViewById(R.id.parent)
            onClickListeners()
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ItemCourseWidget,
                0,
                0
            )
            title = typedArray.getString(R.styleable.ItemCourseWidget_icw_title)
            // Defaults to 0f, which sets the progress bar to zero width.
            progress =
                typedArray.getFloat(R.styleable.ItemCourseWidget_icw_progress, 0f)
            imageResource =
                typedArray.getResourceId(
                    R.styleable.ItemCourseWidget_icw_icon,
                    R.drawable.chevron_left
                )
            typedArray.recycle()
        } catch (e: Exception) {
            timber("ERROR ON VIEW : ItemCourseWidget, $e")
        }
    }

    private fun setDownloadComplete() {
        // The bar is hidden and the icon replaced before the scale animation, which grows the icon
        // from 0 to full size on both axes.
        progressView.gone()
        iconView.setImageResource(R.drawable.check_contained)
        // icon scale animation

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500 // Duration of the animation in milliseconds
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                iconView.scaleX = value
                iconView.scaleY = value
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })

        animator.start()
    }

    private fun onClickListeners() {
        iconView.setOnClickListener {
            iconOnClick?.invoke(it)
        }
    }


    /**
     * The cast requires the progress view's parent to be a ConstraintLayout, and requestLayout
     * makes the new percent width take effect on the next layout pass.
     */
    private fun setProgressWidth(value: Float) {
        (progressView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
            value
        progressView.requestLayout()
    }

    /**
     * SRC_ATOP draws the color over the background's existing pixels, keeping its shape and
     * transparency.
     */
    fun setBackgroundColorFilter(color: Int) {
        itemParent.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
