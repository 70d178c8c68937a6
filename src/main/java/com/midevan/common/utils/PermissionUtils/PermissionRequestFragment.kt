/*
 * Shows a dialog that asks the user for runtime permissions and reports the result through a
 * listener. A caller passes a fragment manager, request code, listener and permissions to the
 * companion's requestPermission. That method stores the listener and manager in companion fields
 * and adds a view-less instance of this fragment under a tag. When the activity is created, the
 * fragment fills the shared list with the passed permissions (the two storage permissions when none
 * are passed) and keeps the missing ones. It then either reports success at once or shows those permissions as a grid in a
 * dialog the user can't cancel. The dialog button requests the permissions or, after a denial that
 * can't be asked again, opens the app's settings, and closing the dialog always removes the
 * fragment through finishFragment.
 */
package com.midevan.common.utils.PermissionUtils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.R
import com.midevan.common.databinding.FragPermissionBinding
import com.midevan.common.databinding.ItemPermissionLayoutBinding

class PermissionRequestFragment() : Fragment() {

    companion object {
        /**
         * Held in the companion, replaced by each requestPermission call and cleared when the
         * fragment is destroyed.
         */
        private var listener: PermissionListener? = null
        const val TAG = "PermissionRequestFrag"

        private const val BUNDLE_DATA = "bundle_permission"

        private const val REQUEST_CODESTR = "requestCode"

        /**
         * Kept by requestPermission so finishFragment can remove the fragment without being given
         * a manager; it is null until a request and again once the fragment is destroyed.
         */
        private var mManager: FragmentManager? = null

        /** Asked for when a caller passes no permissions (ShareFragmentDialog, VersionDialog). */
        private val STORAGE_PERMISSIONS = arrayOf(
            ("android.permission.WRITE_EXTERNAL_STORAGE"),
            ("android.permission.READ_EXTERNAL_STORAGE")
        )

        /**
         * Shared by all instances. onActivityCreated replaces its contents with the fragment's
         * argument permissions, or with the two storage permissions when none were passed.
         */
        private val permissionArray = STORAGE_PERMISSIONS.toMutableList()

        @JvmStatic
        fun requestPermission(
            manager: FragmentManager,
            requestCode: Int = 0,
            resultListener: PermissionListener? = null,
            vararg permission: String
        ) {
            val fragmentTransaction = manager.beginTransaction()
            // A fragment already registered under the tag is reused as it is and keeps its
            // original arguments; only a new instance receives this call's permissions and code.
            var permissionFragment =
                when (val tag = manager.findFragmentByTag(TAG)) {
                    is PermissionRequestFragment -> tag
                    else -> null
                }
            listener = resultListener
            mManager = manager
            if (permissionFragment == null) {
                permissionFragment = PermissionRequestFragment()
                permissionFragment.arguments = Bundle().apply {
                    putStringArray(BUNDLE_DATA, permission)
                    putInt(REQUEST_CODESTR, requestCode)
                }
            }
            // commit is asynchronous, so the fragment's lifecycle and any dialog start after this
            // method returns.
            fragmentTransaction.run {
                remove(permissionFragment)
                add(permissionFragment, TAG).show(permissionFragment).commit()
            }
        }

        @JvmStatic
        fun finishFragment() {
            // Does nothing if requestPermission was never called or no fragment is found under the
            // tag.
            val mFragmentTransaction = mManager?.beginTransaction()
            val permissionFragment =
                when (val tag = mManager?.findFragmentByTag(TAG)) {
                    is PermissionRequestFragment -> tag
                    else -> null
                }
            mFragmentTransaction?.let {
                permissionFragment?.let {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    mFragmentTransaction.remove(permissionFragment).commitAllowingStateLoss()
                }
            }
        }
    }

