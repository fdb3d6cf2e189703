/*
 * Shows one web page inside the shared fragment host. start puts the url and title into the launch
 * data, and onActivityCreated reads both back, titling the toolbar first and then loading the url.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.databinding.FragmentWebPageBinding

/** Shows a web page, its title in the toolbar. */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, BaseViewModel>() {
    companion object {
        fun start(any: Any, url: String, title: String) {
            IntentStarter.create(any).withData(IntentConstants.INTENT_URL, url)
                .withData(IntentConstants.INTENT_TITLE, title).startFragment(WebPageFragment::class.java)
        }
    }

    override val mViewModel: BaseViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(BaseViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mToolBar?.title = arguments?.getString(IntentConstants.INTENT_TITLE)
        // A plain WebViewClient makes tapped links load inside this WebView rather than leaving
        // for a browser.
        mViewBinding.webView.webViewClient = WebViewClient()
        // With no url argument the method returns here and nothing is loaded.
        mViewBinding.webView.loadUrl(arguments?.getString(IntentConstants.INTENT_URL) ?: return)
    }
}
