package com.welsalia.common

/**
 * Library settings passed to AhzyLib.init; nothing reads a setting yet.
 */
class AhzyConfig
