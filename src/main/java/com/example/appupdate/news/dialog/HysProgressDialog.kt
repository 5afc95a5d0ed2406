/*
 * Offers an app update in a dialog, then either installs an existing APK or downloads it with a
 * progress view and installs it when the download finishes. The Builder fills an
 * UpdateDialogController, apply() stores it in the fragment, and the instance-state bundle saves
 * and restores it. Pressing OK checks storage permission and registers a connectivity receiver on
 * the host activity. That receiver starts, resumes or pauses the lazily created download task as
 * the network comes and goes. The task's listener updates the progress views and, on completion,
 * dismisses the dialog, installs the file and notifies the OnDownloadListener.
 */
package com.example.appupdate.news.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.example.appupdate.R
import com.example.appupdate.news.dialog.base.BaseDialogFragment
import com.example.appupdate.news.dialog.params.BaseDialogController
import com.example.appupdate.news.dialog.params.UpdateDialogController
import com.example.appupdate.news.download.core.DownloadListenerImpl
import com.example.appupdate.news.download.ktx.createDownloadFile
import com.example.appupdate.news.download.ktx.createDownloadTask
import com.example.appupdate.news.interf.OnDownloadListener
import com.example.appupdate.news.interf.OnViewListener
import com.example.appupdate.news.utils.PermissionConstant
import com.example.appupdate.news.utils.PermissionUtils
import com.example.appupdate.news.utils.UpdateUtils
import com.example.appupdate.view.BubbleSeekBar

class HysProgressDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Bytes per megabyte (1024 × 1024), used to turn byte counts into the "M" figures; for
     * example, 5242880 bytes shows as 5.00.
     */
    var ratio = 1048576
    internal var txtProgressPercent: TextView? = null
    internal var txtProgress: TextView? = null
    internal var seekBar: BubbleSeekBar? = null
    private var llProgress: LinearLayout? = null
    private var llButton: LinearLayout? = null
    private var apkPath: String? = null
    private var handler: Handler? = null
    private var tvNetState: TextView? = null
    private var mActivity: FragmentActivity? = null
    private var mReceiver: DownloadReceiver? = null
    /**
     * Set by apply() or restored in onCreate; nearly every later use dereferences it with !!, so
     * it must be non-null before the view is built.
     */
    internal var updateDialogParams: UpdateDialogController? = null
    override fun apply(controller: BaseDialogController) {
        super.apply(controller)
        // The cast throws if the controller is not an UpdateDialogController.
        updateDialogParams = controller.clone() as UpdateDialogController
    }

    override fun getLayout(): Int {
        return R.layout.hys_dialog_update_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment goes through newInstance without apply(), so its parameters come
        // only from the bundle written in onSaveInstanceState.
        if (savedInstanceState != null) getState(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        val tvVersion = view.findViewById<TextView>(R.id.tv_version)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvUpdateTitle = view.findViewById<TextView>(R.id.tv_update_title)
        tvNetState = view.findViewById(R.id.tv_net_state)
        llButton = view.findViewById(R.id.ll_button)
        llProgress = view.findViewById(R.id.ll_progress)
        seekBar = view.findViewById(R.id.seekbar)
        txtProgressPercent = view.findViewById(R.id.txt_progress_percent)
        txtProgress = view.findViewById(R.id.txt_progress)
        tvDesc?.text = updateDialogParams?.desc ?: ""
        // Null parameters leave the version and title blank instead of failing here.
        tvVersion.text = if (updateDialogParams == null) "" else updateDialogParams!!.versionNo
        tvUpdateTitle?.text =
            if (updateDialogParams == null) "" else updateDialogParams!!.updateTitle
        tvOk.visibility = View.VISIBLE
        // A forced update hides Cancel, so OK is the only way out (see the key listener in
        // initEvent).
        tvCancel.visibility = if (updateDialogParams == null
            || !updateDialogParams!!.isForceUpdate
        ) View.VISIBLE else View.GONE
        tvOk.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        // Lets the caller adjust the inflated layout; it receives the root view and this dialog.
        if (updateDialogParams!!.onViewListener != null) {
            updateDialogParams!!.onViewListener!!.onLayout(view, this)
        }
    }

    private fun getState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            updateDialogParams = savedInstanceState.getParcelable("DIALOG_PARAMS")
        }
    }

    override fun initData() {}
    override fun initEvent() {
        if (dialog != null) {
            // A forced update swallows the back key
            dialog!!.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                keyCode == KeyEvent.KEYCODE_BACK && updateDialogParams!!.isForceUpdate
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Without the storage permission group, OK shows a toast and changes nothing.
            R.id.tv_ok -> if (PermissionUtils.isGranted(context, *PermissionConstant.GROUP_STORAGE)) {
                // Hiding the buttons also stops a second OK press from registering a second
                // receiver.
                llButton!!.visibility = View.GONE
                llProgress!!.visibility = View.VISIBLE
                handler = Handler(Looper.myLooper()!!)
                // The path is the save directory plus versionNo plus ".apk"; for example,
                // versionNo "2.1" gives "<dir>2.1.apk".
                apkPath = UpdateUtils.getApkSaveDir(context) + updateDialogParams!!.versionNo + ".apk"
                // When getUnInstallApkInfo returns true for that path, no download happens: the
                // dialog closes, the existing file is installed, the listener is told, and no
                // receiver is registered.
                if (UpdateUtils.getUnInstallApkInfo(context, apkPath)) {
                    dismissDialog()
                    UpdateUtils.installApk(context, apkPath)
                    if (updateDialogParams!!.onDownloadListener != null) {
                        updateDialogParams!!.onDownloadListener!!.onLoadSuccess(apkPath)
                    }
                    return
                }
                // The download is started by the receiver once the network state is known
                mReceiver = DownloadReceiver()
                val filter = IntentFilter().apply {
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                }
                // Registered on the activity, not the fragment, so onDestroy must unregister it
                // through mActivity.
                mActivity!!.registerReceiver(mReceiver, filter)
            } else Toast.makeText(
                context,
                getString(R.string.lib_update_is_granted),
                Toast.LENGTH_SHORT
            ).show()
            R.id.tv_cancel -> {
                dismissDialog()
                // Cancel dismisses before notifying, so onCancel runs with the dialog already
                // closing.
                if (updateDialogParams!!.onDownloadListener != null) updateDialogParams!!.onDownloadListener!!.onCancel()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that getState reads back.
        outState.putParcelable("DIALOG_PARAMS", updateDialogParams)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity; the receiver
        // registration depends on this reference.
        mActivity = context as FragmentActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // A non-null mReceiver means OK started the download flow. Touching downloadTask here
            // can create it lazily if no broadcast has arrived yet. Any exception from pausing or
            // unregistering is swallowed so destruction continues.
            if (mReceiver != null) downloadTask.pauseDownload()
            if (mReceiver != null && mActivity != null) mActivity!!.unregisterReceiver(mReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        // onDestroy runs before this, so the activity reference is still available for
        // unregistering.
        mActivity = null
    }

    /**
     * Every setter dereferences updateDialogParams, which only getParams creates, so setters throw
     * until getParams has run; each returns backBuilder() for chaining.
     */
    class Builder : BaseDialogFragment.BaseBuilder<Builder, UpdateDialogController>() {
        var updateDialogParams: UpdateDialogController? = null
        fun setApkUrl(apkUrl: String?): Builder {
            updateDialogParams!!.apkUrl = apkUrl
            return backBuilder()
        }

        fun setDesc(desc: String?): Builder {
            updateDialogParams!!.desc = desc
            return backBuilder()
        }

        fun setUpdateTitle(updateTitle: String?): Builder {
            updateDialogParams!!.updateTitle = updateTitle
            return backBuilder()
        }

        fun setForceUpdate(isForceUpdate: Boolean): Builder {
            updateDialogParams!!.isForceUpdate = isForceUpdate
            return backBuilder()
        }

        fun setVersionNo(versionNo: String): Builder {
            updateDialogParams!!.versionNo = versionNo
            return backBuilder()
        }

        fun setDownLoadStateListener(downLoadStateListener: OnDownloadListener?): Builder {
            updateDialogParams!!.onDownloadListener = downLoadStateListener
            return backBuilder()
        }

        fun setOnViewListener(onViewListener: OnViewListener?): Builder {
            updateDialogParams!!.onViewListener = onViewListener
            return backBuilder()
        }

        override fun getParams(): UpdateDialogController {
            // Each call replaces the controller with a fresh one, dropping any values set earlier.
            updateDialogParams = UpdateDialogController()
            return updateDialogParams!!
        }

        override fun build(): HysProgressDialog {
            val dialog = newInstance()
            // build() needs getParams to have run; otherwise the !! throws.
            dialog.apply(updateDialogParams!!)
            return dialog
        }

        override fun show(fm: FragmentManager): HysProgressDialog {
            val dialog = build()
            dialog.show(fm)
            return dialog
        }
    }

    private inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intAction = intent.action
            // Only connectivity broadcasts that carry a NetworkInfo change the download state;
            // other registered actions fall through.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intAction) {
                val networkInfo = intent
                    .getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                if (networkInfo != null) {
                    // When connected and available on Wi-Fi or mobile data, a finished task is
                    // reset and an unfinished one downloads; other network types leave the task
                    // alone.
                    if (NetworkInfo.State.CONNECTED == networkInfo.state && networkInfo.isAvailable) {
                        tvNetState!!.visibility = View.GONE
                        when (networkInfo.type) {
                            ConnectivityManager.TYPE_WIFI ->                                 //已连接到wifi
                                if (downloadTask.isComplete) {
                                    downloadTask.resetDownloadTask()
                                } else {
                                    downloadTask.download()
                                }
                            ConnectivityManager.TYPE_MOBILE ->                                 //已连接到数据流量
                                if (downloadTask.isComplete) {
                                    downloadTask.resetDownloadTask()
                                } else {
                                    downloadTask.download()
                                }
                            else -> {
                            }
                        }
                    } else {
                        // Losing the connection pauses the task and shows the network-state notice
                        // until a connected broadcast hides it again.
                        downloadTask.pauseDownload()
                        tvNetState!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Makes the same complete-or-download choice as the receiver.
     */
    private val mRunnable = Runnable {
        if (downloadTask.isComplete) {
            downloadTask.resetDownloadTask()
        } else {
            downloadTask.download()
        }
    }
    /**
     * Created on first access from apkUrl and a file named versionNo + ".apk", so the parameters
     * and an attached activity must exist at that moment or requireActivity throws.
     */
    private val downloadTask by lazy {
        createDownloadTask(
            updateDialogParams!!.apkUrl,
            createDownloadFile(requireActivity(), updateDialogParams!!.versionNo + ".apk"),
            object : DownloadListenerImpl() {
                override fun onDownloading(progress: Long, max: Long) {
                    try {
                        // Integer math gives whole percentages; for example, 3000000 of 10000000
                        // gives 300000000 / 10000000 = 30. A zero max or missing views throw, and
                        // the catch below absorbs them.
                        seekBar!!.progress = (100 * progress / max).toFloat()
                        txtProgressPercent!!.text = (100 * progress / max).toString() + "%"
                        // With 5242880 of 10485760 bytes this yields "5.00M/10.00M"; the 1 and 2
                        // are minimum widths, not argument indexes.
                        val str = String.format(
                            "%1sM/%2sM", getTwoDecimal((progress.toFloat() / ratio).toDouble()),
                            getTwoDecimal((max.toFloat() / ratio).toDouble())
                        )
                        txtProgress!!.text = str
                    } catch (e: Exception) {
                    }
                }

                // The same versionNo + ".apk" file is rebuilt for both the install and the
                // listener, matching the file given to the task.
                override fun onComplete() {
                    dismissDialog()
                    UpdateUtils.installApk(
                        context,
                        createDownloadFile(requireContext(), updateDialogParams!!.versionNo + ".apk")
                    )
                    if (updateDialogParams!!.onDownloadListener != null) {
                        updateDialogParams!!.onDownloadListener!!.onLoadSuccess(
                            createDownloadFile(
                                requireContext(),
                                updateDialogParams!!.versionNo + ".apk"
                            )
                        )
                    }
                }
            }
        )
    }

    companion object {
        fun newInstance(): HysProgressDialog {
            return HysProgressDialog()
        }

        fun dp2px(dpValue: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            // Rounds to the nearest pixel using the system density; at density 2.0, 10dp gives
            // 20.5, which truncates to 20.
            return (dpValue * scale + 0.5f).toInt()
        }

        internal fun getTwoDecimal(twoDouble: Double): String {
            // Uses the default locale, so some locales print a comma; for example, 5.0 becomes
            // "5.00" or "5,00".
            return String.format("%.2f", twoDouble)
        }
    }
}
