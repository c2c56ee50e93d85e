/*
 * Declares the app's HTTP endpoints as a Retrofit service interface; each method returns a Call
 * that the caller runs with enqueue or execute, and RetrofitUtil's fastjson converter turns the
 * reply into the declared bean type. Paths are Url constants resolved against RetrofitUtil's base
 * URL. Most methods post form-encoded fields, a few send GET query parameters, and uploads such as
 * goodsSave and updateDianpuInfo combine file parts, a part map and named text parts in one
 * multipart body. Several paths are shared by methods that differ only in the fields they send.
 */
package com.example.shiduhui.net;

import com.example.shiduhui.MerchantSide.entry.BeanCodeMoney;
import com.example.shiduhui.MerchantSide.entry.BeanShopTongji;
import com.example.shiduhui.MerchantSide.entry.BeanZhuoList;
import com.example.shiduhui.bean.AliStrBean;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.bean.CumulativeIncomeBean;
import com.example.shiduhui.bean.FYDataBean;
import com.example.shiduhui.bean.FYTokenBean;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.bean.HomeCityBean;
import com.example.shiduhui.bean.HomeClassBean;
import com.example.shiduhui.bean.HomeShopBean;
import com.example.shiduhui.bean.HomeSlideBean;
import com.example.shiduhui.bean.HotSearchBean;
import com.example.shiduhui.bean.InvitationBean;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.bean.OrderBean;
import com.example.shiduhui.bean.RedPacketBean;
import com.example.shiduhui.bean.RegisterBean;
import com.example.shiduhui.bean.SubOrderBean;
import com.example.shiduhui.bean.WalletBean;
import com.example.shiduhui.userTerminal.entry.BaseCarList;
import com.example.shiduhui.userTerminal.entry.BeanBangBank;
import com.example.shiduhui.userTerminal.entry.BeanBankList;
import com.example.shiduhui.userTerminal.entry.BeanColltion;
import com.example.shiduhui.userTerminal.entry.BeanGGList;
import com.example.shiduhui.userTerminal.entry.BeanGoodsList;
import com.example.shiduhui.userTerminal.entry.BeanPingList;
import com.example.shiduhui.userTerminal.entry.BeanRedpackagList;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.userTerminal.entry.BeanTixianList;
import com.example.shiduhui.userTerminal.entry.BeanZijin;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing it. Login state travels as an explicit token field, part or query value on each call
 * that needs it. The client in RetrofitUtil adds no header for it, so a new authenticated method
 * must declare token itself.
 */
public interface RetrofitApi {
    //商品收藏
    @FormUrlEncoded
    @POST(Url.isCollection)
    Call<BaseData> isCollection(@Field("shop_id") String shop_id, @Field("type") int type, @Field("token") String token);
    //商品评论列表
    @FormUrlEncoded
    @POST(Url.commentList)
    Call<BeanPingList> commentList(@Field("shop_id") String shop_id, @Field("comment_id") String comment_id, @Field("page") int page, @Field("status") int status);
    //获取城市列表
    @FormUrlEncoded
    @POST(Url.citySearch)
    Call<HomeCityBean> citySearch(@Field("keywords") String keywords);

    //获取基础数据
    @GET(Url.basic)
    Call<BasicBean> basic();

    //收藏列表
    @FormUrlEncoded
    @POST(Url.collection)
    Call<BeanColltion> collection(@Field("page") int page, @Field("token") String token);

    //首页分类
    @FormUrlEncoded
    @POST(Url.classIndex)
    Call<HomeClassBean> classIndex(@Field("is_children") String is_children, @Field("level") String level, @Field("category_id") String category_id, @Field("is_top") String is_top);

    //首页店铺
    @FormUrlEncoded
    @POST(Url.shopIndex)
    Call<HomeShopBean> shopIndex(@Field("page") int page, @Field("token") String token, @Field("is_goods") String is_goods);

    //搜索热词
    @FormUrlEncoded
    @POST(Url.basicsIndex)
    Call<HotSearchBean> hotSearch(@Field("code") String code);

    //基础配置
    @FormUrlEncoded
    @POST(Url.basicsIndex)
    Call<HotSearchBean> basicsIndex(@Field("code") String code);

    //店铺搜索
    @FormUrlEncoded
    @POST(Url.shopIndex)
    Call<HomeShopBean> searchShop(@Field("page") int page, @Field("token") String token, @Field("is_goods") String is_goods, @Field("keyword") String keyword, @Field("order") String order, @Field("order_by") String order_by);

    /**
     * Each map key becomes a part name and each RequestBody carries its own content type, so the
     * caller builds text and file parts alike before the call; Retrofit rejects a null map or a
     * null value in it when building the request.
     */
    @Multipart
    @POST(Url.opinion)
    Call<BaseData> opinion(@PartMap Map<String, RequestBody> map);

