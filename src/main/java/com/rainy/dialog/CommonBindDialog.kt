/*
 * Shows a data binding layout in a DialogFragment whose window is set from builder-style settings.
 * The setters only store values and return this dialog for chaining. onCreateView inflates the
 * layout and hands the binding to the binder. onStart then applies the stored settings to the
 * dialog window, so a setting changed after that takes effect only on a later onStart.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog showing the data binding layout [layoutId]; the binder gets the binding and the created Dialog. */
class CommonBindDialog<VB : ViewDataBinding>(private val layoutId: Int, private val binder: (VB, Dialog?) -> Unit) :
    DialogFragment() {
    private var touchOutside = true
    private var backPressed = true
    private var gravity = Gravity.CENTER
    private var animation = 0
    private var widthScale = 0f
    private var alpha = 1f
    private var dimAmount = 0.5f

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { touchOutside = cancel }
    fun setCanceledOnBackPressed(cancel: Boolean) = apply { backPressed = cancel }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    /** Window animation style; the default slides in from the bottom. */
    fun setButtonAnimation(style: Int = android.R.style.Animation_InputMethod) = apply { animation = style }
    /** Width as a share of the screen width; 0 keeps the layout's own width. */
    fun setWidthScale(scale: Float) = apply { widthScale = scale }
    fun setAlpha(alpha: Float) = apply { this.alpha = alpha }
    fun setDimAmount(amount: Float) = apply { dimAmount = amount }

    /**
     * A DialogFragment creates its Dialog before onCreateView runs, so the binder receives it
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).also { binder(it, dialog) }.root

    override fun onStart() {
        super.onStart()
        val d = dialog ?: return
        d.setCanceledOnTouchOutside(touchOutside)
        // Returning true consumes the key, so Back is swallowed only when backPressed is false;
        // every other case falls through to normal handling.
        d.setOnKeyListener { _, keyCode, _ -> !backPressed && keyCode == KeyEvent.KEYCODE_BACK }
        d.window?.apply {
            // Replaces the default window background with a transparent one, so only the inflated
            // layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            if (animation != 0) setWindowAnimations(animation)
            // A scale of 0.8 on a screen 1080 px wide gives 864 px; the height wraps its content.
            if (widthScale > 0) setLayout((context.resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes = attributes.also { it.alpha = alpha; it.dimAmount = dimAmount }
        }
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "CommonBindDialog")
}
