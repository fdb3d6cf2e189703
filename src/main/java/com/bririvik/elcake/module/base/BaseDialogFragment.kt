/*
 * Base dialog fragment that inflates its binding through invokeInflate, builds a Dialog with no
 * background from the fragment theme, and runs coroutines on a main-thread scope that it owns.
 * Subclasses choose how the dialog cancels by overriding the two hooks, which onCreateDialog reads
 * once. They do their view setup in initView, which runs after the binding is assigned.
 */
package com.bririvik.elcake.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.welsalia.base.util.invokeInflate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope by MainScope() {

    /**
     * ViewDataBinding
     */
    protected lateinit var mViewBinding: VB

    /**
     * Return whether touching outside window will cancel this dialog
     *
     * @return true if it cancels
     */
    open fun canceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Return whether dialog can be canceled
     *
     * @return False if cannot
     */
    open fun cancelable(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the window and decor backgrounds are cleared, so only the inflated layout draws the
        // dialog.
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(cancelable())
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside())//点击外部取消
        // Returning true consumes the key. While canceledOnTouchOutside() is false, every key
        // event is swallowed, Back included. cancelable() plays no part in this decision.
        dialog.setOnKeyListener { _, _, _ ->
            return@setOnKeyListener !canceledOnTouchOutside()
        }//拦截按键事件（包括Back）
        return dialog
    }

    /**
     *  透明状态栏等系统配置（会影响状态栏显示）
     */
    private fun initSystemUI(dialog: Dialog) {
        dialog.window!!.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before initView, so subclasses can use mViewBinding there. The
        // unchecked cast relies on invokeInflate producing the subclass's binding type.
        mViewBinding = this.invokeInflate(inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    /**
     * Cancels the MainScope, which ends any coroutine launched from this fragment once it
     * detaches.
     */
    override fun onDetach() {
        super.onDetach()
        cancel()
    }
}
