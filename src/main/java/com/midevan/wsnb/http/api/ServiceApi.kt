/*
 * Declares the app's HTTP endpoints as a Retrofit service: each method pairs an HTTP verb and path
 * with a fixed GATEWAY header, and Retrofit builds the request from the parameters. Typed bodies
 * such as LoginBean or OrderBase are serialized by the configured converter, while RequestBody
 * arguments are sent as they are. Responses come back wrapped in BaseApiResult, and paged lists
 * are wrapped again in BaseRow. Suspend methods must be called from a coroutine, and the few
 * LiveData methods depend on a LiveData call adapter being registered. A null value inside a
 * @QueryMap makes Retrofit reject the call before sending, whereas a null @Query argument is
 * simply left out of the URL.
 */
package com.midevan.wsnb.http.api

import androidx.lifecycle.LiveData

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.common.data.STSAuth
import com.midevan.wsnb.entry.AnalysisBean
import com.midevan.wsnb.entry.comment.CommentBean
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.entry.coupon.CouponReceiveResultBean
import com.midevan.wsnb.entry.evaluation.EvaluationBean
import com.midevan.wsnb.entry.goods.CheckAddressBean
import com.midevan.wsnb.entry.goods.ComputedLogisticsBean
import com.midevan.wsnb.entry.goods.DelGoods
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.entry.goods.OrderListPostBean
import com.midevan.wsnb.entry.goods.OrderSubmitBean
import com.midevan.wsnb.entry.goods.PickUpBean
import com.midevan.wsnb.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.wsnb.entry.live.LiveBean
import com.midevan.wsnb.entry.live.LiveRoomInfoBean
import com.midevan.wsnb.entry.login.LoginBean
import com.midevan.wsnb.entry.message.AccountMessageBean
import com.midevan.wsnb.entry.message.MessageUnreadNumBean
import com.midevan.wsnb.entry.message.OrderMessageBean
import com.midevan.wsnb.entry.message.PlatformNoticeBean
import com.midevan.wsnb.entry.message.PromMessageBean
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.entry.mine.BalanceBean
import com.midevan.wsnb.entry.mine.BalanceListBean
import com.midevan.wsnb.entry.mine.BalancePostBean
import com.midevan.wsnb.entry.mine.BindWxBean
import com.midevan.wsnb.entry.mine.MineAddressBean
import com.midevan.wsnb.entry.mine.MineBaseInfo
import com.midevan.wsnb.entry.mine.RecordBean
import com.midevan.wsnb.entry.picker.AreaDialogBean
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.entry.store.AttentionStoreList
import com.midevan.wsnb.entry.store.StoreInfoBean
import com.midevan.wsnb.entry.user.MineUserInfo
import com.midevan.wsnb.entry.user.TagListDTO
import com.midevan.wsnb.entry.user.VisitorInfoBean
import com.midevan.wsnb.global.data.RedPackageRain
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.live_new.data.LiveCenterInfoModel
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.data.LiveInfoModel
import com.midevan.wsnb.live_new.data.LiveRoomCountInfoBean
import com.midevan.wsnb.ui.blog.data.AddFarmerTalk
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSaySearchBean
import com.midevan.wsnb.ui.blog.data.FarmerStoreData
import com.midevan.wsnb.ui.blog.data.FarmerTagModel
import com.midevan.wsnb.ui.blog.data.FarmerTopicData
import com.midevan.wsnb.ui.blog.data.FilterFarmerTalkVo
import com.midevan.wsnb.ui.blog.data.GoodsInfoModel
import com.midevan.wsnb.ui.blog.data.TopicInfoModel
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.cart.data.AddCarBean
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.home_new.data.HomeActivityBgModel
import com.midevan.wsnb.ui.home_new.data.HomeInfoModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.data.HomeOperateModel
import com.midevan.wsnb.ui.home_new.data.HomeSearchResult
import com.midevan.wsnb.ui.home_new.data.LiveAdInfoModel
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.wsnb.ui.homestay.data.GoodsCategory
import com.midevan.wsnb.ui.homestay.data.HomestaySearchResultModel
import com.midevan.wsnb.ui.intention.data.AddIntentionResultBean
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.main.data.AppVersionModel
import com.midevan.wsnb.ui.main.data.MainBottomTab
import com.midevan.wsnb.ui.mine.data.CouponGoodsInfoModel
import com.midevan.wsnb.ui.mine.data.CouponInfoListModel
import com.midevan.wsnb.ui.mine.data.MineCollection
import com.midevan.wsnb.ui.mine.data.MineRecentlyViewBean
import com.midevan.wsnb.ui.nblog.data.NBlogInfoModel
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.newgoods.data.GoodsData
import com.midevan.wsnb.ui.newgoods.data.GoodsStoreInfoBean
import com.midevan.wsnb.ui.newgoods.dialog.ReceiveCouponVo
import com.midevan.wsnb.ui.order.data.CheckOrderConfirmInfo
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import com.midevan.wsnb.ui.pay.data.PayChoose
import com.midevan.wsnb.ui.pay.data.WeChatPayBean
import com.midevan.wsnb.ui.search.data.ConfigValueModel
import com.midevan.wsnb.ui.search.data.SearchCommandModel
import com.midevan.wsnb.ui.search.data.SearchGoodsInfo
import com.midevan.wsnb.ui.search.data.SearchStoresInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Instances come from Retrofit.create, so every method here is a request definition and holds no
 * state. Some paths start with "/" and some do not. Retrofit resolves a leading-slash path from
 * the host root and drops any path on the base URL, while a relative path is appended to the base
 * URL's path, so adding or removing that slash changes which URL is called. Several endpoints are
 * declared more than once with different result types, such as consumer/ad/list,
 * consumer/order/confirm and common/getChildRegion, so a change to one of those server responses
 * affects every declaration that shares the path.
 */
