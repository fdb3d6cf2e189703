/*
 * Adds nothing to BaseVMFragment; it only fixes the binding and view model type parameters.
 */
package com.bririvik.elcake.module.base

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

}
