/*
 * Top-level shortcuts that read and write one shared SPUtils store named by DEFAULT_SP_NAME, so
 * callers pass only a key.
 */
package com.rainy.ktx

import com.rainy.utils.SPUtils

private const val DEFAULT_SP_NAME = "default"

/**
 * Created once when this file's class is first loaded, and every function below goes through it.
 */
private val mainSp = SPUtils(DEFAULT_SP_NAME)

fun spPutString(key: String, value: String){
    mainSp.putString(key, value)
}

fun spPutInt(key: String, value: Int){
    mainSp.putInt(key, value)
}

fun spPutFloat(key: String, value: Float){
    mainSp.putFloat(key, value)
}

fun spPutLong(key: String, value: Long){
    mainSp.putLong(key, value)
}

fun spPutBoolean(key: String, value: Boolean){
    mainSp.putBoolean(key, value)
}

/**
 * Defaults differ by type: -1 for float and long, 0 for int, an empty string for strings and false
 * for booleans.
 */
fun spGetString(key: String, defaultValue: String = ""): String = mainSp.getString(key, defaultValue)

fun spGetInt(key: String, defaultValue: Int = 0): Int = mainSp.getInt(key, defaultValue)

fun spGetFloat(key: String, defaultValue: Float = -1F): Float = mainSp.getFloat(key, defaultValue)

fun spGetLong(key: String, defaultValue: Long = -1L): Long = mainSp.getLong(key, defaultValue)

fun spGetBoolean(key: String, defaultValue: Boolean = false): Boolean = mainSp.getBoolean(key, defaultValue)

fun spRemove(key: String){
    mainSp.remove(key)
}

fun spClear(){
    mainSp.clear()
}
