package app.net.client;

import com.obrato.hb.net.AIChatParam;
import com.obrato.hb.net.AttentionData;
import com.obrato.hb.net.CollectData;
import com.obrato.hb.net.CollectFoodParam;
import com.obrato.hb.net.CollectParams;
import com.obrato.hb.net.CreateUserParam;
import com.obrato.hb.net.CustomFoodParam;
import com.obrato.hb.net.CustomSportParam;
import com.obrato.hb.net.DeleteDietClockInParam;
import com.obrato.hb.net.DeleteHistoryParam;
import com.obrato.hb.net.DietClockInParam;
import com.obrato.hb.net.DietClockInSyncParam;
import com.obrato.hb.net.DietMotionDetail;
import com.obrato.hb.net.DishesDetailParam;
import com.obrato.hb.net.DishesRankParams;
import com.obrato.hb.net.DishesUserInfoBean;
import com.obrato.hb.net.DishesUserInfoParams;
import com.obrato.hb.net.EnergyItem;
import com.obrato.hb.net.FoodListParam;
import com.obrato.hb.net.FoodMarkData;
import com.obrato.hb.net.FoodMarkItem;
import com.obrato.hb.net.FoodRankData;
import com.obrato.hb.net.FoodSearchListParam;
import com.obrato.hb.net.GoodsConfigParam;
import com.obrato.hb.net.GoodsPayParam;
import com.obrato.hb.net.HBApiRes;
import com.obrato.hb.net.HBBindWechatParam;
import com.obrato.hb.net.HBFullUserBean;
import com.obrato.hb.net.HBGetWithDrawConfigBean;
import com.obrato.hb.net.HBGetWithDrawConfigParam;
import com.obrato.hb.net.HBReceiveGiftBean;
import com.obrato.hb.net.HBReceiveGiftParam;
import com.obrato.hb.net.HBUserBean;
import com.obrato.hb.net.HBWelfareInfoBean;
import com.obrato.hb.net.HBWelfareInfoParam;
import com.obrato.hb.net.HBWithDrawBean;
import com.obrato.hb.net.HBWithDrawNumInfoBean;
import com.obrato.hb.net.HBWithDrawNumInfoParam;
import com.obrato.hb.net.HBWithDrawParam;
import com.obrato.hb.net.HBWithdrawMsgBean;
import com.obrato.hb.net.HBWithdrawRecordBean;
import com.obrato.hb.net.HBWithdrawRecordParam;
import com.obrato.hb.net.HealthEvaluation;
import com.obrato.hb.net.HealthNewUserBean;
import com.obrato.hb.net.HealthRecipeRes;
import com.obrato.hb.net.HealthWeeklyBean;
import com.obrato.hb.net.InTakeSetParam;
import com.obrato.hb.net.InviteUrlBean;
import com.obrato.hb.net.LikeParam;
import com.obrato.hb.net.MonthParam;
import com.obrato.hb.net.MotionData;
import com.obrato.hb.net.NewWeightBean;
import com.obrato.hb.net.NewWeightParam;
import com.obrato.hb.net.OrderInfoBean;
import com.obrato.hb.net.PageParam;
import com.obrato.hb.net.PayParam;
import com.obrato.hb.net.PutFoodImgParam;
import com.obrato.hb.net.Qz2GetInspireTaskBean;
import com.obrato.hb.net.Qz2GetInspireTaskParam;
import com.obrato.hb.net.RecipeData;
import com.obrato.hb.net.RecipeDetailParam;
import com.obrato.hb.net.RecipeParams;
import com.obrato.hb.net.RecipeSelectParam;
import com.obrato.hb.net.RecipeTypeGroup;
import com.obrato.hb.net.RecommendData;
import com.obrato.hb.net.ReviewLoginBean;
import com.obrato.hb.net.ReviewLoginParam;
import com.obrato.hb.net.SearchPageParam;
import com.obrato.hb.net.ServerTimeBean;
import com.obrato.hb.net.ShareData;
import com.obrato.hb.net.SportClockInParam;
import com.obrato.hb.net.SportListParam;
import com.obrato.hb.net.TargetCompleteParam;
import com.obrato.hb.net.TargetDetailParam;
import com.obrato.hb.net.TargetHistoryBean;
import com.obrato.hb.net.TargetWeightParam;
import com.obrato.hb.net.TodayDetailParam;
import com.obrato.hb.net.UpdateDietClockInParam;
import com.obrato.hb.net.UpdateSportClockInParam;
import com.obrato.hb.net.UpdateUserIntro;
import com.obrato.hb.net.UploadImgParam;
import com.obrato.hb.net.VipConfigBean;
import com.obrato.hb.net.WeightHistoryData;
import com.obrato.hb.net.WeightHistoryParam;
import com.obrato.hb.net.WeightPlanData;
import com.obrato.hb.net.WeightTargetBean;
import com.obrato.hb.net.WeightTrendBean;
import com.obrato.hb.net.WeightTrendParam;
import com.obrato.hb.net.ZuoPinBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @Description API服务端接口
 */
