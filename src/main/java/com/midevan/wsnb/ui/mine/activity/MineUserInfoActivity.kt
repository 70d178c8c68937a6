/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, city, birthday and interest
 * tags. initData fills the rows from a fetch on PersonalViewModel, and each row's click starts its
 * own edit path: a picker, a dialog or a child activity. Each successful edit writes the new value
 * into the cached user record in UserInfoManager and refreshes the row's right-hand text. The
 * latest nickname and avatar are kept in fields so the back handler can return them to the caller.
 */
package com.midevan.wsnb.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.bar.TitleBar
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BasePhotoMVVMActivity
import com.midevan.wsnb.common.FileUploadViewModel
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.entry.user.MineUserInfo
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.mine.mvvm.MineUserInfoViewModel
import com.midevan.wsnb.ui.personal.activity.PersonalInfoSetActivity
import com.midevan.wsnb.ui.personal.dialog.CitySelectDialog
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

/**
 * Activity-scoped view models from viewModels() serve profile reading, region lists and file
 * upload; profile writes go through the base class's vm, a MineUserInfoViewModel.
 */
class MineUserInfoActivity : BasePhotoMVVMActivity<MineUserInfoViewModel>() {
    private val personalViewModel by viewModels<PersonalViewModel>()
    private val fileUploadViewModel by viewModels<FileUploadViewModel>()
    private var currentSex = 0  // 当前选择的性别
    /**
     * userName and avatar are kept up to date after every load or edit, because onBackPressed
     * hands them back to the caller.
     */
    private var userName: String? = null
    private var avatar: String? = null
    /**
     * Holds the one live city dialog; it is null whenever no dialog is open, because the dismiss
     * callback clears it.
     */
    private var addressDlg: CitySelectDialog? = null
    /**
     * Each assignment sends the new date string to the server, even if it equals the old one; the
     * empty initial value never triggers a request. The completion lambda re-reads the property,
     * converts it with strToLong, stores it as a string in the cache and shows it.
     */
    private var birthday: String by Delegates.observable("") { _, _, newValue ->
        vm?.updateUserInfo(MineUserInfo().apply {
            this.birthday = newValue
        }) {
            showToast("修改成功")
            val userInfo =
                UserInfoManager.getInstance().userInfo.apply {
                    this.userInfo.birthday =
                        DateTimeUtils.strToLong(this@MineUserInfoActivity.birthday).toString()
                }
            UserInfoManager.getInstance().save(userInfo)
            findViewById<LeftToRightLayout>(R.id.tv_birthday).rightText.text = birthday
        }
    }
    /**
     * Built lazily on the first birthday tap, so the range's end date is the time of that first
     * tap. The type mask shows only year, month and day, and the range runs from 1 January 1900.
     */
    private val pvTime: TimePickerView by lazy {
        // Picking a date assigns birthday, which starts the update through the observable delegate
        // above.
        TimePickerBuilder(this) { date, _ ->
            birthday = DateTimeUtils.dateToStr(date)
            Calendar.getInstance().time = date
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setTitleBgColor(resources.getColor(R.color.white))
            .setRangDate(Calendar.getInstance().apply {
                set(1900, 0, 1)
            }, Calendar.getInstance().apply {
                time = Date()
            })
            .setDate(Calendar.getInstance())
            .setAllTime(true).build()
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "个人资料"
        titleBar.setBackgroundColor(resources.getColor(R.color.F5F5F5))
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun getPageViewName(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_user_info_activity
    }

    override fun initView() {
        // The title bar's back arrow goes through onBackPressed, so the caller still gets the
        // result extras.
        mTitleBar.leftView.setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.userHeadRl).clickNoRepeat {
            // 更改头像
            showPhotoDialog(1, false)
        }
        findViewById<LeftToRightLayout>(R.id.tv_user_name).clickNoRepeat {
            // 修改昵称
            startActivityForResult(Intent(this, MineUserUpdateNickNameActivity::class.java), REQUEST_CODE_NICKNAME)
        }
        // The sheet's positions map to server codes by adding one: position 0 sends 1 and position
        // 1 sends 2. currentSex is set before the request so the updateInfoStatus observer can
        // copy it into the cache.
        findViewById<LeftToRightLayout>(R.id.tv_user_sex).clickNoRepeat {
            // 修改性别
            XPopup.Builder(this)
                .asCustom(
                    BottomSheetDialog(this).setStringData(
                        "选择性别",
                        arrayOf("男", "女")
                    ).setOnSelectListener { position, _ ->
                        currentSex = position + 1
                        vm!!.updateUserSex(position + 1)
                    }
                ).show()
        }
        findViewById<LeftToRightLayout>(R.id.tv_user_address).clickNoRepeat {
            // 地址管理
            startActivity(MineAddressActivity::class.java)
        }
        findViewById<LeftToRightLayout>(R.id.tv_city).clickNoRepeat {
            // 城市
            personalViewModel.getRegion {
                showCityChooseDialog(it.toMutableList())
            }
        }
        findViewById<LeftToRightLayout>(R.id.tv_birthday).clickNoRepeat {
            // 生日
            pvTime.show()
        }

        findViewById<LeftToRightLayout>(R.id.tv_interest).clickNoRepeat {
            PersonalInfoSetActivity.toSetInterestLabel(this, REQUEST_CODE_SET_LABEL)
        }
    }

    /**
     * Fills every row from a single getMineInfo fetch; inside run, bare names such as sex,
     * cityName and tagList resolve to the fetched object.
     */
    override fun initData() {
        personalViewModel.getMineInfo {
            it.run {
                avatar = headPic
                GlideUtils.loadCircle(findViewById<ImageView>(R.id.img_user_head), avatar)
                userName = nickname
                findViewById<LeftToRightLayout>(R.id.tv_user_name).rightText.text =
                    userName
                // Any sex code other than 1 or 2, including null, is shown as the third label.
                findViewById<LeftToRightLayout>(R.id.tv_user_sex).rightText.text = when (sex) {
                    1 -> "男"
                    2 -> "女"
                    else -> "保密"
                }
                currentSex = sex ?: 0
                // The birthday is displayed as a millisecond timestamp. An empty value is skipped,
                // and a value that fails to parse is logged and leaves the row unchanged.
                birthday?.let {
                    if (it.isNotEmpty()) {
                        try {
                            findViewById<LeftToRightLayout>(R.id.tv_birthday).rightText.text =
                                DateTimeUtils.longToStr(it.toLong())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                findViewById<LeftToRightLayout>(R.id.tv_city).rightText.text = cityName
                // Tag names are joined with commas, and then the trailing commas are cut. For
                // example, tags "a" and "b" build "a,b,", the backward scan stops at 'b', and the
                // result is "a,b". If every name is empty, no character survives and the row gets
                // "".
                val str = if (tagList?.isNotEmpty() == true) {
                    val result = kotlin.text.StringBuilder()
                    for (i in tagList.indices) {
                        result.append(tagList[i].tagName)
                        result.append(",")
                    }
                    val numChar: Char = ','
                    var num: String = ""
                    for (i in result.length - 1 downTo 0) {
                        if (numChar.toString() != result[i].toString()) {
                            num = result.substring(0, i + 1) //截取字符串，就是原本字符串（0，i+1）
                            break
                        }
                    }
                    num
                } else {
                    ""
                }
                findViewById<LeftToRightLayout>(R.id.tv_interest).rightText.text = str
            }
        }
    }

    /**
     * loadingStatus toggles the loading overlay. updateInfoStatus is treated as the outcome of the
     * sex update only, since it writes currentSex into the cache.
     */
    override fun registerObserver() {
        vm!!.loadingStatus.observe(this, { it ->
            if (it) showLoading() else dismissLoading()
        })
        vm!!.updateInfoStatus.observe(this, {
            if (it) {
                showToast("修改成功")
                val userInfo =
                    UserInfoManager.getInstance().userInfo.apply {
                        this.userInfo.sex = currentSex
                    }
                UserInfoManager.getInstance().save(userInfo)
                findViewById<LeftToRightLayout>(R.id.tv_user_sex).rightText.text =
                    when (userInfo.userInfo.sex) {
                        1 -> "男"
                        2 -> "女"
                        else -> "保密"
                    }
            }
        })
    }

    /**
     * Always returns RESULT_OK with the current nickname and avatar, even when nothing was edited.
     */
    override fun onBackPressed() {
        this.setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("name", userName)
                .putExtra("avatar", avatar)
        )
        this.finish()
    }

    /**
     * Of the two photo callbacks, this one receives thumbnail files. Only the first file is
     * uploaded, and an empty list shows a failure toast.
     */
    override fun openPhotoResult(thumbs: MutableList<File>, sourcePaths: MutableList<String>) {
        if (thumbs.isEmpty()) {
            showToast("修改头像失败")
            return
        }
        uploadHeadPic(thumbs[0])
    }

    /**
     * After the upload, the returned URL first updates the local avatar and cache, and is then
     * sent to the profile service through uploadUserImg.
     */
    private fun uploadHeadPic(file: File) {
        fileUploadViewModel.uploadImageFileByOss(file) {
            updateHeadPic(it)
            vm.uploadUserImg(it)
        }
    }

    /**
     * The image view's current drawable is passed along with the URL, and the URL is saved both to
     * the cached record and to avatar for the back result.
     */
    private fun updateHeadPic(imgUrl: String) {
        GlideUtils.loadCircle(
            findViewById<ImageView>(R.id.img_user_head), imgUrl,
            findViewById<CircleImageView>(
                R.id.img_user_head
            ).drawable
        )
        UserInfoManager.getInstance().userInfo.apply {
            userInfo.headPic = imgUrl
        }.let {
            UserInfoManager.getInstance().save(it)
        }
        avatar = imgUrl
    }

    /**
     * For a picked media item, the compressed file is used when one exists, otherwise the original
     * path, and only the first item is uploaded.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        if (selectList.isEmpty()) {
            showToast("修改头像失败")
            return
        }
        val media = selectList[0]
        val realPath = media.path
        val path =
            if (media.isCompressed) media.compressPath else realPath
        uploadHeadPic(File(path))
    }

    /**
     * The request codes tell the two child results apart; results other than RESULT_OK are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NICKNAME && resultCode == Activity.RESULT_OK) {
            // The nickname comes from the "data" extra, and the non-null assertion throws if the
            // result has no intent.
            val nickName = data!!.getStringExtra("data")
            findViewById<LeftToRightLayout>(R.id.tv_user_name).rightText.text = nickName
            userName = nickName
        } else if (requestCode == REQUEST_CODE_SET_LABEL && resultCode == Activity.RESULT_OK) {
            // Interest labels are not read from the returned intent. The row shows the labels
            // currently held in the cached user info.
            UserInfoManager.getInstance().userInfo.let {
                findViewById<LeftToRightLayout>(R.id.tv_interest).rightText.text =
                    it.userInfo.labels
            }
        }
    }

    /**
     * Opens the province and city picker with the top-level region list, or reuses and reloads the
     * dialog if one already exists.
     */
    internal fun showCityChooseDialog(list: MutableList<AddressBean>) {
        if (addressDlg == null) {
            // The first listener saves the selected province and city IDs. The second fetches the
            // child regions of the selected item and loads them into the same dialog, which lets
            // it drill down level by level.
            addressDlg = CitySelectDialog(this, list).apply dialog@{
                this.setOnCheckedListener({
                    vm?.updateUserInfo(MineUserInfo().apply {
                        province = this@dialog.selectProvinceId
                        city = this@dialog.selectCityId
                    }) {
                        showToast("修改成功")
                        val userInfo =
                            UserInfoManager.getInstance().userInfo.apply {
                                this.userInfo.province = this@dialog.selectProvinceId
                                this.userInfo.city = this@dialog.selectCityId
                                this.userInfo.cityName = this@dialog.selectCityName
                                this.userInfo.provinceName = this@dialog.selectProvinceName
                            }
                        UserInfoManager.getInstance().save(userInfo)
                        this@MineUserInfoActivity.findViewById<LeftToRightLayout>(R.id.tv_city).rightText.text =
                            this@dialog.selectCityName ?: ""
                    }
                    // The dialog closes right after the request is issued, without waiting for its
                    // result; the cache and row update later in the completion lambda.
                    dismiss()
                }, {
                    personalViewModel.getRegion(it) {
                        loadAdapterData(it)
                    }
                })
            }
            // Touching outside the dialog or pressing back does not close it, so it closes only
            // through its own actions. Those actions reach onDismiss, which resets addressDlg.
            XPopup.Builder(this).autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg).show()

        } else {
            // On reuse, the dialog is shown again if hidden and given the fresh region list.
            if (!addressDlg!!.isShown) {
                addressDlg?.show()
            }
            addressDlg?.loadAdapterData(list)
        }
    }

    /**
     * These codes are passed to the nickname and label screens and matched in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_NICKNAME = 1001
        private const val REQUEST_CODE_SET_LABEL = 1002
    }
}
