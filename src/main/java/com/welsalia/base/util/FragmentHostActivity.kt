/*
 * Shows one fragment full-screen in a FrameLayout with id fragmentHost. On a fresh start it builds
 * the fragment whose class name IntentStarter put in EXTRA_FRAGMENT and gives it the EXTRA_ARGS
 * bundle.
 */
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.R

/** Hosts the fragment named in the intent by [IntentStarter], with the intent's arguments. */
class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentHost })
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        // The bundle gets the activity's class loader so the app's Parcelable and Serializable
        // values in it can be read.
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)?.apply { classLoader = this@FragmentHostActivity.classLoader }
        supportFragmentManager.beginTransaction().replace(R.id.fragmentHost, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        const val EXTRA_ARGS = "fragment_args"
    }
}