    /*
     mapStr key 是回调出来的权限字符串  value是申请权限的名称和图标 数据结果 ：权限名称，权限图标
     */
    private val mapStrImage= mutableMapOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE to R.mipmap.permission_file,
        android.Manifest.permission.READ_EXTERNAL_STORAGE to R.mipmap.permission_file,
        android.Manifest.permission.CAMERA to R.mipmap.permission_camera,
        android.Manifest.permission.ACCESS_COARSE_LOCATION to R.mipmap.permission_location,
        android.Manifest.permission.ACCESS_FINE_LOCATION to R.mipmap.permission_location,
        android.Manifest.permission.READ_PHONE_STATE to R.mipmap.permission_phonestate,
        android.Manifest.permission.RECORD_AUDIO to R.mipmap.ic_permission_audio
    )
    /**
     * Permissions missing from this map are shown by startCheckPermission under their own name.
     * CALL_PHONE has a name but no icon entry, so its item falls back to the default app icon.
     */
    private val mapStrName= mutableMapOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        android.Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        android.Manifest.permission.CAMERA to "相机",
        android.Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
        android.Manifest.permission.ACCESS_FINE_LOCATION to "位置",
        android.Manifest.permission.CALL_PHONE to "电话",
        android.Manifest.permission.READ_PHONE_STATE to "手机状态",
        android.Manifest.permission.RECORD_AUDIO to "麦克风"
    )



    private var dialog: AlertDialog? = null
    private var mAdapter: Adapter? = null
    /**
     * Replaced in onActivityCreated by the argument value, which also falls back to 6666.
     */
    private var requestCode = 6666
    /**
     * Set once a denied permission can no longer be asked for. Nothing here clears it, so from
     * then on the button opens settings instead of requesting.
     */
    private var isIntentToSettings = false
    private var bindDialog: FragPermissionBinding? = null

    /**
     * 申请失败权限
     */
    private val mDeniedPermiss = mutableListOf<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d(javaClass.simpleName + " onCreateView")
        // No layout id is given, so the fragment has no view, and its only UI is the dialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(javaClass.simpleName + " onDestroy")
        listener = null
        mManager = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d(javaClass.simpleName + " onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.d(javaClass.simpleName + " onDetach")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //自定义权限
        arguments?.getStringArray(BUNDLE_DATA)?.let {
            permissionArray.clear()
            permissionArray.addAll(if (it.isEmpty()) STORAGE_PERMISSIONS else it)
        }
        //自定义code
        requestCode = arguments?.getInt(REQUEST_CODESTR,6666) ?: 6666
        //获取 需要显示在dialog上权限 申请项
        val showData = startCheckPermission(permissionArray, requestCode)
        Log.e("ddddd",showData.isEmpty().toString())
        // An empty list means every named permission is already granted, so the listener hears
        // success and no dialog is ever shown.
        if (showData.isEmpty()) {
            //当前拥有全部权限
            listener?.permissionGranted(requestCode)
            finishFragment()
        } else {
            // The dialog and its binding are built only once per instance, so a later pass just
            // shows the existing dialog again.
            if (dialog == null) {
                bindDialog = FragPermissionBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.frag_permission, null))
                bindDialog?.btnClick?.setOnClickListener {
                    if (isIntentToSettings) {
                        IntentToSettings()
                    } else {
                        requestPermiss(permissionArray, requestCode)
                    }
                }
                initGridItem(showData)
                dialog = AlertDialog.Builder(requireContext()).setTitle("权限申请")
                    .setCancelable(false)
                    .setView(bindDialog!!.root).create().apply {
                        // Every way the dialog closes, including the dismiss calls after a
                        // permission result, ends by removing this fragment.
                        setOnDismissListener {
                            LogUtils.d(this@PermissionRequestFragment.javaClass.simpleName + " dialog dismiss")
                            finishFragment()
                        }
                    }
            }
            if (dialog?.isShowing == false) {
                dialog?.show()
            }
        }
    }

    private fun initGridItem(arrays: List<GridBeanPermission>) {
        if (mAdapter == null) {
            mAdapter = Adapter()
        }
        // Columns equal the item count up to four, and there is always at least one: 2 items give
        // 2 columns, 7 give 4, and 0 give 1.
        var spanCount=4
        //最多显示四列
        if (arrays.size<=4){
            spanCount=arrays.size
        }
        spanCount = spanCount.takeIf { it > 0 } ?: 1
        this.bindDialog?.rvGridView?.let {
            it.layoutManager = GridLayoutManager(requireContext(), spanCount)
            it.adapter = mAdapter
        }

        mAdapter?.setSourceData(arrays)
    }

    /**
     * 找出当前权限申请的项目
     */
    private fun startCheckPermission(
        permissionArray: MutableList<String>?,
        requestCode: Int
    ): List<GridBeanPermission> {
        // tempArray holds display names already added. If READ and WRITE storage are both missing,
        // the result has a single 存储 item, and a granted permission adds nothing.
        val tempArray = mutableListOf<String>()
        val missingPermissionItems = mutableListOf<GridBeanPermission>()

        //tempArray 是申请的权限 ，把他转化为对应申请授权名称
        permissionArray?.forEach {
            // A permission with no display name is shown under its own name, so it is still checked.
            val stringValue = mapStrName[it] ?: it
            val checkPermission = ContextCompat.checkSelfPermission(requireContext(), it)
            val isGranted =
                checkPermission == PackageManager.PERMISSION_GRANTED

            //同一权限读和写时只显示一次
            //判断是否已经授权
            if (!tempArray.contains(stringValue) && !isGranted) {

                tempArray.add(stringValue) //返回要显示的权限集合
                missingPermissionItems.add(GridBeanPermission(stringValue, mapStrImage[it]))
            }
        }

        return missingPermissionItems
    }



    /**
     * 申请权限
     *
     * @param data 权限
     */
    private fun requestPermiss(data: MutableList<String>, requestCode: Int) {
        mDeniedPermiss.clear()
        // The whole list is requested again, not only the missing entries, so the result covers
        // the granted ones too; the answer arrives in onRequestPermissionsResult.
        requestPermissions(data.toTypedArray(), requestCode)
    }

    private fun IntentToSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        // When the user returns, onActivityResult requests the permissions again, so changes made
        // in settings are read back through the normal result path.
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the code delivered with the activity result, which is the one given to
        // startActivityForResult.
        requestPermiss(permissionArray, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.e("申请结果:   $requestCode     ")
        var index = 0
        // grantResults and permissions are parallel arrays, walked together by index.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                mDeniedPermiss.add(permissions[index])
                // A denied permission whose rationale should not be shown can't be raised again
                // through the system prompt, so the dialog switches to sending the user to
                // settings.
                if (!shouldShowRequestPermissionRationale(permissions[index])) {
                    isIntentToSettings = true
                }
                bindDialog?.textView4?.let {
                    it.text = if (isIntentToSettings) requireContext().getString(R.string.permission_need_toSettings) else requireContext().getString(
                        R.string.permission_content
                    )
                }
            }
            index++
        }
        if (isIntentToSettings) {
            bindDialog?.textView4?.let {
                it.text = requireContext().getString(R.string.permission_need_toSettings)
            }
        }
        // When all are granted, the dialog is dismissed first, which removes the fragment through
        // the dismiss listener, and then success is reported. A denial outside settings mode
        // closes the dialog and the fragment and reports the denial. In settings mode the dialog
        // stays open so the user can go to settings.
        if (mDeniedPermiss.isEmpty()) {
            dialog?.dismiss()
            listener?.permissionGranted(requestCode)
        } else {
            if (!isIntentToSettings) {
                dialog?.dismiss()
                listener?.permissionDenied(requestCode)
            }
        }

    }

    /**
     * Callers implement this; the fragment calls permissionGranted after the first check or once
     * every requested permission is granted, and permissionDenied after a denial that can be asked again.
     */
    interface PermissionListener {
        //获取全部权限
        fun permissionGranted(requestCode: Int)


        //权限被拒绝
        fun permissionDenied(requestCode: Int)
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.PERMISSION_HOLDER>() {
        /**
         * Taken from the fragment when the adapter is built, so the adapter must be created while
         * the fragment is attached.
         */
        private val context = requireContext().apply { }
        private var dataSource: List<GridBeanPermission>? = null

        fun setSourceData(data: List<GridBeanPermission>) {
            dataSource = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PERMISSION_HOLDER {
            return PERMISSION_HOLDER(
                LayoutInflater.from(context).inflate(
                    R.layout.item_permission_layout,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PERMISSION_HOLDER, position: Int) {
            dataSource?.get(position)?.let {
                holder.binding.tvName.text = it.itemName
                // A permission with no icon entry has a null imgSrc and shows the system default
                // app icon.
                holder.binding.imgItem.setImageResource(it.imgSrc
                    ?: android.R.mipmap.sym_def_app_icon)
            }
        }

        override fun getItemCount(): Int {
            return dataSource?.size ?: 0
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class PERMISSION_HOLDER(view: View) : RecyclerView.ViewHolder(view) {
            var binding = ItemPermissionLayoutBinding.bind(view)
        }
    }
}