    /**
     * Posts order_id, token and a caller-chosen type string to the order save path; only the
     * BaseData envelope comes back, so the caller reads the outcome from code and msg alone.
     */
    @FormUrlEncoded
    @POST(Url.orderSave)
    Call<BaseData> orderSave(@Field("order_id") String order_id, @Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST(Url.orderIndex)
    Call<OrderBean> orderIndex(@Field("order_id") String order_id, @Field("page") int page, @Field("token") String token, @Field("is_shop") String is_shop, @Field("date") String date);

    /**
     * Creates an order for shop_id and returns SubOrderBean. Envelopes and mark are plain strings,
     * so any structured value must already be encoded by the caller, and a null for either omits
     * that field.
     */
    @FormUrlEncoded
    @POST(Url.orderCreate)
    Call<SubOrderBean> orderCreate(@Field("shop_id") String shop_id, @Field("envelopes") String envelopes, @Field("mark") String mark, @Field("token") String token);

    /**
     * specification_ids is a single string field, so several ids must be joined into one string
     * before the call; type, shop_id and goods_id are likewise sent exactly as given.
     */
    @FormUrlEncoded
    @POST(Url.addCarShop)
    Call<BaseData> addCarShop(@Field("specification_ids") String specification_ids, @Field("type") String type, @Field("shop_id") String shop_id, @Field("goods_id") String goods_id, @Field("token") String token);

    //首页banner
    @POST(Url.slideIndex)
    Call<HomeSlideBean> slideIndex();

    //登录
    @FormUrlEncoded
    @POST(Url.login)
    Call<RegisterBean> login(@Field("unionid") String unionid, @Field("type") String type, @Field("apple_id") String appleid, @Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("is_shop") String is_shop);

    /**
     * Same login path as login but sent as GET, so unionid, type and is_shop appear in the URL
     * query string and no mobile, password or code is sent.
     */
    @GET(Url.login)
    Call<RegisterBean> loginWx(@Query("unionid") String unionid, @Query("type") String type, @Query("is_shop") String is_shop);



    //注册
    @FormUrlEncoded
    @POST(Url.register)
    Call<RegisterBean> register(@Field("mobile") String unionid, @Field("openid") String openid, @Field("unionid") String type, @Field("code") String appleid, @Field("invcode") String mobile, @Field("apple_id") String password, @Field("name") String code, @Field("img") String img, @Field("password") String is_shop);

    @FormUrlEncoded
    @POST(Url.register)
    Call<RegisterBean> register(@Field("mobile") String unionid, @Field("openid") String openid, @Field("unionid") String type, @Field("code") String appleid, @Field("invcode") String mobile, @Field("apple_id") String password, @Field("name") String code, @Field("img") String img, @Field("password") String pa,@Field("is_shop") String shop);
    //发送验证码
    @GET(Url.verification)
    Call<BaseData> verification(@Query("mobile") String mobile, @Query("type") String is_shop);

    //首页地址
    @FormUrlEncoded
    @POST(Url.addressIndex)
    Call<HomeCityBean> addressIndex(@Field("token") String token, @Field("is_all") String is_all);


    //地址解析
    @FormUrlEncoded
    @POST(Url.addressLog)
    Call<BaseData> addressLog(@Field("token") String token, @Field("city_id") String city_id, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("is_real") String is_real);

    //我的信息
    @FormUrlEncoded
    @POST(Url.info)
    Call<MineInfoBean> info(@Field("token") String token);

    //我的邀请
    @FormUrlEncoded
    @POST(Url.invitation)
    Call<InvitationBean> invitation(@Field("page") int page, @Field("token") String token, @Field("type") String type);

    //我的邀请
    @FormUrlEncoded
    @POST(Url.user_invitation)
    Call<InvitationBean> userInvitation(@Field("page") int page, @Field("type") String type, @Field("token") String token);

    //修改名称
    @FormUrlEncoded
    @POST(Url.save)
    Call<BaseData> saveName(@Field("name") String name, @Field("token") String token);

    //修改密码
    @FormUrlEncoded
    @POST(Url.save)
    Call<BaseData> savePass(@Field("mobile") String mobile, @Field("password") String password, @Field("verification") String verification);

    //绑定银行卡
    @FormUrlEncoded
    @POST(Url.bankBD)
    Call<BeanBangBank> bankBD(@Field("name") String name, @Field("identity") String identity, @Field("bank_name") String bank_name, @Field("bank_deposit") String bank_deposit, @Field("bank_no") String bank_no, @Field("token") String token);

    //绑定支付宝
    @FormUrlEncoded
    @POST(Url.bindAli)
    Call<BaseData> bindAli(@Field("token") String token, @Field("auth_code") String auth_code);

    /**
     * Posts to the same path as withdrawalIndex but adds a type field and reads the reply as
     * BeanTixianList rather than CumulativeIncomeBean; fastjson maps the reply onto whichever bean
     * the chosen method declares.
     */
    @FormUrlEncoded
    @POST(Url.tixianList)
    Call<BeanTixianList> tixianList(@Field("page") int page, @Field("token") String token, @Field("type") String type);

    /**
     * Paged red_envelopes index query with a caller-chosen type string; the page value is passed
     * through unchanged, so whether numbering starts at zero or one is settled between caller and
     * server.
     */
    @FormUrlEncoded
    @POST(Url.redList)
    Call<BeanRedpackagList> redList(@Field("page") int page, @Field("token") String token, @Field("type") String type);

    //提现记录
    @FormUrlEncoded
    @POST(Url.withdrawalIndex)
    Call<CumulativeIncomeBean> withdrawalIndex(@Field("token") String token, @Field("page") int page);

    //提现
    @FormUrlEncoded
    @POST(Url.withdrawal)
    Call<BaseData> withdrawal(@Field("price") String price, @Field("token") String token, @Field("band_id") String band_id);

    /**
     * Sends only band_id and token to the withdrawal deposit path. The field is spelled band_id
     * here as in withdrawal and withdrawalShanghu, so all three must change together if the
     * server's field name changes.
     */
    @FormUrlEncoded
    @POST(Url.deposit)
    Call<BaseData> deposit(@Field("band_id") String band_id, @Field("token") String token);


    //银行卡列表
    @POST(Url.bankList)
    Call<BeanBankList> bankList();

    //获取支付宝授权url
    @FormUrlEncoded
    @POST(Url.strAli)
    Call<AliStrBean> strAli(@Field("token") String token);

    //分类店铺
    @FormUrlEncoded
    @POST(Url.shopIndex)
    Call<HomeShopBean> classShop(@Field("page") int page, @Field("token") String token, @Field("is_goods") String is_goods, @Field("classification") String classification, @Field("keyword") String keyword);

    //个人资金记录
    @FormUrlEncoded
    @POST(Url.incomeIndex)
    Call<BeanZijin> incomeIndex(@Field("type") String type, @Field("token") String token);

    //商品分类
    @FormUrlEncoded
    @POST(Url.goods_category)
    Call<GoodsCateGoryBean> goods_category(@Field("shop_id") String shop_id, @Field("is_shop") String is_shop, @Field("token") String token);



    /**
     * Comment creation as multipart with every part, token included if needed, taken from the map.
     * Unlike goodsSave there is no separate list of file parts, so any image must be a map entry
     * too.
     */
    @Multipart
    @POST(Url.createEval)
    Call<BaseData> createEval(@PartMap Map<String, RequestBody> map);


    //获取支付相关的paysign
    @FormUrlEncoded
    @POST(Url.fy_token)
    Call<FYTokenBean> fy_token(@Field("order_id") String order_id, @Field("token") String token);

    //商品列表
    @FormUrlEncoded
    @POST(Url.goods)
    Call<BeanGoodsList> goods(@Field("goods_category_id") String goods_category_id, @Field("keyword") String keyword, @Field("page") int page, @Field("shop_id") String shop_id, @Field("token") String token);


    /**
     * Overload of goods with an extra is_shop field; the five-argument form sends no is_shop at
     * all, so the caller picks the overload by whether the request must state it.
     */
    @FormUrlEncoded
    @POST(Url.goods)
    Call<BeanGoodsList> goods(@Field("goods_category_id") String goods_category_id, @Field("keyword") String keyword, @Field("page") int page, @Field("shop_id") String shop_id, @Field("token") String token,@Field("is_shop") String is_shop);

    //购物车列表
    @FormUrlEncoded
    @POST(Url.cartList)
    Call<BaseCarList> cartList(@Field("shop_id") String shop_id, @Field("token") String token);

    //生成支付订单
    @FormUrlEncoded
    @POST(Url.payOrder)
    Call<FYDataBean> payOrder(@Field("order_id") String order_id, @Field("token") String token);

    /**
     * Takes the same order_id and token pair as fy_token and payOrder but posts to the
     * red_envelopes create path and reads RedPacketBean.
     */
    @FormUrlEncoded
    @POST(Url.redPacket)
    Call<RedPacketBean> redPacket(@Field("order_id") String order_id, @Field("token") String token);

    //商户详情
    @FormUrlEncoded
    @POST(Url.shopDetial)
    Call<BeanShopDetil> shopDetial(@Field("shop_id") String shop_id, @Field("token") String token);

    //商品规格
    @FormUrlEncoded
    @POST(Url.specifications)
    Call<BeanGGList> specifications(@Field("goods_id") String goods_id);

    //删除规格
    @FormUrlEncoded
    @POST(Url.specifications_del)
    Call<BaseData> specifications_del(@Field("specifications_id") String specifications_id, @Field("token") String token);


    //商品分类
    @FormUrlEncoded
    @POST(Url.goodsCategory)
    Call<GoodsCateGoryBean> goodsCategory(@Field("shop_id") String shop_id, @Field("is_shop") String is_shop, @Field("token") String token);

    //删除分类
    @FormUrlEncoded
    @POST(Url.goodsCategoryDel)
    Call<BaseData> goodsCategoryDel(@Field("goods_category_id") String goods_category_id, @Field("token") String token);


    //更新分类
    @FormUrlEncoded
    @POST(Url.goodsCategorySave)
    Call<BaseData> goodsCategorySave(@Field("data") String data, @Field("token") String token);

    /**
     * GET request to the goods is_use path; token, goods_id and type all travel in the URL query
     * string rather than a body, and a null value drops its parameter.
     */
    @GET(Url.isUse)
    Call<BaseData> isUse(@Query("token") String token, @Query("goods_id") String goods_id, @Query("type") String type);

    //商品删除
    @FormUrlEncoded
    @POST(Url.goodsDel)
    Call<BaseData> goodsDel(@Field("goods_id") String goods_id, @Field("token") String token);


    //提现商户
    @FormUrlEncoded
    @POST(Url.withdrawalShanghu)
    Call<BaseData> withdrawalShanghu(@Field("price") String price, @Field("token") String token,@Field("band_id") String band_id,@Field("type") String type);

    //订单统计
    @FormUrlEncoded
    @POST(Url.statistics)
    Call<BeanShopTongji> statistics(@Field("date") String date, @Field("type") String type, @Field("token") String token);

    //获取收款码
    @GET(Url.shouCode)
    Call<BeanCodeMoney> shouCode(@Query("token") String is_shop);




    //创建商家桌号
    @GET(Url.shop_table_add)
    Call<BaseData> shop_table_add(@Query("token") String token, @Query("name") String type);

    //商家桌号
    @GET(Url.shop_table_list)
    Call<BeanZhuoList> shop_table_list(@Query("token") String token);

    //创建商品
    @Multipart
    @POST(Url.goodsSave)
    Call<BaseData> goodsSave(@Part List<MultipartBody.Part> images, @PartMap Map<String, RequestBody> params,
                             @Part("name") RequestBody name,
                             @Part("label") RequestBody label,
                             @Part("price") RequestBody price,
                             @Part("category") RequestBody category,
                             @Part("goods_category") RequestBody goods_category,
                             @Part("is_specifications") RequestBody is_specifications,
                              @Part("specifications_info") RequestBody specifications_info,
                                      @Part("info") RequestBody info,
                                      @Part("token") RequestBody token);


    //创建商品
    @Multipart
    @POST(Url.goodsSave)
    Call<BaseData> goodsSave(@Part List<MultipartBody.Part> images, @PartMap Map<String, RequestBody> params,
                             @Part("goods_id") RequestBody goods_id,
                             @Part("name") RequestBody name,
                             @Part("label") RequestBody label,
                             @Part("price") RequestBody price,
                             @Part("category") RequestBody category,
                             @Part("goods_category") RequestBody goods_category,
                             @Part("is_specifications") RequestBody is_specifications,
                             @Part("specifications_info") RequestBody specifications_info,
                             @Part("info") RequestBody info,
                             @Part("token") RequestBody token);


    //修改商铺
    @Multipart
    @POST(Url.shopUpdate)
    Call<BaseData> updateDianpuInfo(
            @Part List<MultipartBody.Part> images
            , @PartMap Map<String, RequestBody> params
            , @Part("name") RequestBody name
            , @Part("mobile") RequestBody mobile
            , @Part("opening_time") RequestBody opening_time
            , @Part("closing_time") RequestBody closing_time
            , @Part("introduce") RequestBody introduce
            , @Part("token") RequestBody token
            , @Part("address") RequestBody address);

    /**
     * Multipart variant of the user save path that saveName and savePass reach with form-encoded
     * fields. The server gets the same path with either encoding, and here every field, token
     * included, must be in the map.
     */
    @Multipart
    @POST(Url.save)
    Call<BaseData> save(@PartMap Map<String, RequestBody> params);

    //交易流水
    @FormUrlEncoded
    @POST(Url.shop_wallet)
    Call<WalletBean> shopWallet(@Field("token") String token, @Field("date") String date);


}
