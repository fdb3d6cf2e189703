package com.bririvik.elcake.data.event

/** Posted on EventBus when the tab at [index], already current, is tapped again. */
data class TabDoubleClickEvent(val index: Int)
