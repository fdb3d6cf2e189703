/*
 * Stores the privacy agreement flag and the signed-in user in the private preferences file
 * ahzy_sp. The user is written as Gson JSON and read back the same way.
 */
package com.welsalia.common.common

import android.content.Context
import com.google.gson.Gson
import com.welsalia.common.data.bean.User

/** Keeps the privacy agreement and the signed-in user (as JSON) in SharedPreferences. */
object AhzySpHelper {
    private const val KEY_AGREEMENT = "agreement"
    private const val KEY_USER = "user"

    private fun sp(context: Context) = context.getSharedPreferences("ahzy_sp", Context.MODE_PRIVATE)

    fun isAgreement(context: Context): Boolean = sp(context).getBoolean(KEY_AGREEMENT, false)

    fun setAgreement(context: Context, agree: Boolean) = sp(context).edit().putBoolean(KEY_AGREEMENT, agree).apply()

    /**
     * Null when no user was ever stored, or after logout removed the key.
     */
    fun getUser(context: Context): User? = sp(context).getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    fun setUser(context: Context, user: User) = sp(context).edit().putString(KEY_USER, Gson().toJson(user)).apply()

    fun logout(context: Context) = sp(context).edit().remove(KEY_USER).apply()
}
