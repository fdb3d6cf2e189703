/*
 * Contract for a page that can scroll back to its top.
 */
package com.bririvik.elcake.widget.tab

interface IScrollTop {
    /**
     * 使页面回到顶部
     */
    fun scrollTop()
}
