/*
 * Turns home page and list data into navigation. Each extension function reads a type or category
 * code from a model and then opens a web page, opens a native activity, goes to a live room or
 * posts an event bus message. The goodsInfoRoute overloads share one category mapping: 1 is farm
 * goods, 2 is homestay, 3 is ticket and 4 is travel. Only the farm detail screen receives preview
 * data such as the first image, the name and the price. Codes that match no branch do nothing,
 * except in the String overload, which falls back to the farm screen. qrCodeRoute uses the private
 * isSiteUrl check to decide whether a scanned code opens in the web view.
 */
package com.midevan.wsnb.ui.home_new

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.app.Constants
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.event.HomeLiveADEvent
import com.midevan.wsnb.live_new.routeToLiveNotice
import com.midevan.wsnb.live_new.routeToLiveReplay
import com.midevan.wsnb.live_new.routeToLiveRoom
import com.midevan.wsnb.live_new.activity.LiveListActivity
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.goods_category.GoodsCategoryActivity
import com.midevan.wsnb.ui.goods_category.GoodsCategoryDetailActivity
import com.midevan.wsnb.ui.home_new.data.BaseOperateModel
import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel
import com.midevan.wsnb.ui.home_new.data.HomeKingKongModel
import com.midevan.wsnb.ui.homestay.activity.HomeStayActivity
import com.midevan.wsnb.ui.mine.data.MineCollection
import com.midevan.wsnb.ui.mine.data.MineRecentlyViewBean
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity
import com.midevan.wsnb.ui.newgoods.activity.HomestayGoodsDetailActivity
import com.midevan.wsnb.ui.newgoods.activity.TicketGoodsDetailActivity
import com.midevan.wsnb.ui.newgoods.activity.TravelGoodsDetailActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity

/**
 * 首页金刚位跳转
 */
