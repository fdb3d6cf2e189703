/*
 * Lets the user build a birthday cake picture. Taps cycle through three cake backgrounds, five
 * adornments per cake, a candle count from 1 to 99 and three looping songs; the composed area is
 * then saved as an image and handed to the share screen. Every choice is written into the LiveData
 * fields of the BirthdayCakeDataBean held by the view model. mCakeIndex and mAdornIndex record
 * which array entries are shown and must stay in step with those fields. The public handlers each
 * take an unused View, matching a click listener. The ExoPlayer lives as long as the fragment: it
 * is paused in onStop and released in onDestroy.
 */
package com.bririvik.elcake.module.birthdaycake

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.BirthdayCakeDataBean
import com.bririvik.elcake.databinding.FragmentBirthdaycakeBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment
import com.bririvik.elcake.util.Config
import com.bririvik.elcake.util.ImgUtils
import com.rainy.ktx.dp2px
import com.rainy.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class BirthdaycakeFragment : MYBaseFragment<FragmentBirthdaycakeBinding, BirthdaycakeViewModel>(),
    BirthdaycakeViewModel.ViewModelAction {
    override val mViewModel: BirthdaycakeViewModel by viewModel()
    /**
     * Index into the current cake's adornment list, 0..4. Every cake change resets it to 0, so it
     * never points past the new list.
     */
    var mAdornIndex = 0
    /**
     * Index into mCakeBgRsList, 0..2. It also selects which adornment list and which candle
     * margins apply.
     */
    var mCakeIndex = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh; page exposes
        // this fragment's handlers to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mToolBar?.title = ""

        // The starting background and adornment are entry 0 of mCakeBgRsList and mAdornBgRsList1,
        // matching both indices starting at 0.
        mViewModel.birthdayCakeDataBean.value = BirthdayCakeDataBean(
            R.mipmap.cake_iv_bg_0,
            R.mipmap.cake_adorn_iv_bg_0_0,
            1,
            "",
            ""
        )


        mViewBinding.candleEtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty text, or text that parses to zero or less, falls back to 1. For example "0"
            // stores 1 and "42" stores 42; the stored value is then redrawn as digit images.
            override fun afterTextChanged(s: Editable) {
                if (mViewBinding.candleEtNumber.text.toString() != "" && mViewBinding.candleEtNumber.text.toString().toInt() > 0) {
                    mViewModel.birthdayCakeDataBean.value!!.candleValue.value = mViewBinding.candleEtNumber.text.toString().toInt()
                } else {
                    mViewModel.birthdayCakeDataBean.value!!.candleValue.value = 1
                }
                setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
            }
        })

    }


    /**
     * Three cake backgrounds. The entry at position i pairs with adornment list
     * mAdornBgRsList(i+1), as chosen in changeCake and changeAdorn.
     */
    val mCakeBgRsList = arrayOf(
        R.mipmap.cake_iv_bg_0,
        R.mipmap.cake_iv_bg_1,
        R.mipmap.cake_iv_bg_2
    )

    /**
     * Each of the three adornment lists holds five entries for one cake, so the adornment index
     * wraps at 4.
     */
    val mAdornBgRsList1 = arrayOf(
        R.mipmap.cake_adorn_iv_bg_0_0,
        R.mipmap.cake_adorn_iv_bg_0_1,
        R.mipmap.cake_adorn_iv_bg_0_2,
        R.mipmap.cake_adorn_iv_bg_0_3,
        R.mipmap.cake_adorn_iv_bg_0_4
    )
    val mAdornBgRsList2 = arrayOf(
        R.mipmap.cake_adorn_iv_bg_1_0,
        R.mipmap.cake_adorn_iv_bg_1_1,
        R.mipmap.cake_adorn_iv_bg_1_2,
        R.mipmap.cake_adorn_iv_bg_1_3,
        R.mipmap.cake_adorn_iv_bg_1_4
    )
    val mAdornBgRsList3 = arrayOf(
        R.mipmap.cake_adorn_iv_bg_2_0,
        R.mipmap.cake_adorn_iv_bg_2_1,
        R.mipmap.cake_adorn_iv_bg_2_2,
        R.mipmap.cake_adorn_iv_bg_2_3,
        R.mipmap.cake_adorn_iv_bg_2_4
    )
    /**
     * Advances the cake cyclically, 0→1→2→0, and always resets the adornment to the first entry of
     * the new cake's list. The when then picks the matching list and sets candleHeight's top
     * margin and candleTvHeight's bottom margin: cake 1 uses 10dp and 83dp, cake 2 uses 15dp and
     * 60dp, cake 0 uses 0dp and 83dp.
     */
    fun changeCake(view: View) {
        if (mCakeIndex<mCakeBgRsList.size-1){
            mCakeIndex+=1
            mViewModel.birthdayCakeDataBean.value!!.cakeBgRs.value = mCakeBgRsList[mCakeIndex]
            mAdornIndex=0
        }else {
            mCakeIndex=0
            mAdornIndex=0
            mViewModel.birthdayCakeDataBean.value!!.cakeBgRs.value = mCakeBgRsList[mCakeIndex]
        }
        when(mCakeIndex){
            1 ->{
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value = mAdornBgRsList2[mAdornIndex]
                setTopMargin(mViewBinding.candleHeight, 10.dp2px)
                setBottomMargin(mViewBinding.candleTvHeight, 83.dp2px)
            }
            2 ->{
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value = mAdornBgRsList3[mAdornIndex]
                setTopMargin(mViewBinding.candleHeight, 15.dp2px)
                setBottomMargin(mViewBinding.candleTvHeight, 60.dp2px)
            }
            else -> {
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value = mAdornBgRsList1[mAdornIndex]
                setTopMargin(mViewBinding.candleHeight, 0.dp2px)
                setBottomMargin(mViewBinding.candleTvHeight, 83.dp2px)
            }
        }

    }
    /**
     * Replaces only the bottom margin and keeps the other three. The view's layout params must be
     * MarginLayoutParams or the cast throws; assigning them back makes the view lay out again.
     */
    fun setBottomMargin(view: View,bottomMargin: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
        view.layoutParams = params
    }
    /**
     * Same as setBottomMargin, but replaces the top margin.
     */
    fun setTopMargin(view: View,topMargin: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }


    /**
     * Steps the adornment within the current cake's five-entry list, wrapping from 4 back to 0.
     * For example, on cake 1 with mAdornIndex 4, the next tap shows mAdornBgRsList2[0].
     */
    fun changeAdorn(view: View){
        when(mCakeIndex){
            1 ->{
                if (mAdornIndex<mAdornBgRsList2.size-1){
                    mAdornIndex+=1
                }else{
                    mAdornIndex=0
                }
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value =mAdornBgRsList2[mAdornIndex]
            }
            2 ->{
                if (mAdornIndex<mAdornBgRsList3.size-1){
                    mAdornIndex+=1
                }else{
                    mAdornIndex=0
                }
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value =mAdornBgRsList3[mAdornIndex]
            }
            0 -> {
                if (mAdornIndex<mAdornBgRsList1.size-1){
                    mAdornIndex+=1
                }else{
                    mAdornIndex=0
                }
                mViewModel.birthdayCakeDataBean.value!!.cakeAdornRs.value =mAdornBgRsList1[mAdornIndex]
            }
        }
    }
    /**
     * Shows the count as two digit images looked up by name in mipmap. For 37 the tens image is
     * candle_img_iv_3 and the units image is candle_img_iv_7. For 5 the tens digit is 0, so the
     * decade view is hidden and only candle_img_iv_5 shows.
     */
    fun setCandle(year :Int) {
        val tens = year/10 //十位
        val units = year%10 //个位
        val tensResName = "candle_img_iv_$tens"
        val tensResId = resources.getIdentifier(tensResName, "mipmap", context?.packageName)
        val unitsResName = "candle_img_iv_$units"
        val unitsResId = resources.getIdentifier(unitsResName, "mipmap", context?.packageName)
        if (tens==0) {
            mViewBinding.candleDecade.visibility = View.GONE
        } else {
            mViewBinding.candleDecade.visibility = View.VISIBLE
        }
        mViewBinding.candleDecade.setImageResource(tensResId)
        mViewBinding.candleUntis.setImageResource(unitsResId)
    }
    /**
     * The first tap only reveals the candle settings panel. Once it is visible, each tap acts like
     * addCandle: the count rises by one and wraps from 99 to 1.
     */
    fun changeCandle(view: View) {
        if (mViewBinding.candleSetVisible.visibility != View.VISIBLE){
            mViewBinding.candleSetVisible.visibility = View.VISIBLE
        }else if ( mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! < 99){
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value =
                mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! + 1
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }else{
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value = 1
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }
    }

    /**
     * Raises the count by one within 1..99, wrapping 99 to 1. It writes the value to the bean,
     * mirrors it into the text field and redraws the digits.
     */
    fun addCandle(view: View) {
        if (mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! < 99){
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value =
                mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! + 1
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }else{
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value = 1
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }
    }
    /**
     * Lowers the count by one, wrapping from 1 up to 99, with the same three updates as addCandle.
     */
    fun reduceCandle(view: View) {
        if (mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! > 1){
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value =
                mViewModel.birthdayCakeDataBean.value!!.candleValue.value!! - 1
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }else{
            mViewModel.birthdayCakeDataBean.value!!.candleValue.value = 99
            mViewBinding.candleEtNumber.setText(mViewModel.birthdayCakeDataBean.value!!.candleValue.value.toString())
            setCandle(mViewModel.birthdayCakeDataBean.value!!.candleValue.value!!)
        }
    }

    /**
     * Only ever shows candleTvHeight; nothing here hides it again.
     */
    fun setWishVisibility(view: View) {
        if (mViewBinding.candleTvHeight.visibility != View.VISIBLE){
            mViewBinding.candleTvHeight.visibility = View.VISIBLE
        }
    }
    /**
     * Number of the current song, 1..3. It picks the asset birthday_song<n>.mp3 and is passed to
     * the share screen as a string.
     */
    var musicId = 1

    /**
     * Without the write storage permission, it only requests Config.PERMISSIONS2 with request code
     * 1 and plays nothing, so the user must tap again. When nothing is playing, it restarts from
     * song 1. When a song is playing, it advances 1→2→3→1 (song 3 playing switches to song 1) and
     * records the asset name in musicURL.
     */
    fun playMusic(view: View){
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this.requireActivity(),
                Config.PERMISSIONS2,
                1
            )
        } else {
            if (!mMyPlayer.isPlaying){
                musicId = 1
                play("birthday_song1.mp3")
                mViewModel.birthdayCakeDataBean.value?.musicURL?.value = "birthday_song1.mp3"
            }else{
                mMyPlayer.pause()
                if (musicId<3){
                    musicId+=1
                }else{musicId=1}
                play("birthday_song${musicId}.mp3")
                mViewModel.birthdayCakeDataBean.value?.musicURL?.value = "birthday_song$musicId.mp3"
            }
        }
    }


    /**
     * Renders the view as it currently looks into a new ARGB_8888 bitmap of the same size. The
     * view must be laid out first, because a zero width or height makes createBitmap throw.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //获得view的宽高
        val width: Int = view.width
        val height: Int = view.height
        //创建一个bitmap
       val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        //将view画到bitmap上
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // save the picture
    fun saveXmlImg(view: View) {
        // With the permissions held, the saveXmlImgData area is captured and written to the cache
        // as birthdayCake.png. Only if saving succeeds is the share screen started with that file
        // name and the current musicId.
        if (PermissionsUtil.hasPermission(requireContext(), *Config.PERMISSIONS2)){
            val bitmap = getBitmapFromView(mViewBinding.saveXmlImgData)
         if (bitmap != null) {
             if (ImgUtils.saveImageToCache(context, bitmap, "birthdayCake.png")){
                 BirthdayShareFragment.start(this,"birthdayCake.png",musicId.toString())
                }
            }
        }else{
            // Without the permissions, it only asks for them. The granted callback does nothing,
            // so saving happens on the next tap; a denial shows a toast posted to the main thread.
            PermissionsUtil.requestPermission(requireContext(), object : PermissionListener {
                override fun permissionGranted(permission: Array<out String>) {
                }

                override fun permissionDenied(permission: Array<out String>) {
                    //授权失败
                    Handler(Looper.getMainLooper()).post { context!!.longToast("未获得权限,无法使用") }
                }
            }, *Config.PERMISSIONS2)
        }
    }

    fun play(name:String){
        val mediaItem = MediaItem.fromUri(Uri.parse("file:///android_asset/$name"))
        mMyPlayer.setMediaItem(mediaItem)
        mMyPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mMyPlayer.prepare()
        mMyPlayer.play()
    }
    /**
     * Built once per fragment instance with Utils.app instead of the fragment's context. It is
     * released in onDestroy and cannot be used after that.
     */
    private val mMyPlayer: ExoPlayer = ExoPlayer.Builder(Utils.app).build()
    override fun onStop() {
        super.onStop()
        // Pausing here stops the song once the screen is no longer visible.
        mMyPlayer.pause()
    }
    override fun onDestroy() {
        super.onDestroy()
        mMyPlayer.release()
    }
    override fun isSupportToolbar(): Boolean {
        return false
    }
    companion object{
        /**
         * Starts this fragment through IntentStarter, passing any as the caller to
         * IntentStarter.create.
         */
        fun start( any: Any ) {
            IntentStarter.create(any).startFragment(BirthdaycakeFragment::class.java)
        }
    }
}
