package com.obrelio.taffaqqoh.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obrelio.taffaqqoh.R

/**
 * Shows R.layout.loading_view; screens show and hide it while their data loads.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.loading_view, this, true)
    }
}