interface ServiceApi {

    /**
     * Posts the LoginBean as the JSON body to a root-relative path and decodes the reply into
     * UserInfo. The static header GATEWAY with value 3 is added by Retrofit. The other login calls
     * and most of the user-profile calls here send the same value, so a change to how that header
     * is set should keep this group consistent.
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/localPhoneLogin")
    suspend fun loginByAuto(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * Takes the same LoginBean type as the other login calls, so one bean class serves several
     * sign-in paths. Only the endpoint differs, appWechatLogin here. The result is UserInfo, which
     * lets callers treat this the same way as the other login responses.
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/appWechatLogin")
    suspend fun loginByWx(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * Posts to thirdLogin with a LoginBean and also gets back UserInfo, the same result type as
     * the direct login calls. A caller can therefore handle a successful bind with the same code
     * it uses after a normal login.
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/thirdLogin")
    suspend fun bindThird(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * Completes the SMS path: sendSMS (getMessageCaptcha) requests the verification code, and this
     * call posts the LoginBean to messageVerfiyLogin. The response is decoded into UserInfo like
     * the other logins. The path keeps its spelling as it stands, and it has to match the server
     * route exactly.
     */
    @Headers("GATEWAY:3")
    @POST("/consumer/login/messageVerfiyLogin")
    suspend fun loginBySms(@Body body: LoginBean): BaseApiResult<UserInfo>

    /**
     * 获取短信验证码
     */
    @GET("/consumer/login/getMessageCaptcha")
    @Headers("GATEWAY:3")
    suspend fun sendSMS(@QueryMap map: Map<String, String?>): BaseApiResult<String>

    /**
     * 获取APP版本号
     */
    @GET("consumer/version/detail")
    @Headers("GATEWAY:4")
    suspend fun appUpdate(@Query("os") os: String = "android"): BaseApiResult<AppVersionModel>

    /**
     * 获取活动背景
     */
    @GET("home/harvest")
    @Headers("GATEWAY:3")
    suspend fun getHomeActivityBg(@Query("client") client: String = "android"): BaseApiResult<HomeActivityBgModel>

    /**
     * 获取首页数据
     */
    @POST("home/user_home")
    @Headers("GATEWAY:3")
    suspend fun getHomeData(): BaseApiResult<HomeInfoModel>

    /**
     * 获取首页商品列表
     */
    @POST("goods/searchGoodsForMainPage")
    @Headers("GATEWAY:6")
    suspend fun getHomeGoodsList(@Body request: RequestBody): BaseApiResult<HomeSearchResult>

    /**
     * 获取农场主附近数据
     */
    @POST("home/around_farmers")
    @Headers("GATEWAY:3")
    suspend fun getNBlogData(): BaseApiResult<NBlogInfoModel>

    /**
     * 获取用户基本信息
     */
    @POST("detail")
    @Headers("GATEWAY:3")
    suspend fun getUserInfo(): BaseApiResult<MineUserInfo>

    /**
     * 保存用户信息
     */
    @POST("/completeUserInfo")
    @Headers("GATEWAY:3")
    suspend fun updateUserInfo(@Body bean: MineUserInfo): BaseApiResult<MineUserInfo>

    /**
     * tab底部菜单
     */
    @GET("home/get_menu")
    @Headers("GATEWAY:3")
    suspend fun getHomeBottomBar(): BaseApiResult<MainBottomTab>

    /**
     * 获取tab购物车数量
     */
    @GET("consumer/order/car/count")
    @Headers("GATEWAY:1")
    fun getCartNum(): LiveData<BaseApiResult<Int?>>

    /**
     * 未读消息数量
     */
    @GET("consumer/mallcomment/trade-user-message/count")
    @Headers("GATEWAY:5")
    fun unReadMessage(): LiveData<BaseApiResult<MessageUnreadNumBean>>

    /**
     * 未读消息数量
     */
    @GET("consumer/mallcomment/trade-user-message/count")
    @Headers("GATEWAY:5")
    suspend fun unReadMessageNum(): BaseApiResult<MessageUnreadNumBean>

    //--------------------------- 首页数据 ---------------------------

    /**
     * 获取运营位
     */
    @GET("consumer/ad/list")
    @Headers("GATEWAY:4")
    suspend fun getAdInfo(@Query("pid") pid: String): BaseApiResult<BaseRow<HomeOperateModel?>>

    /**
     * 获取运营位
     */
    @GET("consumer/ad/list")
    @Headers("GATEWAY:4")
    suspend fun getADBannerList(@Query("pid") pid: String): BaseApiResult<BaseRow<HomeOperateBannerModel>>

