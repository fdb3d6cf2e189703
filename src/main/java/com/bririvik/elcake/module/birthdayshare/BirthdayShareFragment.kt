/*
 * Shows a previously saved image and lets the user go back or share it through the view model's
 * sendQQ. The start helper puts a file name and a music id into the fragment arguments, and Koin
 * passes that bundle to BirthdayShareViewModel. On activity creation the fragment registers itself
 * with the view model and fills the binding. It then decodes the named file from the cache
 * directory and displays it.
 */
package com.bririvik.elcake.module.birthdayshare

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.bririvik.elcake.databinding.FragmentBirthdayShareBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.io.File
import java.io.FileInputStream
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class BirthdayShareFragment : MYBaseFragment<FragmentBirthdayShareBinding, BirthdayShareViewModel>(),
    BirthdayShareViewModel.ViewModelAction {
    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Koin builds the view model with the arguments bundle, so the keys written by start reach its
     * constructor; NONE skips locking, so first access must come from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BirthdayShareViewModel> {
            parametersOf(arguments)
        }
    }

    override val mViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)

        // The binding is filled before decoding, so layout handlers such as onBack and onSendQQ
        // are wired even if the image step throws.
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        mToolBar?.setTitle("")

        Log.d("filename", "onActivityCreated: ${mViewModel.fileName}")
        // Uses the external cache if the device has one, else the internal cache, the same choice
        // sendQQ makes, so both resolve the same file.
        val cacheDir: File? = if (context?.externalCacheDir != null) context?.externalCacheDir
        else context?.cacheDir
        val filePath = File(cacheDir, mViewModel.fileName).absolutePath

        // use closes the stream after decoding, even when decoding throws.
        val bitmap = FileInputStream(filePath).use { BitmapFactory.decodeStream(it) }


        mViewBinding.birthdayShareXmlBitmap.setImageBitmap(bitmap)


    }

    fun onBack(view: View) {
        onToolbarBackPress()
    }

    fun onSendQQ(view: View) {
        Log.d(TAG, "onSendQQ: ")
        mViewModel.sendQQ()
    }

    companion object {
        /**
         * The two keys must match the ones BirthdayShareViewModel reads.
         */
        fun start(any: Any, fileName: String, musicId: String) {
            IntentStarter.create(any)
                .withData("birthday_cake_data_bean_bitmap", fileName)
                .withData("birthday_cake_data_music_id", musicId)
                .startFragment(BirthdayShareFragment::class.java)
        }
    }

}
