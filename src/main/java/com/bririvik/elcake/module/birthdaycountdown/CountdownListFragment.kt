/*
 * Lists saved birthday countdowns without load-more and keeps the list in step with LitePal. A tap
 * opens the detail screen for that Countdown. A long press opens a dialog that deletes the record
 * or toggles its pinned state, then asks the view model to refresh. Pinning swaps timestamps: the
 * old time moves into topTime and time becomes now, so the view model's newest-first sort lifts
 * the item to the top; unpinning moves the old time back.
 */
package com.bririvik.elcake.module.birthdaycountdown

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.CountdownFragmentListBinding
import com.bririvik.elcake.module.addbirthday.AddBirthdayFragment
import com.bririvik.elcake.module.base.MYBaseListFragment
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckFragment
import com.rainy.dialog.commonDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import java.util.Date

class CountdownListFragment : MYBaseListFragment<CountdownFragmentListBinding, CountdownListViewModel, Countdown>() {

    companion object {

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(CountdownListFragment::class.java)
        }

        /**
         * Creates the fragment through the manager's FragmentFactory and gives it an empty
         * arguments Bundle.
         */
        fun getInstance(fragmentManager: FragmentManager): Fragment =
            fragmentManager.fragmentFactory.instantiate(
                CountdownListFragment::class.java.classLoader,
                CountdownListFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
    }

    override val mViewModel: CountdownListViewModel by viewModel()

    override val mAdapter: CommonAdapter<Countdown> =
        createPageAdapter(14, R.layout.item_countdown, 10)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewModel.onFetchData()
        // Exposes this fragment to the layout binding as page.
        mViewBinding.page = this

        mToolBar?.title = ""
    }

    override fun isSupportToolbar() = false

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE


    override fun onItemClick(view: View, t: Countdown, position: Int) {
        BirthdayCheckFragment.start(this, t)
    }

    override fun onItemLongClick(view: View, t: Countdown, position: Int): Boolean {

        commonDialog {
            setLayoutRes(R.layout.dialog_delete) { view, dialog ->
                val matches = LitePal.where("profilePhotoUrl = ? and name = ?",t.profilePhotoUrl,t.name)
                    .find(BirthdayLitePalDataBean::class.java)
                // Only the first row matching this item's photo URL and name is used. A topTime of
                // 0 means the row is not pinned, so the label offers to pin; otherwise it offers
                // to unpin.
                if (matches?.get(0)!!.topTime == 0L) {
                    view.findViewById<TextView>(R.id.tv_top).text = "置顶"
                } else {
                    view.findViewById<TextView>(R.id.tv_top).text = "取消置顶"
                }
                view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    // Deletion matches on time rather than on photo URL and name, so every row
                    // sharing this item's time is removed.
                    LitePal.deleteAll("BirthdayLitePalDataBean", "time = ?", t.time.toString())
                    dialog!!.dismiss()
                    mViewModel.onRefresh()
                }
                view.findViewById<TextView>(R.id.tv_top).setOnClickListener {
                    //置顶逻辑

                    if (matches?.get(0)!!.topTime == 0L) {
                        matches[0].topTime = matches[0].time
                        matches[0].time = Date().time
                        matches[0].save()
                    } else {
                        matches[0].time = matches[0].topTime
                        matches[0].topTime = 0L
                        matches[0].save()
                    }
                    dialog!!.dismiss()
                    mViewModel.onRefresh()
                }
            }
        }.show(this)

        return true
    }

    override fun onResume() {
        // Reloads on each return to the screen, for instance after adding a birthday, but skips
        // the reload while a load is already running.
        if (!mViewModel.isLoading){
            mViewModel.onRefresh()
        }
        super.onResume()
    }
    fun goToAddBirthdayClick(view: View) {
        AddBirthdayFragment.start(this@CountdownListFragment)
    }
}
