/*
 * Shows a dialog anchored to the bottom that asks the user to accept the user agreement and
 * privacy policy before going on. show builds the dialog and hands its binding to setInfo, which
 * fills the text with two link spans and wires the two buttons. Tapping outside and pressing back
 * are both turned off, so the user leaves only through one of the buttons.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.welsalia.common.databinding.DialogClockUserBinding
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.welsalia.common.util.ChannelUtil
import com.rainy.dialog.CommonBindDialog

class ClockUserDialog {
    fun show(
        context: FragmentActivity, cancel: (() -> Unit)? = null, agree: (() -> Unit)? = null
    ) {
        CommonBindDialog<DialogClockUserBinding>(
            R.layout.dialog_clock_user
        ) { binding, dialog ->
            setInfo(binding, dialog, context, cancel, agree)
        }.setCanceledOnTouchOutside(false).setCanceledOnBackPressed(false).setGravity(Gravity.BOTTOM)
            .setButtonAnimation().setWidthScale(1f).setAlpha(1f).setDimAmount(0.2f).show(context)
    }

    private fun setInfo(
        binding: DialogClockUserBinding,
        dialog: Dialog?,
        context: FragmentActivity,
        cancel: (() -> Unit)? = null,
        agree: (() -> Unit)? = null
    ) {
        // Without LinkMovementMethod, taps on the appended clickable spans would not reach them.
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first stops a repeated setup from stacking a second copy of the text.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        PrivacyPolicyDialog.generateSpan(context, "《用户协议》", ChannelUtil.getUserUrl(context))
            .also { binding.tvUser.append(it) }
        binding.tvUser.append("和")
        PrivacyPolicyDialog.generateSpan(context, "《隐私政策》", ChannelUtil.getPrivacyUrl(context))
            .also { binding.tvUser.append(it) }
        // Both buttons dismiss before running their callback, and a null dialog only skips the
        // dismissal.
        binding.tvRefresh.setOnClickListener {
            dialog?.dismiss()
            cancel?.invoke()
        }
        binding.tvAgree.setOnClickListener {
            dialog?.dismiss()
            agree?.invoke()
        }
    }
}