fun Context.kingKongRoute(
    kingKongModel: HomeKingKongModel
) {
    // objType chooses how objContent is read: 0 treats it as a URL, and 1 treats it as a string
    // code for an in-app page. Any other objType does nothing.
    val objType = kingKongModel.objType
    val objContent = kingKongModel.objContent
    when (objType) {
        0 -> {
            // A null or empty objContent is skipped, so the web activity is never started without
            // an address.
            if (!objContent.isNullOrEmpty())
                AgentWebActivity.openUrl(this, objContent)        //外连接
        }

        1 -> {
            // A null objContent does nothing. An unlisted code such as "13" or "16" also matches
            // no branch and is ignored.
            objContent?.let {
                when (objContent) {
                    "10" -> {
                        //卖好货
                        Intent(
                            this,
                            GoodsCategoryDetailActivity::class.java
                        ).apply {
                            // When paramsModel or its id is null, the category detail screen gets
                            // "0" as categoryId.
                            putExtra(
                                "categoryId",
                                kingKongModel.paramsModel?.id ?: "0"
                            )
                        }.let { startActivity(it) }
                    }

                    "11" -> {
                        //产品展示  分类
                        startActivity(
                            Intent(
                                this,
                                GoodsCategoryActivity::class.java
                            )
                        )
                    }
                    "12" -> {
                        //直播
                        startActivity(Intent(this, LiveListActivity::class.java))
                    }

                    "14" -> {
                        startActivity(Intent(this, HomeStayActivity::class.java))
                    }

                    "15" -> {
                        //拼团
                        AnalysisUtils.setLevel2Analysis("9001")
                        // The analytics call runs before the page opens. openPath is given a site
                        // path here, where the other branches pass a full address to openUrl.
                        AgentWebActivity.openPath(this, "/groupBooking")
                    }

                    "17" -> {
                        //优惠券
                        AnalysisUtils.setLevel2Analysis("10000")
                        AgentWebActivity.openPath(this, "/couponCenter")
                    }
                }
            }
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(
    goodsId: String,
    ancestryCategoryId: String = "1",//1农副产品 2民宿 3门票 4出行
    isWholesale: Int? = 0
) {
    // Matching is on the string code. Any value other than "2", "3" or "4", including the default
    // "1" and unknown codes, goes to the farm goods screen, which is the only one that receives
    // isWholesale.
    when (ancestryCategoryId) {
        "2" -> {
            HomestayGoodsDetailActivity.go(this, goodsId)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(this, goodsId)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(this, goodsId)
        }

        else -> {
            FarmGoodsDetailActivity.go(this, goodsId, isWholeSale = isWholesale)
        }
    }
}

@JvmName("goodsInfoRouteOf") fun goodsInfoRoute(context: Context, goodsId: String, ancestryCategoryId: String = "1", isWholesale: Int? = 0) = context.goodsInfoRoute(goodsId, ancestryCategoryId, isWholesale)
/**
 * 商品详情跳转
 */
fun Fragment.goodsInfoRoute(goodsInfo: GoodsInfoModel) {
    // imageUrls is a comma separated list, and only its first entry is passed as the preview
    // image. For "a.jpg,b.jpg" the split yields two items and a.jpg is used. For a null field the
    // image is null.
    val imageList = goodsInfo.imageUrls?.split(",")
    // Unlike the String overload there is no fallback, so a category outside "1" to "4" starts no
    // activity.
    when (goodsInfo.ancestryCategoryId) {
        "1" -> {
            // requireContext throws when the fragment is not attached, so this must be called
            // while it has a host. This is the only overload that also forwards trait.
            FarmGoodsDetailActivity.go(
                requireContext(),
                goodsInfo.id,
                imageList?.get(0),
                goodsInfo.name,
                goodsInfo.price?.toDouble(),
                goodsInfo.trait
            )
        }

        "2" -> {
            HomestayGoodsDetailActivity.go(requireContext(), goodsInfo.id)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(requireContext(), goodsInfo.id)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(requireContext(), goodsInfo.id)
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(goodsInfo: LiveGoodsInfoModel) {
    // The preview price comes from sellPrice here and is converted to Double, so it is null when
    // sellPrice is null.
    val imageList = goodsInfo.imageUrls?.split(",")
    when (goodsInfo.ancestryCategoryId) {
        "1" -> {
            FarmGoodsDetailActivity.go(
                this,
                goodsInfo.id,
                imageList?.get(0),
                goodsInfo.name,
                goodsInfo.sellPrice?.toDouble()
            )
        }

        "2" -> {
            HomestayGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(this, goodsInfo.id)
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(goodsInfo: MineRecentlyViewBean.Record.GoodsList) {
    val imageList = goodsInfo.imageUrls?.split(",")

    // A null category code skips routing entirely. price is passed as it stands, without
    // conversion.
    goodsInfo.ancestryCategoryId?.let {
        when (it) {
            "1" -> {
                FarmGoodsDetailActivity.go(
                    this,
                    goodsInfo.id,
                    imageList?.get(0),
                    goodsInfo.name,
                    goodsInfo.price
                )
            }

            "2" -> {
                HomestayGoodsDetailActivity.go(this, goodsInfo.id)
            }

            "3" -> {
                TicketGoodsDetailActivity.go(this, goodsInfo.id)
            }

            "4" -> {
                TravelGoodsDetailActivity.go(this, goodsInfo.id)
            }
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(goodsInfo: GoodsListBean) {
    // minPrice is used as the preview price, so a goods item with several prices shows its lowest
    // listed value.
    val imageList = goodsInfo.imageUrls?.split(",")
    when (goodsInfo.ancestryCategoryId) {
        "1" -> {
            FarmGoodsDetailActivity.go(
                this,
                goodsInfo.id,
                imageList?.get(0),
                goodsInfo.name,
                goodsInfo.minPrice?.toDouble()
            )
        }

        "2" -> {
            HomestayGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(this, goodsInfo.id)
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(goodsInfo: GoodsInfoModel) {
    // Same routing as the Fragment overload, but it works from any Context and does not pass
    // trait.
    val imageList = goodsInfo.imageUrls?.split(",")
    when (goodsInfo.ancestryCategoryId) {
        "1" -> {
            FarmGoodsDetailActivity.go(
                this,
                goodsInfo.id,
                imageList?.get(0),
                goodsInfo.name,
                goodsInfo.price?.toDouble()
            )
        }

        "2" -> {
            HomestayGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(this, goodsInfo.id)
        }
    }
}

/**
 * 商品详情跳转
 */
fun Context.goodsInfoRoute(goodsInfo: MineCollection.Goods) {
    val imageList = goodsInfo.imageUrls?.split(",")
    // toString lets a non-string category field be compared with the string codes. A null value
    // would become the text "null" and match no branch.
    when (goodsInfo.ancestryCategoryId.toString()) {
        "1" -> {
            FarmGoodsDetailActivity.go(
                this,
                goodsInfo.id,
                imageList?.get(0),
                goodsInfo.name,
                goodsInfo.price
            )
        }

        "2" -> {
            HomestayGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "3" -> {
            TicketGoodsDetailActivity.go(this, goodsInfo.id)
        }

        "4" -> {
            TravelGoodsDetailActivity.go(this, goodsInfo.id)
        }
    }
}

/**
 * 运营位跳转
 */
fun Context.operateRoute(baseOperateModel: BaseOperateModel) {
    // jumpType codes are 1 for an external link, 2 for goods, 3 for live, 5 and 6 for web pages
    // and 7 for the live list. Code 4 and any other value do nothing.
    val jumpType = baseOperateModel.jumpType
    when (jumpType) {
        1 -> {  //外链
            val value = baseOperateModel.jumpValue
            AgentWebActivity.openUrl(this, value)
        }

        2 -> {  //商品
            val value = baseOperateModel.jumpValue
            // Goods routing needs jumpValue as the goods id. Here the category is an Int, unlike
            // the string codes in goodsInfoRoute, and a category outside 1 to 4 starts nothing.
            value?.let {
                when (baseOperateModel.ancestryCategoryId) {
                    1 -> {
                        FarmGoodsDetailActivity.go(this, value)
                    }

                    2 -> {
                        HomestayGoodsDetailActivity.go(this, value)
                    }

                    3 -> {
                        TicketGoodsDetailActivity.go(this, value)
                    }

                    4 -> {
                        TravelGoodsDetailActivity.go(this, value)
                    }
                }
            }
        }

        3 -> {  //直播
            // No screen is opened here. A HomeLiveADEvent carrying jumpValue is posted, and what
            // happens next depends on the subscribers to that event.
            EventBusUtils.post(HomeLiveADEvent(baseOperateModel.jumpValue))
        }

        5 -> { //商品分类
            AgentWebActivity.openUrl(this, baseOperateModel.jumpValue)
        }

        6 -> { //产品展示
            AgentWebActivity.openUrl(this, baseOperateModel.jumpValue)
        }

        7 -> { //直播列表
            startActivity(Intent(this, LiveListActivity::class.java))
        }
    }
}

@JvmName("operateRouteOf") fun operateRoute(context: Context, baseOperateModel: BaseOperateModel) = context.operateRoute(baseOperateModel)
/**
 * 地区展馆跳转
 */
fun Context.areaShowroomRoute(tempUrl: String?) {
    // A null or empty URL returns at once, so no web activity starts.
    if (tempUrl.isNullOrEmpty()) return
    AgentWebActivity.openUrl(this, tempUrl)
}

@JvmName("areaShowroomRouteOf") fun areaShowroomRoute(context: Context, tempUrl: String?) = context.areaShowroomRoute(tempUrl)
/**
 * 直播间跳转
 */
fun Context.liveRoute(status: Int, roomId: String, liveId: String) {
    // A status other than 0, 1 or 2 starts no screen. roomId and liveId are passed unchanged to
    // whichever live route is chosen.
    when (status) {
        0 -> {
            //即将开播
            routeToLiveNotice(this, roomId = roomId, liveId = liveId)
        }

        1 -> {
            //开播中
            routeToLiveRoom(this, roomId = roomId, liveId = liveId)
        }

        2 -> {
            //直播回放
            routeToLiveReplay(this, roomId = roomId, liveId = liveId)
        }
    }
}

/**
 * 二维码跳转
 */
fun Context.qrCodeRoute(code: String) {
    // Constants.WEB_URL is the only accepted base. firstOrNull returns it when isSiteUrl accepts
    // the scanned text. A non-null result opens the code in the web view, with the current user
    // token appended as a token query parameter.
    listOf(Constants.WEB_URL).firstOrNull { isSiteUrl(code, it) }?.let {
        //本站的地址，则直接通过webview打开内容
        AgentWebActivity.openUrl(this, "$code${if (code.contains("?")) "&" else "?"}token=${UserInfoManager.getInstance().token}")
    } ?: run {
        // Any code that is not on the site, including plain text that is not a URL, only shows a
        // short toast.
        ToastUtils.showShort("无效的二维码")
    }

}

/**
 * A code is accepted only when it starts with base as text and, once both are parsed as URIs, the
 * schemes and hosts match ignoring case and the ports are equal. A code made of the base followed
 * by ".other" before the first slash passes the prefix test but fails on the host.
 */
private fun isSiteUrl(code: String, base: String): Boolean {
    if (!code.startsWith(base)) return false
    val target = Uri.parse(code)
    val origin = Uri.parse(base)
    // A base that parses without a host rejects every code.
    val originHost = origin.host ?: return false
    // Uri.getPort returns -1 when no port is written. So a default port written out in only one of
    // the two URLs makes the ports differ, and the code is rejected.
    return target.scheme.equals(origin.scheme, ignoreCase = true) &&
            originHost.equals(target.host, ignoreCase = true) &&
            target.port == origin.port
}
