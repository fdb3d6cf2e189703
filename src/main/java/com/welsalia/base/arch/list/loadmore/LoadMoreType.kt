package com.welsalia.base.arch.list.loadmore

/** How a list asks for more rows; NONE loads the whole list at once. */
enum class LoadMoreType { NONE }
