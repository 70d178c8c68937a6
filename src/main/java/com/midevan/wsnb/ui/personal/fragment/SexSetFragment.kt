/*
 * Lets the user choose between two image options and writes the choice (1 or 2) to the shared view
 * model's user info through an observable property. initView sizes both images from the screen
 * width, paints the first as selected and the second as unselected, and wires clicks that swap the
 * borders and assign sex. initData then assigns 1, so the default reaches the view model even if
 * nothing is tapped.
 */
package com.midevan.wsnb.ui.personal.fragment

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import kotlin.properties.Delegates

class SexSetFragment : BaseNewFragment() {
    internal val personalViewModel: PersonalViewModel by activityViewModels()
    /**
     * The observer runs only on assignment, not for the initial value 1, which is why initData
     * assigns 1 explicitly.
     */
    private var sex by Delegates.observable(1){ _, _, new ->
        personalViewModel.mineUserInfo.sex = new
    }

    override fun initView() {
        val params = requireView().findViewById<ImageView>(R.id.iv_man).layoutParams
        val width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 80f)
        params.width = width
        // Keeps a 594:256 aspect, e.g. a 1080px screen at density 3 gives 1080 - 240 = 840 wide
        // and 840*256/594 = 362 high after integer division.
        params.height = width * 256 / 594
        requireView().findViewById<ImageView>(R.id.iv_man).layoutParams = params
        // Both images get the same params object, so they always share one size.
        requireView().findViewById<ImageView>(R.id.iv_woman).layoutParams = params
        setBg(true,requireView().findViewById(R.id.iv_man))
        setBg(false,requireView().findViewById(R.id.iv_woman))
        requireView().findViewById<ImageView>(R.id.iv_man).setOnClickListener {
            setBg(true, requireView().findViewById(R.id.iv_man))
            setBg(false, requireView().findViewById(R.id.iv_woman))
            sex = 1
        }
        requireView().findViewById<ImageView>(R.id.iv_woman).setOnClickListener {
            setBg(false, requireView().findViewById(R.id.iv_man))
            setBg(true, requireView().findViewById(R.id.iv_woman))
            sex = 2
        }
    }

    override fun initData() {
        sex = 1
    }

    /**
     * Selected gets a transparent fill with a width-2 accent stroke; unselected gets a grey fill
     * with no stroke; both use corner radius 6.
     */
    private fun setBg(selected: Boolean, view: ImageView) {
        if (selected) {
            ShapeCreator.create().setSolidColor(resources.getColor(R.color.transparent))
                .setStrokeWidth(2).setStrokeColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                .setCornerRadius(6f).into(view)
        } else {
            ShapeCreator.create()
                .setSolidColor(resources.getColor(R.color.ysf_grey_F9F9F9))
                .setCornerRadius(6f).into(view)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sex_set
    }

}
