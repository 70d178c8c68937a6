/*
 * Runs a three-step profile setup in which the integer type selects the step: 0 shows
 * SexSetFragment, 1 BirthdaySetFragment and 2 InterestLabelSetFragment. initData reads the
 * starting step from the intent. replaceFragment swaps the step's fragment into fl_container and
 * moves the indicator, while setDescription redraws the header text. The next button moves type
 * forward, and on the last step it uploads through PersonalViewModel before closing.
 */
package com.midevan.wsnb.ui.personal.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.ui.personal.fragment.BirthdaySetFragment
import com.midevan.wsnb.ui.personal.fragment.InterestLabelSetFragment
import com.midevan.wsnb.ui.personal.fragment.SexSetFragment
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import com.midevan.wsnb.ui.widget.PersonalSetIndicatorView
import com.leaf.library.StatusBarUtil

class PersonalInfoSetActivity : BaseNewActivity() {

    /**
     * True when the screen is opened only to pick interest labels; it hides skip, indicator and
     * title, and makes a successful upload return RESULT_OK.
     */
    var justSetLabel = false
    private var type = 0
    private val personalViewModel: PersonalViewModel by viewModels()

    override fun initView() {
        justSetLabel = intent.getBooleanExtra("justSetLabel", false)
        if (justSetLabel) {
            findViewById<TextView>(R.id.tv_jump).isVisible = false
            findViewById<PersonalSetIndicatorView>(R.id.indicator).isVisible = false
            findViewById<TextView>(R.id.titleTv).isVisible = false
        }
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.rl_bar))
        setDescription()
        // Three dots, one per step; replaceFragment sets which dot is current.
        findViewById<PersonalSetIndicatorView>(R.id.indicator).setIndicatorSize(3)
        setViewClick()
    }

    override fun initData() {
        // A missing extra means step 0, while toSetInterestLabel passes 2 to jump straight to the
        // label step.
        type = intent.getIntExtra(TYPE, 0)
        setDescription()
        replaceFragment()
    }

    /**
     * Steps 0 and 1 share the same two-line text, and a type outside 0..2 leaves the text
     * unchanged.
     */
    private fun setDescription() {
        when (type) {
            0, 1 -> {
                SpannableHelper.bind(findViewById(R.id.tv_desc))
                    .add("填写真实信息会有生日惊喜派送哦").setTextSize(16)
                    .setTextColor(resources.getColor(R.color.color_FF333333))
                    .add("\n")
                    .add(String.format("放心，%s会帮你保密哦~", getString(R.string.app_name))).setTextSize(14)
                    .setTextColor(resources.getColor(R.color.color_gray_888888))
                    .show()

            }
            2 -> {
                SpannableHelper.bind(findViewById(R.id.tv_desc))
                    .add("选择自己喜欢的品类,").setTextSize(16)
                    .setTextColor(resources.getColor(R.color.color_FF333333))
                    .add("\n")
                    .add("为您推荐更合适的内容哦！").setTextSize(16)
                    .setTextColor(resources.getColor(R.color.color_FF333333))
                    .show()
            }
        }
    }

    private fun setViewClick() {
        findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            when (type) {
                0, 1 -> {
                    // Increments before replaceFragment so the next step is shown; for example 1
                    // becomes 2 and loads InterestLabelSetFragment.
                    this.type++
                    replaceFragment()

                }
                2 -> {
                    // setResult and finish run only inside the success callback.
                    personalViewModel.uploadUserInfo(uploadOver = {
                        if (justSetLabel)
                            setResult(Activity.RESULT_OK)
                        finish()
                    })
                }
            }
            // Runs after every tap so the header matches the step type now holds; on step 2 it
            // redraws the same text.
            setDescription()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }

    /**
     * A type outside 0..2 replaces nothing, yet the indicator still moves and the empty
     * transaction is committed.
     */
    private fun replaceFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        when (type) {
            0 -> transaction.replace(R.id.fl_container, SexSetFragment())
            1 -> transaction.replace(R.id.fl_container, BirthdaySetFragment())
            2 -> transaction.replace(R.id.fl_container, InterestLabelSetFragment())
        }
        // The indicator index is one-based: type 2 gives index 3, the last of the three set in
        // initView.
        findViewById<PersonalSetIndicatorView>(R.id.indicator).setCurrentIndex(type + 1)
        transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info_set
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getPageViewName(): String? {
        return null
    }

    companion object {

        val TYPE = "type"

        /**
         * Opens directly at step 2 in label-only mode, so after a successful upload the caller
         * gets RESULT_OK for requestCode.
         */
        @JvmStatic
        fun toSetInterestLabel(context: Activity, requestCode: Int) {
            val intent = Intent(context, PersonalInfoSetActivity::class.java)
            intent.putExtra("justSetLabel", true)
            intent.putExtra(TYPE, 2)
            context.startActivityForResult(intent, requestCode)
        }

    }
}
