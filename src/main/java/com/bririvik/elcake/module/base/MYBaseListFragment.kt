/*
 * Adds no members to BaseListFragment; it passes through the binding, view model and item type
 * parameters.
 */
package com.bririvik.elcake.module.base

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> :
    BaseListFragment<VB, VM, T>() {

}
