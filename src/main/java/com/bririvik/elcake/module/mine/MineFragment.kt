/*
 * Backs a settings page whose layout binding receives this fragment as page, together with the
 * view model. Its click handlers open feedback, copy a contact address to the clipboard, show the
 * privacy policy and user agreement pages, or start an update check.
 */
package com.bririvik.elcake.module.mine

import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ChannelUtil
import com.bririvik.elcake.databinding.FragmentMineBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val mViewModel: MineViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    /** 反馈 */
    fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    /** 邮箱 */
    fun onClickContact(view: View) {
        DeviceUtil.setClipboardInviteCode("contact@mail.example", requireContext())
        longToast("已复制邮箱地址")
    }

    /** 隐私政策 */
    fun onClickPolicy(view: View) {
        WebPageFragment.start(this, ChannelUtil.getPrivacyUrl(context), "隐私政策")
    }

    /** 用户协议 */
    fun onClickAgreement(view: View) {
        WebPageFragment.start(this, ChannelUtil.getUserUrl(context), "用户协议")
    }

    /** 检查更新 */
    fun onClickUpdate(view: View) {
        // Starts the forced update check only when the view model has reported a pending update. A
        // value that is still false or null falls through to a toast saying the app is already
        // current.
        if(mViewModel.oIsNeedUpdate.value == true){
            launch {
                AhzyLib.checkAppUpdate(requireActivity(), true)
            }
        }else {
            longToast("当前已是最新版本")
        }
    }
}
