/*
 * Shows a popup that plays a post's video and shows its author, text, topic, linked goods and
 * like, follow and comment counts. show() stores the post data first. initPopupContent then builds
 * the player from that data, fills the views and starts observing the view model's like and follow
 * results. Each result updates the views and the held data, then is posted on the event bus, and
 * the dialog also listens for that event type to refresh its comment count. Bus registration and
 * the player are released in onDismiss.
 */
package com.midevan.wsnb.ui.blog.dialog

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.midevan.common.player.AnChuPlayer
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.databinding.DialogVideoViewBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.fragment.CommentListFragment
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lxj.xpopup.core.BasePopupView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoViewDialog(context: Context) : BasePopupView(context) {

    /**
     * Built directly with the application object rather than through a provider, so it lives
     * exactly as long as this dialog instance.
     */
    private val vm: FarmerSayViewModel by lazy { FarmerSayViewModel(AnChuApp.app) }
    /**
     * The inner layout is taken as the popup's last child; being lazy, it is bound on first
     * access, which happens in initPopupContent.
     */
    private val bind: DialogVideoViewBinding by lazy { DialogVideoViewBinding.bind(getChildAt(childCount - 1)) }
    /**
     * Filled from the constructor's context, so that context must be a LifecycleOwner or the cast
     * throws.
     */
    private lateinit var lifeOwner: LifecycleOwner
    /**
     * Set by setSayData before the popup is shown; while null, the goods row is hidden and the
     * post views stay unfilled.
     */
    private var data: FarmerSayData? = null
    /**
     * Created once, so a later initPopupContent reuses the same player.
     */
    private lateinit var playerView: AnChuPlayer

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Paired with the unregister call in onDismiss.
        EventBusUtils.register(this)
        if (!::lifeOwner.isInitialized) {
            lifeOwner = context as LifecycleOwner
        }

        if (!::playerView.isInitialized) {
            // The video and cover URLs are read from data here, so setSayData has to run before
            // the popup content is initialised.
            playerView = AnChuPlayer(
                context,
                data?.videoUrl,
                true,
                data?.videoImageUrl,
                true
            )
        }

        // The player is attached to the layout before preStart is called on it.
        bind.flVideo.addView(playerView)
        playerView.preStart()

        bind.ivBack.clickNoRepeat {
            dismiss()
        }

        // Draws a gradient from half-transparent black to fully transparent behind the bottom bar,
        // so its text stays legible over the video.
        ShapeCreator
            .create()
            .setGradientStartColor(Color.parseColor("#80000000"))
            .setGradientEndColor(Color.parseColor("#00000000"))
            .setGradientAngle(90)
            .into(bind.llBottom)
        setGoodsInfoView()
        setSayView()
        registerObserver()
    }

    /**
     * 关联的商品
     */
    private fun setGoodsInfoView() {

        // The row is shown only when the post has linked goods; the elvis branch hides it
        // otherwise.
        data?.tradeGoodsDto?.run {
            bind.rlGoods.visibility = View.VISIBLE

            bind.tvGoodsName.text = name

            bind.tvGoodsPrice.setMediumStyle()
            bind.tvGoodsPrice.setPriceStyle(
                minPrice,
                14f,
                R.color.color_FF333333
            )

            // Loads only the first image, with a 6 radius; a null list passes a null URL to the
            // loader.
            GlideUtils.loadRadius(bind.ivGoods, imageUrlList()?.get(0), 6)

            bind.rlGoods.clickNoRepeat {
                // id and ancestryCategoryId must be non-null, or the tap throws.
                goodsInfoRoute(context, id!!, ancestryCategoryId!!)
            }
        } ?: let {
            bind.rlGoods.visibility = View.GONE
        }


    }

    private fun setSayView() {
        data?.run {

            bind.tvUserName.text = userName
            bind.tvContent.text = content

            GlideUtils.loadCircleHeadImg(bind.ivAvatar, userImage)

            val topic = tradeTopicDto?.topicName

            if (topic.isNullOrEmpty()) {
                bind.tvTopic.visibility = View.GONE
            } else {
                bind.tvTopic.visibility = View.VISIBLE
                bind.tvTopic.text = tradeTopicDto?.topicName
                ShapeCreator
                    .create()
                    .setCornerRadius(20f)
                    .setSolidColor(Color.parseColor("#4D4E4E4E"))
                    .setStrokeColor(Color.parseColor("#4DFFFFFF"))
                    .setStrokeWidth(1)
                    .into(bind.tvTopic)
            }

            // The follow button is hidden when the post's userId equals the signed-in user's id
            // converted to a string.
            bind.tvAttention.visibility =
                if (userId != UserInfoManager.getInstance().userId.toString()) View.VISIBLE else View.GONE
            // likeStatus carries the follow state, where 1 means followed, and it must be non-null
            // here.
            setAttentionStatus(likeStatus!!)
            setLikeStatus(isLike == 1, likeNum)
            bind.tvComment.text = commentCount.toString()

            bind.tvLike.clickNoRepeat {
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        // Only a post with isLike 0 sends a like request; tapping a post already
                        // liked does nothing.
                        if (this@run.isLike == 0) {
                            vm.likeSay(talkId!!)
                        }
                    }
                })
            }

            bind.tvAttention.clickNoRepeat {
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        vm.attentionSay(
                            userId!!,
                            userType,
                            userName!!,
                            if (this@run.likeStatus == 1) 0 else 1
                        )
                    }
                })
            }
            bind.tvComment.clickNoRepeat {
                CommentListFragment.show(
                    context, talkId!!, null, targetUserId = null, commentCount = this.commentCount
                )
            }
        }


    }

    /**
     * A status of 1 draws the button as followed in white; any other value draws the red follow
     * prompt, with the outline always matching the text colour.
     */
    private fun setAttentionStatus(likeStatus: Int) {
        var attentionColor: Int
        if (likeStatus == 1) {
            attentionColor = context.resources.getColor(R.color.white)
            bind.tvAttention.text = "已关注"
        } else {
            attentionColor = context.resources.getColor(R.color.FE3300)
            bind.tvAttention.text = "+ 关注"
        }
        bind.tvAttention.setTextColor(attentionColor)
        ShapeCreator
            .create()
            .setCornerRadius(14f)
            .setStrokeColor(attentionColor)
            .setStrokeWidth(1)
            .into(bind.tvAttention)
    }

    private fun setLikeStatus(isLike: Boolean, likeNum: Int?) {
        // A null count is shown as "0".
        bind.tvLike.text = if (likeNum == null) "0" else likeNum.toString()

        val likeIcon = if (isLike) {
            context.resources.getDrawable(R.drawable.icon_video_like)
        } else
            context.resources.getDrawable(R.drawable.icon_video_unlike)

        // setCompoundDrawables uses the drawable's bounds as they are, so without this the icon
        // would have zero size.
        likeIcon.setBounds(0, 0, likeIcon.minimumWidth, likeIcon.minimumHeight)

        bind.tvLike.setCompoundDrawables(null, likeIcon, null, null)
    }

    private fun registerObserver() {
        // On success the count shown is the held likeNum plus one, for example 5 becomes 6. The
        // held post is usually the host list's own item, which the host's observerSayStatus may
        // already update while the event is posted, so the new values are assigned, not added.
        vm.likeResult.observe(lifeOwner, { isSuccess ->
            if (isSuccess && data != null) {
                val likeNum = data!!.likeNum?.plus(1)
                setLikeStatus(true, likeNum)
                // Arguments are talkId, liked state 1, the new like count, no follow state and the
                // current comment count.
                val event = FarmerSayStatusEventbus(
                    data!!.talkId,
                    1,
                    likeNum,
                    null,
                    data!!.commentCount
                )
                EventBusUtils.post(event)
                data!!.isLike = 1
                data!!.likeNum = likeNum
            }
        })
        // The new follow state is stored in data.likeStatus, so the next tap toggles from it.
        vm.attentionResult.observe(lifeOwner, {
            data?.run {
                this.likeStatus = it
                setAttentionStatus(it)
                val event = FarmerSayStatusEventbus(
                    talkId,
                    null,
                    null,
                    it,
                    commentCount
                )
                EventBusUtils.post(event)
            }

        })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases the player built in initPopupContent.
        playerView.release()
        EventBusUtils.unregister(this)
        vm.likeResult.removeObservers(lifeOwner)
        vm.attentionResult.removeObservers(lifeOwner)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_video_view
    }

    companion object {
        /**
         * Returns the dialog with its data set but does not show it.
         */
        fun show(context: Context, item: FarmerSayData): VideoViewDialog {
            val xPopup = VideoViewDialog(context = context).setSayData(item)
            return xPopup
        }
    }

    private fun setSayData(item: FarmerSayData): VideoViewDialog {
        this.data = item
        return this
    }

    /**
     * Any event of this type, including those posted from registerObserver, replaces the held and
     * displayed comment count on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerSayStatus(event: FarmerSayStatusEventbus) {
        data?.run {
            this.commentCount = event.commentNum
        }
        bind.tvComment.text = event.commentNum.toString()
    }
}
