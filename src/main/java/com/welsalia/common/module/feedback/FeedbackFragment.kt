/*
 * A screen with a text box and a send button. FeedbackFragment.start opens it in
 * FragmentHostActivity. A tap hands the text to FeedbackViewModel, which sends it through MainApi
 * with the app's channel, and the result comes back as a toast.
 */
package com.welsalia.common.module.feedback

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.databinding.FragmentFeedbackBinding
import com.welsalia.common.net.MainApi
import com.welsalia.common.util.ChannelUtil
import org.koin.java.KoinJavaComponent.inject

/** Sends what the user writes to the server and toasts the server's answer. */
class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>() {
    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FeedbackFragment::class.java)
        }
    }

    /**
     * Created on first use with the host activity's application, so it must not be read before the
     * fragment is attached.
     */
    override val mViewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(FeedbackViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mToolBar?.title = "意见反馈"
        mViewBinding.btnSend.setOnClickListener {
            // Each tap sends a new request, even with empty text. An error without a message shows
            // a fixed fallback text.
            mViewModel.send(mViewBinding.etFeedback.text.toString())
                .onSuccess { longToast(it) }
                .onError { longToast(it.message ?: "提交失败") }
        }
    }
}

class FeedbackViewModel(app: Application) : BaseViewModel(app) {
    fun send(content: String) = execute {
        // MainApi is looked up from Koin on each send.
        inject<MainApi>(MainApi::class.java).value.feedback(content, ChannelUtil.getUmengChannel(mContext))
    }
}