    /**
     * 获取直播广告状态
     */
    @GET("consumer/tradeLiveActivityFrontController/live_status")
    @Headers("GATEWAY:5")
    suspend fun getADLiveStatus(@Query("id") liveAdId: String): BaseApiResult<LiveAdInfoModel>


    //--------------------------- 直播相关 ---------------------------

    /**
     * 获取直播间信息
     */
    @GET("consumer/tradeLiveActivityFrontController/home")
    @Headers("GATEWAY:5")
    suspend fun getLiveCenterInfo(@Query("actorId") actorId: String): BaseApiResult<LiveCenterInfoModel>

    /**
     * 获取直播商品列表
     */
    @GET("consumer/tradeLiveActivityFrontController/getLiveGoods")
    @Headers("GATEWAY:5")
    suspend fun getLiveGoodsList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<LiveGoodsInfoModel>>

    /**
     * 获取直播间列表
     */
    @GET("consumer/tradeLiveActivityFrontController/selectLiveActivity")
    @Headers("GATEWAY:5")
    suspend fun getLiveList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<LiveInfoModel>>


    /**
     * 获取首页直播列表
     */
    @GET("consumer/tradeLiveActivityFrontController/home/liveList")
    @Headers("GATEWAY:5")
    suspend fun getLiveHomeList(@QueryMap map: HashMap<String, Any>): BaseApiResult<List<LiveInfoModel>>

    /**
     * 获取用户中心数量信息
     */
    @GET("/userCenterNum")
    @Headers("GATEWAY:3")
    suspend fun getUserBaseInfo(): BaseApiResult<MineBaseInfo>

    /**
     * 获取直播消息
     */
    @GET("consumer/tradeLiveActivityFrontController/selectLiveChatInfo")
    @Headers("GATEWAY:5")
    suspend fun getLiveRoomInfo(@QueryMap map: Map<String, String>): BaseApiResult<LiveRoomInfoBean>

    /**
     * 获取直播获赞数量
     */
    @GET("consumer/tradeLiveActivityFrontController/getThumbs")
    @Headers("GATEWAY:5")
    suspend fun getPraiseLiveCount(@Query("activityId") activityId: String): BaseApiResult<LiveRoomCountInfoBean>

    /**
     * 主播点赞
     */
    @GET("consumer/tradeLiveActivityFrontController/addThumbs")
    @Headers("GATEWAY:5")
    suspend fun praiseLive(@Query("activityId") activityId: String): BaseApiResult<Any>

    /**
     * 提醒开播/取消提醒
     */
    @GET("consumer/tradeLiveActivityFrontController/remind")
    @Headers("GATEWAY:5")
    suspend fun remindLive(@Query("activityId") activityId: String, @Query("status") status: Int): BaseApiResult<Any>

    //--------------------------- 商品相关接口 ---------------------------

    /**
     * 获取商品详情
     */
    @GET("/consumer/trade-goods-detail/detail")
    @Headers("GATEWAY:2")
    suspend fun getGoodsInfo(@Query("id") id: String): BaseApiResult<GoodsData>

    /**
     * 获取商品详情
     */
    @GET("consumer/trade-goods-detail/detail")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsDetail(@QueryMap map: HashMap<String, Any>): BaseApiResult<GoodsData>

    /**
     * 获取商品规格  异步 测试
     */
    @GET("/consumer/trade-goods-detail/selectSpecInfo")
    @Headers("GATEWAY:2")
    suspend fun getGoodsSpecKt(@Query("id") goodsIs: String, @Query("type") type: Int?): BaseApiResult<GoodsSpecBean>

