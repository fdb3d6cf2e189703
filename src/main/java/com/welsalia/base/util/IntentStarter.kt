/*
 * Builds one intent for FragmentHostActivity. Calls to withData gather values into a single
 * Bundle, and startFragment sends that bundle with the fragment's class name, started from the
 * caller given to create.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starts a fragment in [FragmentHostActivity] from an Activity, a Fragment or a Context; the data become its arguments. */
class IntentStarter private constructor(private val any: Any) {
    private val args = Bundle()

    fun withData(key: String, value: Any?): IntentStarter = apply {
        // Branch order matters: String, Int, Long and Boolean are also Serializable, so each is
        // caught by its typed put first. Any other Serializable, such as a Double or an ArrayList,
        // falls through to putSerializable.
        when (value) {
            // A null value still stores the key, with a null String.
            null -> args.putString(key, null)
            is Parcelable -> args.putParcelable(key, value)
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is Boolean -> args.putBoolean(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported value for $key: ${value.javaClass.name}")
        }
    }

    fun startFragment(cls: Class<out Fragment>) {
        // A detached fragment makes requireContext throw, and a caller that is neither a Fragment
        // nor a Context fails the cast.
        val context = if (any is Fragment) any.requireContext() else any as Context
        val intent = Intent(context, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
            .putExtra(FragmentHostActivity.EXTRA_ARGS, args)
        // Only an Activity or a Fragment has a task to join; any other Context needs
        // FLAG_ACTIVITY_NEW_TASK.
        when (any) {
            is Fragment -> any.startActivity(intent)
            is Activity -> any.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        fun create(any: Any) = IntentStarter(any)
    }
}
