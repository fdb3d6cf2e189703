package com.rainy.utils

import android.app.Application

object Utils {
    /** Set by the Application in onCreate, before anything reads it. */
    lateinit var app: Application
}
