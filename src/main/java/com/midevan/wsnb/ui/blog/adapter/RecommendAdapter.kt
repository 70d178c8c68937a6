/*
 * Binds each FarmerSayData post in a feed: author header, follow button, either an image banner or
 * a video cover, an expandable body with an optional type tag, a goods card, a topic label, and
 * like and comment counts. convert runs on every bind and hands the goods card, banner and body
 * text to private helpers. Clicks on registered child views go to the host's item-child listener,
 * while the goods card and banner pages handle their own taps here.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.widget.XHSExpandableTextView
import com.midevan.wsnb.R
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.TradeGoodsDto
import com.midevan.wsnb.ui.blog.data.TradeTopicDto
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.stx.xhb.androidx.XBanner

class RecommendAdapter(layoutResId: Int = R.layout.item_farmer_say_recommend_detail, type: Int = 1) :
    BaseQuickAdapter<FarmerSayData, BaseViewHolder>(layoutResId, null) {

    /**
     * Starts at 1 from its initializer, then the init block overwrites it with the constructor's
     * type, because initializers and init blocks run in declaration order.
     */
    private var adapterType: Int = 1

    init {
        // Taps on these views are sent to the adapter's item-child click listener, keyed by view
        // id, so the host handles comment, video, follow, like and profile taps.
        addChildClickViewIds(
            R.id.iv_comment, R.id.tv_comment, R.id.iv_video,
            R.id.bg_goods, com.midevan.ymzx.R.id.tv_attention, R.id.iv_like, com.midevan.ymzx.R.id.tv_like_count,
            R.id.iv_avatar, com.midevan.ymzx.R.id.tv_user_name
        )
        adapterType=type
    }

    override fun convert(helper: BaseViewHolder, item: FarmerSayData) {
        // Video and images are exclusive: a non-empty videoUrl shows the video icon and cover and
        // hides the banner, otherwise the reverse.
        helper.setText(com.midevan.ymzx.R.id.tv_user_name, item.userName)
            .setText(
                com.midevan.ymzx.R.id.tv_date,
                item.pubTime?.let { DateTimeUtils.getTimeFormatText(it) })
            .setGone(R.id.iv_is_video, item.videoUrl.isNullOrEmpty())
            .setGone(R.id.iv_video, item.videoUrl.isNullOrEmpty())
            .setGone(com.midevan.ymzx.R.id.xbanner, !item.videoUrl.isNullOrEmpty())
            .setText(com.midevan.ymzx.R.id.tv_like_count, "${item.likeNum}")
            .setText(R.id.tv_topic, item.tradeTopicDto?.topicName)
            .setText(R.id.tv_comment, "${item.commentCount}")
        // The follow button appears only when the type is not 3 and the post is by someone other
        // than the signed-in user, whose id is turned into a string to compare with item.userId.
        if (adapterType!=3 && item.userId != UserInfoManager.getInstance().userId.toString()) {
            helper.setVisible(com.midevan.ymzx.R.id.tv_attention, true)
            val colorStatus: Int
            // A likeStatus of 1 gives the grey followed label, and any other value gives the red
            // follow prompt. The same color draws both the text and the 1px outline.
            if (item.likeStatus == 1) {
                colorStatus = context.resources.getColor(R.color.color_8A8E8C)
                helper.setText(com.midevan.ymzx.R.id.tv_attention, "已关注")
            } else {
                colorStatus = context.resources.getColor(R.color.FE3300)
                helper.setText(com.midevan.ymzx.R.id.tv_attention, "+ 关注")
            }
            helper.setTextColor(com.midevan.ymzx.R.id.tv_attention, colorStatus)
            ShapeCreator.create()
                .setCornerRadius(14f)
                .setStrokeColor(colorStatus)
                .setStrokeWidth(1)
                .into(helper.getView(com.midevan.ymzx.R.id.tv_attention))
        } else {
            helper.setGone(com.midevan.ymzx.R.id.tv_attention, true)
        }
        GlideUtils.loadCircle(helper.getView(R.id.iv_avatar), item.userImage)
        setGoodsView(helper, item)
        // Each URL is wrapped in a BannerBean for XBanner, and the raw list goes to the
        // full-screen viewer. A null list gives an empty banner.
        if (item.videoUrl.isNullOrEmpty()) {
            val list = mutableListOf<BannerBean>()
            item.imageUrlList()?.forEach {
                list.add(BannerBean(it))
            }
            initBanner(helper.getView(com.midevan.ymzx.R.id.xbanner), list, item.imageUrlList() ?: emptyList())
        } else {
            GlideUtils.load(helper.getView(R.id.iv_video), item.videoImageUrl)
        }
        setContentTextView(helper.getView(R.id.tv_say_content), item)
        // Only an isLike value of 1 shows the filled icon and the red count.
        if (item.isLike==1) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
            helper.setTextColor(com.midevan.ymzx.R.id.tv_like_count,context.resources.getColor(R.color.color_price_FE3300))
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
            helper.setTextColor(com.midevan.ymzx.R.id.tv_like_count,context.resources.getColor(R.color.color_8A8E8C))
        }
        helper.setGone(R.id.tv_topic, item.tradeTopicDto == null)
        ShapeCreator.create()
            .setCornerRadius(14f)
            .setSolidColor(0xFFECFBF7.toInt())
            .into(helper.getView(R.id.tv_topic))
    }

    //设置商品信息
    private fun setGoodsView(helper: BaseViewHolder, item: FarmerSayData) {
        // Without a tradeGoodsDto, the elvis branch hides the whole goods card. Otherwise the card
        // is filled from the first image, the name and minPrice.
        val goodsData = item.tradeGoodsDto
        goodsData?.let {
            helper.setGone(R.id.bg_goods, false)
            val view = helper.getView<ImageView>(com.midevan.ymzx.R.id.iv_goods)
            GlideUtils.loadRadius(
                view,
                it.imageUrlList()?.get(0), 6
            )
            helper.setText(R.id.tv_goods_name, it.name)
            val tvPrice = helper.getView<TextView>(R.id.tv_goods_price)
            tvPrice.setPriceStyle(it.minPrice, 14f, R.color.color_FF333333)
            // An ancestryCategoryId of "2" gets the booking label, and every other value gets the
            // buy-now label.
            if (goodsData.ancestryCategoryId == "2") {
                helper.setText(R.id.tv_goods_buy, "预定房价")
            } else {
                helper.setText(R.id.tv_goods_buy, "立即购买")
            }
            // This replaces any earlier click listener on bg_goods. A tap logs the analytics
            // event, then opens goods detail with the id and category id.
            helper.getView<View>(R.id.bg_goods).setOnClickListener {
                AnalysisUtils.setLevel4Analysis("1003")
                context.goodsInfoRoute(
                    goodsData.id!!,
                    goodsData.ancestryCategoryId!!
                )
            }
        } ?: helper.setGone(R.id.bg_goods, true)

    }

    //初始化banner
    private fun initBanner(banner: XBanner, imags: List<BannerBean>, urls: List<String>) {
        // The data is set before loadImage, so the loader has BannerBean models to cast. Each page
        // uses the default drawable as both placeholder and error image.
        banner.setBannerData(imags)
        banner.loadImage { banner, model, view, position ->
            model as BannerBean
            GlideUtils.load(
                view as ImageView,
                model.xBannerUrl as String,
                R.drawable.img_default_1,
                R.drawable.img_default_1
            )
        }
        // Tapping a page opens a viewer over that ImageView at the same index of urls, so imags
        // and urls must stay index-aligned.
        banner.setOnItemClickListener { _, _, view, position ->
            XPopup.Builder(context)
                .asImageViewer(
                    view as ImageView,
                    position, urls, { popupView, position ->
                        //弹窗翻页时同步banner的当前位置
                        banner.setBannerCurrentItem(position, true)
                    }, SmartGlideImageLoader()
                )
                .show()
        }
        banner.setClipToOutline(true)
    }

    //设置文本 类型和原始文本
    private fun setContentTextView(view: XHSExpandableTextView, item: FarmerSayData) {
        val isEmpty = item.content.isNullOrEmpty()
        if (isEmpty) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // Collapses to two lines, with the collapse suffix on its own line.
        view.maxLines = 2
        view.setHasAnimation(false)//是否开启动画
        view.setCloseInNewLine(true)//后缀文本是否要另起一行
        view.setOpenSuffix(" 展开")
        view.setCloseSuffix(" 收起")
        view.setOpenSuffixColor(context.resources.getColor(R.color.color_black_33333))
        view.setCloseSuffixColor(context.resources.getColor(R.color.color_black_33333))
        //设置内容的spannable
        val noTalkType = item.talkTypeName.isNullOrEmpty()
        // A non-empty talkTypeName is drawn first as a white label in size 11 on the tag drawable,
        // followed by the content. Otherwise only the plain content is shown.
        view.setOriginalText(
            if (noTalkType)
                SpannableHelper.bind(view as TextView)
                    .add(item.content)
                    .spannable else
                SpannableHelper.bind(view as TextView)
                    .add(item.talkTypeName.toString())
                    .setImageTagSpan(
                        context.resources.getColor(R.color.white), 11,
                        context.getDrawable(R.drawable.bg_farmer_say_tag),
                        4, 6
                        )
                    .add(item.content)
                    .spannable
        )
    }
}
