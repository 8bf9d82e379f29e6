package com.obrelio.taffaqqoh.util

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.animation.doOnEnd

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * Fades the view out, then hides it. A fade started on the view before this one ends is cancelled
 * together with its end action.
 */
fun View.goneWithAnimate() {
    animate().alpha(0f).setDuration(300).withEndAction { gone() }
}

/**
 * Shows the view and fades it in up to alpha.
 */
fun View.visibleWithAnimate(alpha: Float = 1f) {
    if (visibility != View.VISIBLE) {
        this.alpha = 0f
        visible()
    }
    animate().alpha(alpha).setDuration(300)
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

@JvmName("orZeroOf")
fun orZero(value: Int?): Int = value.orZero()

fun String?.orDefault(): String = this ?: ""

@JvmName("orDefaultOf")
fun orDefault(value: String?): String = value.orDefault()

fun timber(message: String) = timber("Taffaqqoh", message)

fun timber(tag: String, message: String) {
    Log.d(tag, message)
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastOn")
fun toast(context: Context, message: String) = context.toast(message)

@Suppress("DEPRECATION")
fun Context.isInternetConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected.orFalse()
}

/**
 * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits; every
 * other character stays.
 */
fun String.persianNumberToEnglish(): String = map {
    when (it) {
        in '\u06f0'..'\u06f9' -> '0' + (it - '\u06f0')
        in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
        else -> it
    }
}.joinToString("")

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    @JvmName("intToDp") get() = getDp(this)

fun String.removeHtmlTags(): String = replace(Regex("<[^>]*>"), "")

/**
 * Grows the view from 0 to its measured height, then leaves it wrapping its content.
 */
fun View.expand() {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0)
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    animateHeight(0, measuredHeight) { layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    visible()
}

/**
 * Shrinks the view to 0, then hides it and gives it back its wrapping height.
 */
fun View.collapse() {
    animateHeight(height, 0) {
        gone()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

private fun View.animateHeight(from: Int, to: Int, onEnd: () -> Unit) {
    layoutParams.height = from
    requestLayout()
    ValueAnimator.ofInt(from, to).apply {
        duration = 300
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        doOnEnd {
            onEnd()
            requestLayout()
        }
        start()
    }
}