public interface OnlineApiService {


    /**
     * 注册
     */
    @POST("/netearnings-online/eoUser/register")
    @Nullable
    Object register(@NotNull Continuation<? super HBApiRes<HBUserBean>> continuation);

    /**
     * 登录
     */
    @POST("/netearnings-online/eoUser/login")
    @Nullable
    Object login(@Body @NotNull ReviewLoginParam param, @NotNull Continuation<? super HBApiRes<ReviewLoginBean>> continuation);


    /**
     * 绑定微信号
     */
    @POST("/netearnings-online/eoUser/bindWechat")
    @Nullable
    Object bindWechat(@Body @NotNull HBBindWechatParam param, @NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);


    /**
     * 获取用户信息
     */
    @POST("/netearnings-online/eoUser/userInfo")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);

    /**
     * 获取激励任务列表
     */
    @POST("/netearnings-online/eoUser/getInspireTask")
    @Nullable
    Object getInspireTasks(@Body @NotNull Qz2GetInspireTaskParam param, @NotNull Continuation<? super HBApiRes<List<Qz2GetInspireTaskBean>>> continuation);


    /**
     * 查询奖励上限
     */
    @POST("/netearnings-online/eoUser/rewardLimit")
    @Nullable
    Object getRewardLimit(@NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 领取奖励
     */
    @POST("/netearnings-online/eoUserGoldRecord/receiveGift")
    @Nullable
    Object receiveGift(@Body @NotNull HBReceiveGiftParam param, @NotNull Continuation<? super HBApiRes<List<HBReceiveGiftBean>>> continuation);

    /**
     * 登出
     */
    @POST("/netearnings-online/eoUser/logOut")
    @Nullable
    Object logOut(@NotNull Continuation<? super HBApiRes<Boolean>> continuation);

    /**
     * 新用户注册
     */
    @POST("/netearnings-online/healthManager/createUser")
    @Nullable
    Object createHealthUser(@Body @NotNull CreateUserParam param, @NotNull Continuation<? super HBApiRes<HealthNewUserBean>> continuation);


    /**
     * 获取邀请地址
     */
    @POST("/netearnings-online/eoUserInvite/getInviteUrl")
    @Nullable
    Object getInviteUrl(@NotNull Continuation<? super HBApiRes<InviteUrlBean>> continuation);


    /**
     * 获取健康评估信息
     */
    @POST("/netearnings-online/healthManager/healthEvaluation")
    @Nullable
    Object getHealthEvaluation(@NotNull Continuation<? super HBApiRes<HealthEvaluation>> continuation);


    /**
     * 提交体重
     */
    @POST("/netearnings-online/healthManager/weight")
    @Nullable
    Object submitWeight(@Body @NotNull NewWeightParam param, @NotNull Continuation<? super HBApiRes<NewWeightBean>> continuation);


    /**
     * 获取食物列表
     */
    @POST("/netearnings-online/healthRecipe/foodList")
    @Nullable
    Object getFoodList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 搜索食物列表
     */
    @POST("/netearnings-online/healthRecipe/foodList")
    @Nullable
    Object searchFoodList(@Body @NotNull FoodSearchListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 获取自定义食物列表
     */
    @POST("/netearnings-online/healthRecipe/customFoodList")
    @Nullable
    Object getCustomFoodList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 拍照识别食物
     */
    @POST("/netearnings-online/healthRecipe/photoFood")
    @Nullable
    Object recognizeFoodPhoto(@Body @NotNull PutFoodImgParam param, @NotNull Continuation<? super HBApiRes<List<FoodMarkItem>>> continuation);


    /**
     * 新建自定义食物
     */
    @POST("/netearnings-online/healthRecipe/customFood")
    @Nullable
    Object addCustomFood(@Body @NotNull CustomFoodParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取健康周报
     */
    @POST("/netearnings-online/healthManager/healthWeekly")
    @Nullable
    Object getHealthWeekly(@NotNull Continuation<? super HBApiRes<HealthWeeklyBean>> continuation);


    /**
     * 获取提现消息列表
     */
    @GET("/netearnings-online/eoUserWithdrawMsg/list")
    @Nullable
    Object getWithdrawMsgList(@NotNull Continuation<? super HBApiRes<List<HBWithdrawMsgBean>>> continuation);

    /**
     * 获取基础食谱
     */
    @POST("/netearnings-online/healthRecipe/recipeList")
    @Nullable
    Object getRecipeList(@NotNull Continuation<? super HBApiRes<List<RecipeTypeGroup>>> continuation);

    /**
     * 获取食谱详情
     */
    @POST("/netearnings-online/healthRecipe/recipeDetail")
    @Nullable
    Object getRecipeDetail(@Body @NotNull RecipeDetailParam param, @NotNull Continuation<? super HBApiRes<HealthRecipeRes>> continuation);


    /**
     * 获取历史体重列表
     */
    @POST("/netearnings-online/healthManager/history")
    @Nullable
    Object getWeightHistory(@Body @NotNull WeightHistoryParam historyParam, @NotNull Continuation<? super HBApiRes<WeightHistoryData>> continuation);


    /**
     * 删除历史记录
     */
    @POST("/netearnings-online/healthManager/deleteRecord")
    @Nullable
    Object deleteRecord(@Body @NotNull DeleteHistoryParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 服务器时间
     */
    @POST("/netearnings-online/healthManager/getServerTime")
    @Nullable
    Object getServerTime(@NotNull Continuation<? super HBApiRes<ServerTimeBean>> continuation);


    /**
     * 选择食谱
     */
    @POST("/netearnings-online/healthRecipe/selectRecipe")
    @Nullable
    Object selectRecipe(@Body @NotNull RecipeSelectParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏食物
     */
    @POST("/netearnings-online/healthRecipe/collectFood")
    @Nullable
    Object collectFood(@Body @NotNull CollectFoodParam collectFoodParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 添加饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/dietClockIn")
    @Nullable
    Object addDietClockIn(@Body @NotNull DietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);

    /**
     * 本地饮食打卡数据同步
     */
    @POST("/netearnings-online/healthDietMotion/dietClockIn")
    @Nullable
    Object syncDietClockIn(@Body @NotNull DietClockInSyncParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取当日饮食运动详情
     */
    @POST("/netearnings-online/healthDietMotion/todayDetail")
    @Nullable
    Object getTodayDietMotionDetail(@Body @NotNull TodayDetailParam param, @NotNull Continuation<? super HBApiRes<DietMotionDetail>> continuation);


    /**
     * 获取运动列表
     */
    @POST("/netearnings-online/healthSports/sportsList")
    @Nullable
    Object getSportsList(@Body @NotNull SportListParam param, @NotNull Continuation<? super HBApiRes<MotionData>> continuation);

    /**
     * 修改饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/updateDietClockIn")
    @Nullable
    Object updateDietClockIn(@Body @NotNull UpdateDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 修改运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/updateMotionClockIn")
    @Nullable
    Object updateMotionClockIn(@Body @NotNull UpdateSportClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 添加运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/motionClockIn")
    @Nullable
    Object addMotionClockIn(@Body @NotNull SportClockInParam sportClockInParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/deleteMotionClockIn")
    @Nullable
    Object deleteMotionClockIn(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏运动
     */
    @POST("/netearnings-online/healthSports/collectSports")
    @Nullable
    Object collectSports(@Body @NotNull CollectFoodParam collectFoodParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 新建自定义运动
     */
    @POST("/netearnings-online/healthSports/customizeSports")
    @Nullable
    Object addCustomSports(@Body @NotNull CustomSportParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 自定义运动清单
     */
    @POST("/netearnings-online/healthSports/customizeSportsList")
    @Nullable
    Object getCustomSportsList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<MotionData>> continuation);


    /**
     * 获取所选月份的每日能量数据
     */
    @POST("/netearnings-online/healthDietMotion/selectDateDetail")
    @Nullable
    Object getMonthEnergyItems(@Body @NotNull MonthParam param, @NotNull Continuation<? super HBApiRes<List<EnergyItem>>> continuation);

    /**
     * 删除自定义食物
     */
    @POST("/netearnings-online/healthRecipe/deleteCustomFood")
    @Nullable
    Object deleteCustomFood(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除自定义运动
     */
    @POST("/netearnings-online/healthSports/deleteCustomizeSports")
    @Nullable
    Object deleteCustomSports(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/deleteDietClockIn")
    @Nullable
    Object deleteDietClockIn(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 设置能量摄入
     */
    @POST("/netearnings-online/healthDietMotion/setIntake")
    @Nullable
    Object setIntake(@Body @NotNull InTakeSetParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取目标列表
     */
    @POST("/netearnings-online/healthManager/targetHistory")
    @Nullable
    Object getTargetHistory(@NotNull Continuation<? super HBApiRes<List<TargetHistoryBean>>> continuation);


    /**
     * 设置目标体重
     */
    @POST("/netearnings-online/healthManager/setTargetWeight")
    @Nullable
    Object setTargetWeight(@Body @NotNull TargetWeightParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 目标完成
     */
    @POST("/netearnings-online/healthManager/targetComplete")
    @Nullable
    Object completeTarget(@Body @NotNull TargetCompleteParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取趋势对比数据
     */
    @POST("/netearnings-online/healthManager/weightTrend")
    @Nullable
    Object getWeightTrend(@Body @NotNull WeightTrendParam param, @NotNull Continuation<? super HBApiRes<WeightTrendBean>> continuation);


    /**
     * 获取目标详情
     */
    @POST("/netearnings-online/healthManager/targetDetail")
    @Nullable
    Object getTargetDetail(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<WeightTargetBean>> continuation);


    /**
     * 获取目标执行详情
     */
    @POST("/netearnings-online/healthManager/targetIngDetail")
    @Nullable
    Object getTargetInProgressDetail(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<WeightPlanData>> continuation);


    /**
     * 删除目标记录
     */
    @POST("/netearnings-online/healthManager/deleteTarget")
    @Nullable
    Object deleteTarget(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 数据对比
     */
    @POST("/netearnings-online/healthManager/dataCompare")
    @Nullable
    Object compareWeightData(@NotNull Continuation<? super HBApiRes<WeightTrendBean>> continuation);


    /**
     * 关注用户
     */
    @POST("/netearnings-online/dishes/follow")
    @Nullable
    Object followUser(@Body @NotNull CollectParams param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 搜索菜谱列表
     */
    @POST("/netearnings-online/dishes/getDishesList")
    @Nullable
    Object searchDishes(@Body @NotNull SearchPageParam param, @NotNull Continuation<? super HBApiRes<RecommendData>> continuation);


    /**
     * 获取菜谱列表
     */
    @POST("/netearnings-online/dishes/getDishesList")
    @Nullable
    Object getDishesList(@Body @NotNull PageParam param, @NotNull Continuation<? super HBApiRes<RecommendData>> continuation);


    /**
     * 获取热榜信息
     */
    @POST("/netearnings-online/dishes/getDishesRank")
    @Nullable
    Object getDishesRank(@Body @NotNull DishesRankParams param, @NotNull Continuation<? super HBApiRes<FoodRankData>> continuation);


    /**
     * 获取AI问答回答
     */
    @POST("/netearnings-online/dishes/chat")
    @Nullable
    Object chatWithAi(@Body @NotNull AIChatParam content, @NotNull Continuation<? super HBApiRes<String>> continuation);


    /**
     * 添加食谱
     */
    @POST("/netearnings-online/dishes/addDishes")
    @Nullable
    Object addDishes(@Body @NotNull RecipeParams content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 上传本地图片
     */
    @POST("/netearnings-online/dishes/addImg")
    @Nullable
    Object uploadDishImage(@Body @NotNull UploadImgParam content, @NotNull Continuation<? super HBApiRes<String>> continuation);


    /**
     * 修改个人信息
     */
    @POST("/netearnings-online/dishes/updateUserIntro")
    @Nullable
    Object updateUserIntro(@Body @NotNull UpdateUserIntro content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取菜谱详情
     */
    @POST("/netearnings-online/dishes/getDishesDetail")
    @Nullable
    Object getDishesDetail(@Body @NotNull DishesDetailParam content, @NotNull Continuation<? super HBApiRes<RecipeData>> continuation);


    /**
     * 点赞菜谱
     */
    @POST("/netearnings-online/dishes/like")
    @Nullable
    Object likeDish(@Body @NotNull LikeParam content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏菜谱
     */
    @POST("/netearnings-online/dishes/collect")
    @Nullable
    Object collectDish(@Body @NotNull CollectParams content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 关注列表
     */
    @POST("/netearnings-online/dishes/followList")
    @Nullable
    Object getFollowList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<AttentionData>> continuation);


    /**
     * 粉丝列表
     */
    @POST("/netearnings-online/dishes/followedList")
    @Nullable
    Object getFollowedList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<AttentionData>> continuation);


    /**
     * 收藏列表
     */
    @POST("/netearnings-online/dishes/collectList")
    @Nullable
    Object getCollectList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<CollectData>> continuation);


    /**
     * 分享列表
     */
    @POST("/netearnings-online/dishes/shareList")
    @Nullable
    Object getShareList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<ShareData>> continuation);


    /**
     * 分享
     */
    @POST("/netearnings-online/dishes/share")
    @Nullable
    Object shareDish(@Body @NotNull ZuoPinBean content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取用户信息
     */
    @POST("/netearnings-online/dishes/getDishesUserInfo")
    @Nullable
    Object getDishesUserInfo(@Body @NotNull DishesUserInfoParams content, @NotNull Continuation<? super HBApiRes<DishesUserInfoBean>> continuation);


    /**
     * 查询会员提现基础配置信息
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/withDrawNumInfo")
    @Nullable
    Object getWithdrawNumInfo(@Body @NotNull HBWithDrawNumInfoParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawNumInfoBean>> continuation);


    /**
     * 获取提现配置2.0
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfigV2")
    @Nullable
    Object getWithdrawConfig(@Body @NotNull HBGetWithDrawConfigParam param, @NotNull Continuation<? super HBApiRes<HBGetWithDrawConfigBean>> continuation);


    /**
     * 获取提现记录列表
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/getRecords")
    @Nullable
    Object getWithdrawRecords(@Body @NotNull HBWithdrawRecordParam param, @NotNull Continuation<? super HBApiRes<List<HBWithdrawRecordBean>>> continuation);


    /**
     * 获取福利信息
     */
    @POST("/netearnings-online/eoUser/welfareInfo")
    @Nullable
    Object getWelfareInfo(@Body @NotNull HBWelfareInfoParam param, @NotNull Continuation<? super HBApiRes<HBWelfareInfoBean>> continuation);


    /**
     * 用户发起提现
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/withDraw")
    @Nullable
    Object withdraw(@Body @NotNull HBWithDrawParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawBean>> continuation);


    /**
     * 注销账号
     */
    @POST("/netearnings-online/eoUser/signOut")
    @Nullable
    Object signOut(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);


    /**
     * 获取会员配置
     */
    @POST("/netearnings-online/eoVipConfig/getVipConfigs")
    @Nullable
    Object getVipConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> continuation);


    /**
     * 获取商品配置列表
     */
    @POST("/netearnings-online/eoGoods/getGoodsConfigs")
    @Nullable
    Object getGoodsConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> continuation);


    /**
     * 购买商品预付接口
     */
    @POST("/netearnings-online/eoGoods/prePay")
    @Nullable
    Object prepayGoods(@Body @NotNull GoodsPayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> continuation);


    /**
     * 购买会员预付接口
     */
    @POST("/netearnings-online/eoMember/prePay")
    @Nullable
    Object prepayMembership(@Body @NotNull PayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> continuation);


}
