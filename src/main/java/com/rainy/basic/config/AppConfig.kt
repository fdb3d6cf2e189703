package com.rainy.basic.config

/** Receiver of the library configuration blocks, such as AppConfig.http { }. */
object AppConfig
