/*
 * Uploads the shared image and then offers a link to it through the system share sheet. The file
 * name and music id arrive in the bundle built by BirthdayShareFragment.start. sendQQ hashes the
 * file and requests an upload token for that hash. On success it uploads the file under a key
 * built from the same hash. If the upload succeeds, it starts an ACTION_SEND chooser whose text is
 * a link carrying the hash and the music id.
 */
package com.bririvik.elcake.module.birthdayshare

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel
import com.bririvik.elcake.util.Md5ForFile
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File

class BirthdayShareViewModel(
    private val app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * getString returns null when start was not the caller, so both fields are nullable.
     */
    val fileName: String? = bundle.getString("birthday_cake_data_bean_bitmap")
    val musicId: String? = bundle.getString("birthday_cake_data_music_id")

    private var mViewModelAction: ViewModelAction? = null
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction

    }


    interface ViewModelAction {

    }


    fun sendQQ() {
        val file = File(
            if (mContext.externalCacheDir != null) mContext.externalCacheDir!!
            else mContext.cacheDir, fileName
        )
        Log.e("qiniu", "name-->${file.name}")

        // A missing file ends the call silently, with no token request and no upload.
        if (!file.exists()) {
            return
        }

        val hex = Md5ForFile.md5ForFile(file)

        Log.e("qiniu", "hex-->${hex}")

        // The token is requested for the same hash-named object that the upload key below ends in;
        // the token string arrives as it and is passed as the third argument to put.
        execute { mainApi.getToken("${hex}.png") }
            .onSuccess {
                Log.e("qiniu", "token-->received")

                val configuration = Configuration.Builder()
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .build()
                val uploadManager = UploadManager(configuration)
                // The key depends only on the hash, so the same image content always maps to the
                // same stored object; for example, hex abc gives
                // product-matrix/birthday-cake/abc.png.
                val key = "product-matrix/birthday-cake/${hex}.png"

                uploadManager.put(file, key, it,
                    { key, info, res ->
                        if (info.isOK) {
                            Log.e("qiniu", "Upload Success")
                            Log.e("qiniu", "oss-->http://cdn.sample-cdn.example/$key")
                            // The link's m parameter carries the hash and v the music id; for
                            // example, hex abc and music id 7 give m=abc&v=7.
                            val url =
                                "http://share.sample-host.example:36666/cake/index.html?m=${hex}&v=${musicId}"

                            val sendIntent = Intent()
                            sendIntent.action = Intent.ACTION_SEND
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                            // Android requires this flag when startActivity is called on a Context
                            // that is not an Activity.
                            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            sendIntent.type = "text/plain"
                            mContext.startActivity(sendIntent)

                            Log.e("qiniu", "url-->$url")

                        } else {
                            Log.e("qiniu", "Upload Fail")
                        }
                        // Logged for both success and failure, after the share intent has been
                        // started.
                        Log.e("qiniu", "key:$key,\r\n info:$info,\r\n res:$res")

                    }, null)
            }
            .onError {
                // A failed token request is only logged, so nothing is shown to the user and no
                // upload is attempted.
                Log.e("qiniu", "onError: ${it.message}")
            }
    }
}