    /**
     * 商品评价分页接口
     */
    @GET("consumer/trade-goods-detail/getEvaluateInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsEvaluateInfo(@QueryMap map: Map<String, String>): BaseApiResult<EvaluationBean>

    /**
     * 商品猜你喜欢
     */
    @GET("/consumer/trade-goods-detail/guessPage")
    @Headers("GATEWAY:2")
    suspend fun getGuessGoods(
        @Query("currentPage") currentPage: Int,
        @Query("id") id: String,
        @Query("pageSize") pageSize: Int = 10
    ): BaseApiResult<BaseRow<GoodsListBean>>

    /**
     * 商品店铺信息
     *
     */
    @GET("consumer/trade-goods-detail/getStoreInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsStoreInfo(@QueryMap map: Map<String, String>): BaseApiResult<GoodsStoreInfoBean>

    /**
     * 商品规格接口
     */
    @GET("consumer/trade-goods-detail/selectSpecInfo")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsSpec(@QueryMap map: Map<String, String>): BaseApiResult<GoodsSpecBean>

    /**
     * 商品优惠券列表接口
     */
    @GET("consumer/trade-goods-detail/getCouponList")
    @Headers("GATEWAY:2")
    suspend fun apiGoodsCouponList(@QueryMap map: Map<String, String>): BaseApiResult<List<CouponBean>>

    /**
     * 商品收藏接口
     */
    @GET("consumer/goods/collectGoods")
    @Headers("GATEWAY:2")
    suspend fun apiCollectGoods(@QueryMap map: Map<String, String>): BaseApiResult<Any>

    /**
     * 检查订单接口
     */
    @Headers("GATEWAY:1")
    @POST("consumer/order/confirm")
    suspend fun apiCheckOrderInfo(@Body orderInfo: OrderBase): BaseApiResult<OrderBase>

    /**
     * 检查订单接口
     */
    @Headers("GATEWAY:1")
    @POST("consumer/order/confirm")
    suspend fun apiCheckOrderInfo2(@Body orderInfo: OrderBase): BaseApiResult<CheckOrderConfirmInfo?>

    /**
     * 提交订单接口
     */
    @Headers("GATEWAY:1")
    @POST("consumer/order/submit")
    suspend fun apiSubmitOrder(@Body orderInfo: CheckOrderConfirmInfo): BaseApiResult<OrderSubmitBean>

    /**
     * 支付方式列表接口
     */
    @GET("consumer/order/pay/list")
    @Headers("GATEWAY:1")
    suspend fun apiPayList(): BaseApiResult<List<PayChoose>>

    /**
     * 微信支付接口
     */
    @GET("mallorder/wechat/pay/app")
    @Headers("GATEWAY:1")
    suspend fun apiWeChatPay(@QueryMap map: Map<String, String>): BaseApiResult<WeChatPayBean>

    /**
     * 微信支付接口（意向单）
     */
    @GET("consumer/intention/app/wechatPay")
    @Headers("GATEWAY:2")
    suspend fun apiWeChatPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<WeChatPayBean>

    /**
     * 支付宝支付接口
     */
    @GET("mallorder/alipay/pay")
    @Headers("GATEWAY:1")
    suspend fun apiAliPay(@QueryMap map: Map<String, String>): BaseApiResult<String>


    /**
     * 云闪付APP支付
     */
    @GET("mallorder/cloudflash/pay")
    @Headers("GATEWAY:1")
    suspend fun apiCloudflashPay(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 支付宝支付接口（意向单）
     */
    @GET("consumer/intention/app/aliPay")
    @Headers("GATEWAY:2")
    suspend fun apiAliPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<String>

    /**
     * 云闪付APP支付（意向单）
     */
    @GET("consumer/intention/app/cloudFlashPay")
    @Headers("GATEWAY:2")
    suspend fun apiCloudflashPayIntention(@QueryMap map: Map<String, String>): BaseApiResult<String>

    //--------------------------- 购物车相关接口 ---------------------------

    /**
     * 获取购物车内的商品
     */
    @Headers("GATEWAY:1")
    @GET("/consumer/order/car/list")
    suspend fun getGoodsCar(): BaseApiResult<List<ShoppingCarListBean>>

    /**
     * 添加购物车
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/car/add")
    suspend fun addGoodsCar(@Body tradeOrderCarVo: AddCarBean): BaseApiResult<String>

    /**
     * 修改购物车商品数量
     */
    @Headers("GATEWAY:1")
    @GET("/consumer/order/car/update/goodscount")
    suspend fun changeCartGoodsNum(@Query("carId") carId: String, @Query("count") count: Int): BaseApiResult<String>

    /**
     * 修改购物车商品规格
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/car/update/goodssku")
    suspend fun changeCartGoodsSpec(@Body body: ShoppingCarListBean.GoodsInfoBean): BaseApiResult<String>

    /**
     * 删除购物车的商品
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/car/delete")
    suspend fun delCartGoods(@Body body: DelGoods): BaseApiResult<String>

    /**
     * 购物车结算
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/submit")
    suspend fun cartGoodsConfirmOrder(@Body body: OrderBase): BaseApiResult<OrderSubmitBean>

    /**
     * 获取订单列表
     */
    @POST("/consumer/order/list")
    @Headers("GATEWAY:1")
    suspend fun getOrderList(@Body body: OrderListPostBean): BaseApiResult<OrderListBean>

    /**
     * 删除订单
     */
    @GET("/consumer/order/delete")
    @Headers("GATEWAY:1")
    suspend fun delOrder(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 获取订单详情
     */
    @GET("/consumer/order/detail")
    @Headers("GATEWAY:1")
    suspend fun getOrderDetail(@Query("orderId") orderId: String): BaseApiResult<OrderDetailBean>

    /**
     * 获取意图单（根据传入商品id）
     */
    @GET("consumer/intention/goods-detail")
    @Headers("GATEWAY:2")
    suspend fun getIntentionGoodsDetail(@Query("goodsId") goodsId: String): BaseApiResult<IntentionInfoModel>

    /**
     * 获取已购买商品列表
     */
    @Headers("GATEWAY:1")
    @POST("consumer/order/goods/buy")
    suspend fun buyedGoodsList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<GoodsInfoModel>>

    /**
     * 根据好物籽码搜索代金券
     */
    @GET("CouponController/searchCouponCommand")
    @Headers("GATEWAY:1")
    suspend fun searchCouponCommand(@Query("command") command: String): BaseApiResult<SearchCommandModel>

    /**
     * 根据券包id领取代金券
     */
    @GET("consumer/userCoupon/getCoupon")
    @Headers("GATEWAY:1")
    suspend fun getCommandCoupon(@Query("couponPackageId") couponPackageId: String): BaseApiResult<Any>

    /**
     * 搜索根据关键字获取商品
     */
    @POST("goods/searchGoodsByKey")
    @Headers("GATEWAY:6")
    suspend fun searchGoodsByKey(@Body request: RequestBody): BaseApiResult<SearchGoodsInfo>

    /**
     * 获取配置项
     */
    @GET("backplat/config_center/detail")
    @Headers("GATEWAY:4")
    suspend fun getConfigValue(
        @Query("id") id: String,
        @Query("name") name: String
    ): BaseApiResult<ConfigValueModel?>

    /**
     * 搜索根据关键字搜索店铺
     */
    @POST("store/searchStoreByKey")
    @Headers("GATEWAY:6")
    suspend fun searchStoreByKey(@Body request: RequestBody): BaseApiResult<List<SearchStoresInfo>>

    /**
     * 新版搜索领取代金券接口
     */
    @POST("consumer/trade-goods-detail/receiveCoupons")
    @Headers("GATEWAY:2")
    suspend fun apiReceiveCoupon(@Body detailAppVo: ReceiveCouponVo): BaseApiResult<CouponReceiveResultBean>

    //--------------------------- 我的相关接口 ---------------------------

    /**
     * 优惠券可用商品列表
     */
    @POST("consumer/CouponController/selectCouponJumpGoodsPage")
    @Headers("GATEWAY:1")
    suspend fun getCouponGoodsList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<CouponGoodsInfoModel>>

    /**
     * 获取商品优惠券列表
     */
    @GET("consumer/trade-goods-detail/getCouponList")
    @Headers("GATEWAY:2")
    suspend fun getGoodsCouponList(@Query("id") id: String): BaseApiResult<List<CouponBean>>

    /**
     * 获取成团商品列表
     */
    @POST("consumer/group/goods/join")
    @Headers("GATEWAY:1")
    suspend fun getGoodsGroupbuyJoinList(@Body request: RequestBody): BaseApiResult<BaseRow<GroupBuyJoinListBean>>

    /**
     * 获取收藏商品列表
     */
    @GET("/consumer/goods/collectGoodsList")
    @Headers("GATEWAY:2")
    suspend fun getMineCollection(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResult<MineCollection>

    /**
     * 删除收藏商品列表
     */
    @GET("/consumer/goods/deleteCollectGoods")
    @Headers("GATEWAY:2")
    suspend fun delMineCollection(@Query("goodsList") ids: String): BaseApiResult<String>

    /**
     * 获取浏览过的商品
     */
    @GET("/consumer/userVisit/userVisitList")
    @Headers("GATEWAY:3")
    suspend fun getMineRecentlyViewed(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 30
    ): BaseApiResult<MineRecentlyViewBean>

    /**
     * 删除浏览过的商品
     */
    @GET("/consumer/userVisit/remove")
    @Headers("GATEWAY:3")
    suspend fun delMineRecentlyViewed(@Query("idList") idList: String): BaseApiResult<String>

    /**
     * 获取我的优惠券列表
     */
    @POST("consumer/userCoupon/list")
    @Headers("GATEWAY:1")
    suspend fun getMineCouponList(@Body request: RequestBody): BaseApiResult<CouponInfoListModel>

    //--------------------------- 订单相关接口---------------------------

    /**
     * 获取可用优惠券列表
     */
    @Headers("GATEWAY:1")
    @POST("consumer/order/coupon/list")
    suspend fun getEnableCouponList(@Body orderInfo: OrderBase): BaseApiResult<List<CouponBean>>

    /**
     * 移除未付款订单
     *
     */
    @GET("consumer/order/cancel")
    @Headers("GATEWAY:1")
    suspend fun cancelOrder(@Query("orderCommitId") orderId: String): BaseApiResult<String>

    /**
     * 移除未付款订单（意向单）
     *
     */
    @GET("consumer/intention/cancel")
    @Headers("GATEWAY:2")
    suspend fun cancelIntention(@Query("intentionId") intentionId: String): BaseApiResult<Any>

    /**
     * 移除未付款订单提示
     *
     */
    @GET("/consumer/order/cancel/remain")
    @Headers("GATEWAY:1")
    suspend fun getOrderTime(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 移除未付款订单提示（意向单）
     *
     */
    @GET("consumer/intention/cancel/remain")
    @Headers("GATEWAY:2")
    suspend fun getOrderTimeIntention(@Query("intentionId") intentionId: String): BaseApiResult<String>

    /**
     * 催促发货
     *
     */
    @GET("/consumer/order/notice/delivery")
    @Headers("GATEWAY:1")
    suspend fun remindPending(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 确定收货
     *
     */
    @GET("/consumer/order/comfirm/goods")
    @Headers("GATEWAY:1")
    suspend fun sureReceiving(@Query("orderId") orderId: String): BaseApiResult<String>

    /**
     * 获取核销码
     *
     */
    @GET("/consumer/order/verification")
    @Headers("GATEWAY:1")
    suspend fun getErCode(@Query("orderId") orderId: String): BaseApiResult<OrderBase>

    /**
     * 获取订单评价列表
     *
     */
    @POST("consumer/mallorder/order_goods/evalute/list")
    @Headers("GATEWAY:1")
    suspend fun getOrderEvaluteList(@Body body: OrderListPostBean): BaseApiResult<OrderListBean>

    /**
     * 计算运费
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/cal/postfee")
    suspend fun computedLogisticsMoney(@Body postBean: ComputedLogisticsBean): BaseApiResult<Double>

    /**
     * 获取用户可以选择的配送方式
     */
    @Headers("GATEWAY:1")
    @POST("/consumer/order/shipping/type")
    suspend fun getPeiSongType(@Body bean: CheckAddressBean): BaseApiResult<List<Int>>

    /**
     * 获取自提地址
     */
    @GET("/consumer/goods/self/template/list")
    @Headers("GATEWAY:2")
    suspend fun getPickUpAddress(@Query("storeId") storeId: String): BaseApiResult<List<PickUpBean>>

    /**
     * 获取钱包余额
     */
    @GET("/selectUserBalance")
    @Headers("GATEWAY:3")
    suspend fun getBalance(): BaseApiResult<BalanceBean>

    /**
     * 获取余额记录
     */
    @POST("/selectUserIncomeExpenditureRecord")
    @Headers("GATEWAY:3")
    suspend fun getBalanceList(@Body body: BalancePostBean): BaseApiResult<BalanceListBean>

    /**
     * 获取提现记录
     */
    @POST("/selectUserWithdraw")
    @Headers("GATEWAY:3")
    suspend fun getBalanceTiXianRecord(@Body body: BalancePostBean): BaseApiResult<BalanceListBean>

    /**
     * 获取用户的地址列表
     */
    @GET("/consumer/userAddress/list")
    @Headers("GATEWAY:3")
    suspend fun getUserAddress(
        @Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int
    ): BaseApiResult<RecordBean>

    /**
     * 新增地址
     */
    @POST("/consumer/userAddress/add")
    @Headers("GATEWAY:3")
    suspend fun addMineAddress(@Body bean: MineAddressBean): BaseApiResult<MutableList<AddressBean>>

    /**
     * 根据区域编码获取下级地区
     */
    @GET("/common/getChildRegion")
    @Headers("GATEWAY:3")
    suspend fun getAddressInfo(@Query("regionCode") regionCode: String): BaseApiResult<MutableList<AddressBean>>

    /**
     * 获取省市区信息
     */
    @GET("common/getChildRegion")
    @Headers("GATEWAY:3")
    suspend fun getAreaInfoList(@Query("regionCode") regionCode: String): BaseApiResult<MutableList<AreaDialogBean>>

    /**
     * 编辑或删除地址
     */
    @GET("/consumer/userAddress/edit")
    @Headers("GATEWAY:3")
    suspend fun delOrEditAddress(@Query("id") ids: String, @Query("type") type: Int): BaseApiResult<AddressBean>

    /**
     * 编辑地址
     */
    @POST("/consumer/userAddress/edit")
    @Headers("GATEWAY:3")
    suspend fun editUserAddress(@Body bean: MineAddressBean): BaseApiResult<AddressBean>

    //消息中心
    /**
     * 消息中心列表
     */
    @GET("consumer/mallcomment/trade-user-message/groupMessageList")
    @Headers("GATEWAY:5")
    suspend fun getPromMsgList(@QueryMap map: Map<String, String>): BaseApiResult<BaseRow<PromMessageBean>>

    /**
     * 消息中心列表
     */
    @GET("consumer/mallcomment/trade-user-message/shippingMessageList")
    @Headers("GATEWAY:5")
    suspend fun getOrderMsgList(@QueryMap map: Map<String, String>): BaseApiResult<BaseRow<OrderMessageBean>>

    /**
     * 消息中心列表
     */
    @GET("consumer/mallcomment/trade-user-message/platformMessageList")
    @Headers("GATEWAY:5")
    suspend fun getPlatformMsgList(@QueryMap map: Map<String, String>): BaseApiResult<BaseRow<PlatformNoticeBean>>

    /**
     * 消息中心列表
     */
    @GET("consumer/mallcomment/trade-user-message/couponMessageList")
    @Headers("GATEWAY:5")
    suspend fun getAccountMsgList(@QueryMap map: Map<String, String>): BaseApiResult<BaseRow<AccountMessageBean>>


    //农场主说接口

    /**
     * 筛选农场主说话题列表
     */
    @POST("consumer/farmer/talk/topic/list")
    @Headers("GATEWAY:5")
    suspend fun farmerTopicList(@Body filterFarmerTalkVo: FilterFarmerTalkVo?): BaseApiResult<BaseRow<FarmerTopicData>?>

    /**
     * 全文搜索文章
     */
    @POST("consumer/farmer/talk/search")
    @Headers("GATEWAY:5")
    suspend fun farmerSaySearch(@Body request: RequestBody): BaseApiResult<FarmerSaySearchBean?>

    /**
     * 用户关注
     */
    @POST("consumer/farmer/talk/user/like")
    @Headers("GATEWAY:5")
    suspend fun farmerAttention(@Body filterFarmerTalkVo: FilterFarmerTalkVo?): BaseApiResult<Any?>

    /**
     * 话题列表
     */
    @POST("consumer/farmer/talk/topic/list")
    @Headers("GATEWAY:5")
    suspend fun getTopicList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<TopicInfoModel>>

    /**
     * 文章列表
     */
    @POST("consumer/farmer/talk/read/list")
    @Headers("GATEWAY:5")
    suspend fun farmerTalkList(@Body filterFarmerTalkVo: RequestBody): BaseApiResult<BaseRow<FarmerSayData>>

    /**
     * 发布文章
     */
    @POST("consumer/farmer/talk/add")
    @Headers("GATEWAY:5")
    suspend fun addFarmerTalk(@Body addFarmerTalk: AddFarmerTalk): BaseApiResult<Any>

    /**
     * 农场主主页信息
     */
    @GET("consumer/farmer/talk/home/page")
    @Headers("GATEWAY:5")
    suspend fun farmerStoreInfo(@QueryMap map: HashMap<String, Any>): BaseApiResult<FarmerStoreData?>

    /**
     * farmerTalkLike 点赞和取消点赞
     */
    @GET("consumer/farmer/talk/like")
    @Headers("GATEWAY:5")
    suspend fun farmerLike(@QueryMap map: Map<String, String>): BaseApiResult<Any?>

    /**
     * 评论点赞和取消点赞
     */
    @GET("consumer/farmer/talk/comment/like")
    @Headers("GATEWAY:5")
    suspend fun commentLike(@Query("commentId") commentId: String?): BaseApiResult<Any?>

    /**
     * 农场主推荐用户列表
     */
    @GET("consumer/farmer/talk/user/recommend/list")
    @Headers("GATEWAY:5")
    suspend fun farmerUserRecommendList(): BaseApiResult<List<UserRecommendData>>

    /**
     * 农场主用户关注列表
     */
    @POST("consumer/farmer/talk/attention/list")
    @Headers("GATEWAY:5")
    suspend fun farmerAttentionList(@Body request: RequestBody): BaseApiResult<List<UserRecommendData>?>

    /**
     * 农场主说文章类型列表
     */
    @GET("consumer/farmer/talk/type/list")
    @Headers("GATEWAY:5")
    suspend fun getFarmerTagList(): BaseApiResult<List<FarmerTagModel>>

    /**
     * 农场主说话题详情
     */
    @GET("consumer/farmer/talk/topic/detail")
    @Headers("GATEWAY:5")
    suspend fun farmerTopicDetail(@Query("topicId") topicId: String): BaseApiResult<FarmerTopicData>

    /**
     * 获取红包雨数据
     */
    @GET("consumer/coupon/rain/next/remain")
    @Headers("GATEWAY:5")
    suspend fun getRainPackage(): BaseApiResult<RedPackageRain>

    /**
     * 调责任牌
     */
    @GET("tradeDrawTask/completeTask")
    @Headers("GATEWAY:1")
    suspend fun completeTask(): BaseApiResult<Any>

    /**
     * 添加业务路由统计
     *
     */
    @POST("/trade/business/route/add")
    @Headers("GATEWAY:1")
    suspend fun addAnalysis(@Body bean: AnalysisBean): BaseApiResult<BaseRow<String>>

    //添加评论
    /**
     * 添加评论
     */
    @POST("consumer/farmer/talk/comment/add")
    @Headers("GATEWAY:5")
    suspend fun addComment(@Body request: RequestBody): BaseApiResult<CommentBean>

    /**
     * 评论列表
     */
    @POST("consumer/farmer/talk/comment/list")
    @Headers("GATEWAY:5")
    suspend fun getCommentList(@Body request: RequestBody): BaseApiResult<BaseRow<CommentBean>>

    /**
     * app埋点
     */
    @POST("consumer/spm/add")
    @Headers("GATEWAY:4")
    suspend fun buryingPoint(@Body request: RequestBody): BaseApiResult<Any>

    //直播间埋点
    /**
     * 直播间埋点
     */
    @POST("tradeLiveActivity/addStatisticsData")
    @Headers("GATEWAY:5")
    suspend fun liveBuryingPoint(@Body request: RequestBody): BaseApiResult<Any>

    //关注主播
    /**
     * 关注主播
     */
    @POST("consumer/tradeLiveActivityFrontController/watchActor")
    @Headers("GATEWAY:5")
    suspend fun attentionAnchor(@Body request: RequestBody): BaseApiResult<Any>

    //小程序生成参数
    /**
     * 小程序生成参数
     */
    @POST("consumer/share/share")
    @Headers(value = ["GATEWAY:1"])
    suspend fun apiShare(@Body request: RequestBody): BaseApiResult<ShareBean>

    /**
     * 看看页搜索
     */
    @POST("consumer/tags/SearchTagList")
    @Headers(value = ["GATEWAY:2"])
    suspend fun searchTagList(@Body request: RequestBody): BaseApiResult<MutableList<TagListDTO>?>

    /**
     * 店铺头部信息
     */
    @GET("/consumer/store_home/home")
    @Headers("GATEWAY:3")
    suspend fun getStoreInfo(@Query("store_id") storeId: String): BaseApiResult<StoreInfoBean>

    /**
     * 店铺商品列表
     */
    @GET("consumer/store_home/store_goods_page")
    @Headers("GATEWAY:3")
    suspend fun getStoreGoodsList(@QueryMap map: HashMap<String, Any>): BaseApiResult<List<GoodsListBean?>?>


    /**
     * 关注店铺
     */
    @GET("consumer/userLikeStore/likeStore")
    @Headers("GATEWAY:3")
    suspend fun attentionStore(@Query("storeId") storeId: String): BaseApiResult<Any>

    /**
     * 取消关注店铺
     */
    @GET("/consumer/userLikeStore/remove")
    @Headers("GATEWAY:3")
    suspend fun cancelAttentionStore(@Query("storeId") storeId: String): BaseApiResult<AttentionStoreList>

    /**
     * 关注店铺列表
     */
    @GET("/consumer/userLikeStore/list")
    @Headers("GATEWAY:3")
    suspend fun storeAttention(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int = 30): BaseApiResult<AttentionStoreList>

    /**
     * 注销用户
     */
    @POST("cancelUser")
    @Headers("GATEWAY:3")
    suspend fun destroyUser(): BaseApiResult<Any>


    /**
     * 设置个推ClientId
     */
    @POST("completeUserClient")
    @Headers("GATEWAY:3")
    suspend fun setGeTuiInfo(@Body request: RequestBody): BaseApiResult<Any>

    /**
     * Sends the code as a query parameter on a GET to the root path bindWechatApp. If code were
     * null, the non-null Kotlin type would stop the call before Retrofit saw it. The result is a
     * BindWxBean, the same type that checkIsBindWx returns and TiXian takes as its body, so one
     * bean carries the binding state through all three calls.
     */
    @GET("/bindWechatApp")
    @Headers("GATEWAY:3")
    suspend fun BindWxAccouont(@Query("code") code: String): BaseApiResult<BindWxBean>


    @POST("/selectUserWechatInfo")
    @Headers("GATEWAY:3")
    suspend fun checkIsBindWx(): BaseApiResult<BindWxBean>


    /**
     * Posts a BindWxBean as the JSON body to the root path userWithdraw. The reply is decoded as
     * BaseRow<LiveBean>, so any caller reading the result has to use that type. If the server
     * payload did not fit it, the converter would fail when deserializing the response.
     */
    @Headers("GATEWAY:3")
    @POST("/userWithdraw")
    suspend fun TiXian(@Body body: BindWxBean): BaseApiResult<BaseRow<LiveBean>>

    /**
     * Unlike the root-relative profile calls around it, this path has no leading slash, so
     * Retrofit appends user/set_sex to the base URL's own path. It posts a whole MineUserInfo, the
     * same body type updateUserInfo uses, and decodes the reply into MineUserInfo, so the caller
     * gets the user record back after the change.
     */
    @POST("user/set_sex")
    @Headers("GATEWAY:3")
    suspend fun setUserSex(@Body bean: MineUserInfo): BaseApiResult<MineUserInfo>


    /**
     * 搜索民宿
     */
    @POST("consumer/goods/searchHotel")
    @Headers("GATEWAY:2")
    suspend fun searchHomestay(@Body request: RequestBody): BaseApiResult<BaseRow<HomestaySearchResultModel>>

    /**
     * 获取商品分类
     */
    @GET("consumer/front_category/agricultural_category_list")
    @Headers("GATEWAY:2")
    suspend fun getGoodsCategory(@Query("pid") pid: String): BaseApiResult<List<GoodsCategory>>

    /**
     * 获取分类商品
     */
    @POST("consumer/front_category/agricultural_category_goods")
    @Headers("GATEWAY:2")
    suspend fun getCategoryGoods(@Body request: RequestBody): BaseApiResult<List<CategoryGoodsInfoModel>>

    /**
     * 获取商品属性
     */
    @GET("consumer/trade-goods-detail/selectAttrInfo")
    @Headers("GATEWAY:2")
    suspend fun getGoodsAttributes(@Query("id") goodsId: String): BaseApiResult<List<GoodsAttributeData>>

    /**
     * 意向单接口
     */
    @POST("consumer/intention/add")
    @Headers("GATEWAY:2")
    suspend fun addIntentionOrder(@Body requestBody: RequestBody): BaseApiResult<AddIntentionResultBean?>

    /**
     * 意向单列表
     */
    @POST("consumer/intention/list")
    @Headers("GATEWAY:2")
    suspend fun getIntentionList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<IntentionInfoModel>>

    /**
     * 意向单详情
     */
    @GET("consumer/intention/detail")
    @Headers(value = ["GATEWAY:2"])
    suspend fun getIntentionInfo(@Query("intentionId") intentionId: String): BaseApiResult<IntentionInfoModel>

    /**
     * 获取STS授权
     */
    @GET("file/assume/role")
    @Headers("GATEWAY:2")
    suspend fun getSTSAuth(): BaseApiResult<STSAuth>

    /**
     * 获取用户访问信息
     */
    @GET("getVisitorInfo")
    @Headers("GATEWAY:3")
    suspend fun getVisitorInfo(): BaseApiResult<VisitorInfoBean?>
}
