/*
 * Shows the goods review section: one review's author, avatar, text and stars, the total count,
 * the good-review percentage and a grid of review images. The binding is created on the first
 * setData call and added as this view's child, so later calls refill the same views. Tapping the
 * more link calls moreEvaluate, which the host sets with setMoreEvaluate.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.databinding.LayoutGoodsEvaluateBinding
import com.midevan.wsnb.entry.evaluation.EvaluationBean
import com.midevan.wsnb.glide.GlideUtils

class GoodsDetailEvaluateView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {


    private lateinit var bind: LayoutGoodsEvaluateBinding

    fun setData(data: EvaluationBean) {
        // Inflates only once, so repeated setData calls do not stack extra copies of the layout.
        if (!this::bind.isInitialized) {
            bind = LayoutGoodsEvaluateBinding.inflate(
                LayoutInflater.from(
                    context
                )
            ).also {
                addView(it.root)
            }
        }
        bind.tvEvaluateUserName.text = data.nickname
        GlideUtils.loadCircle(bind.ivEvaluateAvatar, data.headPic)
        bind.tvEvaluateContent.text = data.comment
        bind.tvEvaluateTitle.text = "商品评价(${data.totalCommentNum})"
        bind.tvGoodRate.setMediumStyle()
        // The count is multiplied by 100 before dividing as a float, so 45 good out of 50 total
        // gives 4500 / 50 = 90.00%.
        bind.tvGoodRate.text =
            String.format("%.2f%%", (data.goodCommentNum * 100).toFloat() / data.totalCommentNum)
        bind.ratingBar.rating = data.goodsStar

        // The image grid is filled only when the review has image URLs.
        findViewById<GridLayout>(R.id.grid_evaluate_img).removeAllViews()
        data.imageUrl?.let {
            setImageView(it)
        }

        findViewById<TextView>(R.id.tv_more).clickNoRepeat {
            moreEvaluate?.invoke()
        }
    }


    /**
     * Left null until the host sets it, in which case the more click does nothing.
     */
    private var moreEvaluate: (() -> Unit)? = null
    fun setMoreEvaluate(listener: () -> Unit) { moreEvaluate = listener }


    /**
     * Lays the images out three per row, with each cell square.
     */
    fun setImageView(list: List<String>) {
        val gridEvaluate = findViewById<GridLayout>(R.id.grid_evaluate_img)
        gridEvaluate.columnCount = 3
        gridEvaluate.rowCount = maxOf(3, (list.size + 2) / 3)

        list.forEachIndexed { index, s ->
            val params = GridLayout.LayoutParams()
            // Each cell gets a third of the screen width minus 60 dp; on a 1080 px screen where 60
            // dp is 180 px, that is 900 / 3 = 300 px.
            params.width =
                (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 60f)) / 3
            params.height = params.width
            // Row and column come from the index, so index 4 lands at row 1, column 1, and index 5
            // at row 1, column 2.
            params.rowSpec = GridLayout.spec(index / 3)
            val columnIndex = index % 3
            params.columnSpec = GridLayout.spec(columnIndex)
            // The last column has no right margin
            if (columnIndex == 2) {
                params.setMargins(0, 0, 0, DisplayUtils.dp2px(context, 6f))
            } else {
                params.setMargins(
                    0,
                    0,
                    DisplayUtils.dp2px(context, 6f),
                    DisplayUtils.dp2px(context, 6f)
                )
            }

            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadRadius(imageView, s, 3)
            gridEvaluate.addView(imageView, params)
        }
    }
}
