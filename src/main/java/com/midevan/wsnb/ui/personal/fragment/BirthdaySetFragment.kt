/*
 * Lets the user set a birthday and a city, writing both into the activity-scoped
 * PersonalViewModel's mineUserInfo, which other screens of the same activity share. initView
 * styles the two fields and wires taps to a date picker and a city picker. initData asks for
 * location permission; when it is granted, location updates fill in the city automatically. Once
 * the user picks a city by hand, later location updates no longer touch it.
 */
package com.midevan.wsnb.ui.personal.fragment

import android.Manifest
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.amap.LocationManager
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.ui.personal.dialog.CitySelectDialog
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

class BirthdaySetFragment : BaseNewFragment(), PermissionRequestFragment.PermissionListener {
    companion object {
        /**
         * Request code handed to the permission helper; the shown permission callbacks ignore the
         * code they receive.
         */
        const val PERMISSION_LOCATION = 123
    }

    /**
     * Holds the open city picker; it is cleared on dismiss, so the next tap builds a fresh dialog.
     */
    private var addressDlg: CitySelectDialog? = null
    /**
     * Becomes true after a manual city pick, and from then on permissionGranted's location
     * callback skips its update.
     */
    private var saveAddressBySelf = false
    private val personalViewModel: PersonalViewModel by activityViewModels()
    /**
     * Every assignment also writes the new value straight into mineUserInfo.birthday, so the view
     * model always holds the latest pick.
     */
    private var birthday: String by Delegates.observable("") { _, old, new ->
        // 属性值发生变化时的回调
        personalViewModel.mineUserInfo.birthday = new
    }

    /**
     * Built lazily on the first tap of ll_container, so mContext and resources are ready by then.
     */
    private val pvTime: TimePickerView by lazy {
        // Shows only year, month and day. Dates run from 1900 up to the moment the picker is
        // built, and the current date is preselected.
        TimePickerBuilder(
            mContext
        ) { date, v ->
            //点击确定时触发
            birthday = DateTimeUtils.dateToStr(date)
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.time = date
            val year = selectedCalendar[Calendar.YEAR]
            val month = selectedCalendar[Calendar.MONTH] + 1 // 月份从0开始，所以需要加1
            val dayOfMonth = selectedCalendar[Calendar.DAY_OF_MONTH]
            // The picker is only shown from this fragment's view, so the view is present when
            // confirm is pressed.
            view!!.findViewById<TextView>(R.id.tv_year).text = year.toString()
            view!!.findViewById<TextView>(R.id.tv_month).text = month.toString()
            view!!.findViewById<TextView>(R.id.tv_day).text = dayOfMonth.toString()
            this.year = year.toString()
            this.month = month.toString()
            this.day = dayOfMonth.toString()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setTitleBgColor(resources.getColor(R.color.white))
            .setRangDate(Calendar.getInstance().apply { set(1900, 0, 0) }, Calendar.getInstance()
                .apply { time = Date() })
            .setDate(Calendar.getInstance()) //设置选中时间
            .setAllTime(true)
            .build()
    }

    private var year: String = ""
    private var month: String = ""
    private var day: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_birthday_set
    }

    /**
     * Both fields get the same 2px accent outline with 4f corners before their click listeners are
     * set.
     */
    override fun initView() {
        ShapeCreator.create().setStrokeWidth(2)
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setCornerRadius(4f)
            .into(view?.findViewById(R.id.ll_container))

        view!!.findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
            pvTime.show()
        }
        ShapeCreator.create().setStrokeWidth(2)
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setCornerRadius(4f)
            .into(view?.findViewById(R.id.tv_city))

        view!!.findViewById<TextView>(R.id.tv_city).setOnClickListener {
            // Regions are loaded through the view model first, and the callback then opens or
            // refreshes the picker with them.
            personalViewModel.getRegion {
                showCityChooseDialog(it)
            }
        }
    }

    override fun initData() {
        locationPermission()
    }

    private fun locationPermission() {
        PermissionRequestFragment.requestPermission(
            childFragmentManager,
            PERMISSION_LOCATION,
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Opens the city picker, or refreshes the already created one with the given regions.
     */
    internal fun showCityChooseDialog(region: List<AddressBean>) {
        // There are three cases. With no dialog, one is created and shown. With a dialog that
        // exists but is hidden, it is shown again with the new data. With a dialog already on
        // screen, only its list is reloaded.
        if (addressDlg == null) {
            addressDlg = CitySelectDialog(mContext, region)
            addressDlg?.let { dialog ->
                dialog.setOnCheckedListener(
                    e = {
                        //点击了最后一级（即城市）
                        setProvinceAndCity(
                            dialog.selectCityId,
                            dialog.selectProvinceId,
                            dialog.selectCityName.orEmpty(),
                            dialog.selectProvinceName.orEmpty(),
                        )
                        saveAddressBySelf = true
                        dialog.dismiss()
                    },
                    region = { code ->
                        personalViewModel.getRegion(code) {
                            dialog.loadAdapterData(it)
                        }
                    })
            }
            // Neither touching outside the dialog nor pressing back closes it.
            XPopup.Builder(mContext)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clearing the reference here means the next call takes the creation
                        // branch again.
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg)
                .show()
        } else if (!addressDlg!!.isShown) {
            addressDlg?.show()
            addressDlg?.loadAdapterData(region)
        } else {
            addressDlg?.loadAdapterData(region)
        }
    }

    /**
     * Stores the codes and names in the shared user info and updates the label. If the province
     * and city names are equal, the name is shown once. For example, "A" and "A" gives "A", while
     * "A" and "B" gives "A·B".
     */
    internal fun setProvinceAndCity(cityCode: String, provinceCode: String, cityName: String, provinceName: String) {
        personalViewModel.mineUserInfo.province = provinceCode
        personalViewModel.mineUserInfo.city = cityCode
        personalViewModel.mineUserInfo.cityName = cityName
        personalViewModel.mineUserInfo.provinceName = provinceName
        view!!.findViewById<TextView>(R.id.tv_city).text = if (provinceName == cityName) provinceName else "$provinceName·$cityName"
    }

    override fun permissionGranted(requestCode: Int) {
        LocationManager.init(object : LocationManager.OnLocationCallBack {
            override fun onChanged(location: AMapLocation) {
                ALog.d("province:${location.province}  city:${location.city}")
                if (!saveAddressBySelf) {
                    // Deferring the update until the fragment is resumed keeps the view lookup
                    // inside setProvinceAndCity from running while the fragment is in the
                    // background.
                    lifecycleScope.launchWhenResumed {
                        //如果用户自己手动更改地址，那么后续定位先忽略
                        setProvinceAndCity(
                            location.adCode.substring(0, 4) + "00",
                            location.adCode.substring(0, 2) + "0000",
                            location.city,
                            location.province,
                        )
                    }
                }
            }

            override fun onError() {
            }
        })
    }

    /**
     * If permission is refused, the city label is filled only through the picker.
     */
    override fun permissionDenied(requestCode: Int) {
    }
}
