package com.welsalia.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/** Does nothing once the fragment is detached. */
fun Fragment.longToast(text: CharSequence) {
    context?.longToast(text)
}
