package com.welsalia.common.module.policy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.ClockUserDialog

/**
 * The privacy agreement: links to the policy pages and the first-launch agreement dialog.
 */
object PrivacyPolicyDialog {
    /** [text] as a link that opens [url] in the web page, titled [text]. */
    fun generateSpan(context: Context, text: String, url: String): CharSequence =
        SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = WebPageFragment.start(context, url, text)
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** Asks for the agreement; agreeing stores it, then runs [agree]; refusing runs [refuse]. */
    fun show(activity: FragmentActivity, refuse: () -> Unit, agree: () -> Unit) =
        ClockUserDialog().show(activity, refuse) {
            AhzySpHelper.setAgreement(activity, true)
            agree()
        }
}
