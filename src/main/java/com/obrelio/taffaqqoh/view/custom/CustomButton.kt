/*
 * Builds the whole look once in init: the attrs index into the companion tables, which give a
 * rounded background and a centred text view with a 24dp spinner stacked over it. After that, only
 * setEnableProgress changes state, by toggling which child shows and whether the view takes taps.
 * The attrs are never read again, so a different style needs a new view.
 */
package com.obrelio.taffaqqoh.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.util.getDp
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.visible

/**
 * A button drawn from three attrs: buttonStyleType (primary, secondary, success, danger, warning,
 * info) and type (contained, outline, textOnly) pick the R.array of its colours (background,
 * content, stroke), and size (XS to XL) its text size and padding; icon sits left of the text
 * unless iconRight is set. While progress is enabled the text gives way to a spinner and taps are
 * ignored.
 */
class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The text and the spinner share the centre of the frame; setEnableProgress keeps just one of
     * them visible.
     */
    private val textView = AppCompatTextView(context)
    private val progressView = ProgressBar(context)
    /**
     * Read once from the attrs and never changed afterwards; it keeps the button untappable and
     * dimmed whether or not progress is on.
     */
    private var disabled = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton, defStyleAttr, 0)
        // coerceIn turns an out-of-range attr into a valid table index, for example 7 becomes 5.
        // The size default of 2 gives 14sp text and 8dp padding.
        val styleType = typedArray.getInt(R.styleable.CustomButton_buttonStyleType, 0).coerceIn(0, 5)
        val type = typedArray.getInt(R.styleable.CustomButton_type, 0).coerceIn(0, 2)
        val size = typedArray.getInt(R.styleable.CustomButton_size, 2).coerceIn(0, 4)
        val icon = typedArray.getResourceId(R.styleable.CustomButton_icon, 0)
        // When both iconRight and iconLeft are set, the icon stays on the left.
        val iconRight = typedArray.getBoolean(R.styleable.CustomButton_iconRight, false) &&
            !typedArray.getBoolean(R.styleable.CustomButton_iconLeft, false)
        textView.text = typedArray.getString(R.styleable.CustomButton_buttonText)
        disabled = typedArray.getBoolean(R.styleable.CustomButton_disabled, false)
        val progress = typedArray.getBoolean(R.styleable.CustomButton_enableProgress, false)
        typedArray.recycle()

        // Each colour array is read by position as background, content, stroke; a missing entry
        // gives colour 0.
        val colors = resources.obtainTypedArray(COLOR_ARRAYS[styleType][type])
        val background = colors.getColor(0, 0)
        val content = colors.getColor(1, 0)
        val stroke = colors.getColor(2, 0)
        colors.recycle()

        // This replaces any XML background with a shape that has 8dp corners and a 1dp stroke.
        this.background = GradientDrawable().apply {
            cornerRadius = getDp(8).toFloat()
            setColor(background)
            setStroke(getDp(1), stroke)
        }
        textView.gravity = Gravity.CENTER
        textView.setTextColor(content)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZES[size])
        textView.compoundDrawablePadding = getDp(8)
        // An icon id of 0 means no drawable, so a button without an icon attr draws none and the
        // unused side always gets 0.
        textView.setCompoundDrawablesWithIntrinsicBounds(if (iconRight) 0 else icon, 0, if (iconRight) icon else 0, 0)
        // The icon is tinted with the content colour so it matches the text.
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(content))
        val padding = getDp(PADDINGS[size])
        // Side padding is double the vertical padding: size 2 gives 8dp at top and bottom and 16dp
        // at each side.
        textView.setPadding(padding * 2, padding, padding * 2, padding)
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        progressView.isIndeterminate = true
        progressView.indeterminateTintList = ColorStateList.valueOf(content)
        addView(progressView, LayoutParams(getDp(24), getDp(24), Gravity.CENTER))
        setEnableProgress(progress)
    }

    fun setEnableProgress(enable: Boolean) {
        if (enable) {
            progressView.visible()
            // INVISIBLE rather than GONE keeps the text's space, so the button does not shrink
            // while the spinner shows.
            textView.visibility = View.INVISIBLE
        } else {
            progressView.gone()
            textView.visible()
        }
        // Taps work only when progress is off and disabled is false; for example, disabled false
        // with enable true gives false.
        isEnabled = !enable && !disabled
        // The dimming depends on disabled alone, so a busy but enabled button stays fully opaque.
        alpha = if (disabled) 0.5f else 1f
    }

    companion object {
        // Rows follow buttonStyleType's values, columns type's values.
        private val COLOR_ARRAYS = arrayOf(
            intArrayOf(R.array.primary_contained, R.array.primary_outline, R.array.primary_text_only),
            intArrayOf(R.array.secondary_contained, R.array.secondary_outline, R.array.secondary_text_only),
            intArrayOf(R.array.success_contained, R.array.success_outline, R.array.success_text_only),
            intArrayOf(R.array.danger_contained, R.array.danger_outline, R.array.danger_text_only),
            intArrayOf(R.array.warning_contained, R.array.warning_outline, R.array.warning_text_only),
            intArrayOf(R.array.info_contained, R.array.info_outline, R.array.info_text_only),
        )
        /**
         * Text sizes in sp, indexed by size 0 to 4; PADDINGS below uses the same index, in dp.
         */
        private val TEXT_SIZES = floatArrayOf(10f, 12f, 14f, 16f, 18f)
        private val PADDINGS = intArrayOf(4, 6, 8, 10, 12)
    }
}
