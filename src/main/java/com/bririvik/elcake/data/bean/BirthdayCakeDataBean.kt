package com.bririvik.elcake.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * The cake being composed: background and decoration images, candle count, wish and song.
 */
class BirthdayCakeDataBean(cakeBgRs: Int, cakeAdornRs: Int, candleValue: Int, wish: String, musicURL: String) {
    val cakeBgRs = MutableLiveData(cakeBgRs)
    val cakeAdornRs = MutableLiveData(cakeAdornRs)
    val candleValue = MutableLiveData(candleValue)
    val wish = MutableLiveData(wish)
    val musicURL = MutableLiveData(musicURL)
}
