package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Builds a [CommonDialog]; call show on it. */
fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)

/** A dialog showing one layout; the binder gets its view and the created Dialog. */
class CommonDialog : DialogFragment() {
    private var layoutId = 0
    private var binder: ((View, Dialog?) -> Unit)? = null

    fun setLayoutRes(layoutId: Int, binder: (View, Dialog?) -> Unit): CommonDialog = apply {
        this.layoutId = layoutId
        this.binder = binder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false).also { binder?.invoke(it, dialog) }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, "CommonDialog")
}
