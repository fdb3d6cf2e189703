@file:Suppress("DEPRECATION")

package com.bririvik.elcake.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

/** The tab host that AbstractTabBuild drives: each tab shows a fragment in the content view. */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)
