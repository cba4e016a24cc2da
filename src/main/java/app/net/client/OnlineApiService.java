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
    Object register(@NotNull Continuation<? super HBApiRes<HBUserBean>> continuation);

    /**
     * 登录
     */
    @POST("/netearnings-online/eoUser/login")
    Object login(@Body @NotNull ReviewLoginParam param, @NotNull Continuation<? super HBApiRes<ReviewLoginBean>> continuation);


    /**
     * 绑定微信号
     */
    @POST("/netearnings-online/eoUser/bindWechat")
    Object bindWechat(@Body @NotNull HBBindWechatParam param, @NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);


    /**
     * 获取用户信息
     */
    @POST("/netearnings-online/eoUser/userInfo")
    Object getUserInfo(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);

    /**
     * 获取激励任务列表
     */
    @POST("/netearnings-online/eoUser/getInspireTask")
    Object getInspireTasks(@Body @NotNull Qz2GetInspireTaskParam param, @NotNull Continuation<? super HBApiRes<List<Qz2GetInspireTaskBean>>> continuation);


    /**
     * 查询奖励上限
     */
    @POST("/netearnings-online/eoUser/rewardLimit")
    Object getRewardLimit(@NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 领取奖励
     */
    @POST("/netearnings-online/eoUserGoldRecord/receiveGift")
    Object receiveGift(@Body @NotNull HBReceiveGiftParam param, @NotNull Continuation<? super HBApiRes<List<HBReceiveGiftBean>>> continuation);

    /**
     * 登出
     */
    @POST("/netearnings-online/eoUser/logOut")
    Object logOut(@NotNull Continuation<? super HBApiRes<Boolean>> continuation);

    /**
     * 新用户注册
     */
    @POST("/netearnings-online/healthManager/createUser")
    Object createHealthUser(@Body @NotNull CreateUserParam param, @NotNull Continuation<? super HBApiRes<HealthNewUserBean>> continuation);


    /**
     * 获取邀请地址
     */
    @POST("/netearnings-online/eoUserInvite/getInviteUrl")
    Object getInviteUrl(@NotNull Continuation<? super HBApiRes<InviteUrlBean>> continuation);


    /**
     * 获取健康评估信息
     */
    @POST("/netearnings-online/healthManager/healthEvaluation")
    Object getHealthEvaluation(@NotNull Continuation<? super HBApiRes<HealthEvaluation>> continuation);


    /**
     * 提交体重
     */
    @POST("/netearnings-online/healthManager/weight")
    Object submitWeight(@Body @NotNull NewWeightParam param, @NotNull Continuation<? super HBApiRes<NewWeightBean>> continuation);


    /**
     * 获取食物列表
     */
    @POST("/netearnings-online/healthRecipe/foodList")
    Object getFoodList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 搜索食物列表
     */
    @POST("/netearnings-online/healthRecipe/foodList")
    Object searchFoodList(@Body @NotNull FoodSearchListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 获取自定义食物列表
     */
    @POST("/netearnings-online/healthRecipe/customFoodList")
    Object getCustomFoodList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<FoodMarkData>> continuation);


    /**
     * 拍照识别食物
     */
    @POST("/netearnings-online/healthRecipe/photoFood")
    Object recognizeFoodPhoto(@Body @NotNull PutFoodImgParam param, @NotNull Continuation<? super HBApiRes<List<FoodMarkItem>>> continuation);


    /**
     * 新建自定义食物
     */
    @POST("/netearnings-online/healthRecipe/customFood")
    Object addCustomFood(@Body @NotNull CustomFoodParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取健康周报
     */
    @POST("/netearnings-online/healthManager/healthWeekly")
    Object getHealthWeekly(@NotNull Continuation<? super HBApiRes<HealthWeeklyBean>> continuation);


    /**
     * 获取提现消息列表
     */
    @GET("/netearnings-online/eoUserWithdrawMsg/list")
    Object getWithdrawMsgList(@NotNull Continuation<? super HBApiRes<List<HBWithdrawMsgBean>>> continuation);

    /**
     * 获取基础食谱
     */
    @POST("/netearnings-online/healthRecipe/recipeList")
    Object getRecipeList(@NotNull Continuation<? super HBApiRes<List<RecipeTypeGroup>>> continuation);

    /**
     * 获取食谱详情
     */
    @POST("/netearnings-online/healthRecipe/recipeDetail")
    Object getRecipeDetail(@Body @NotNull RecipeDetailParam param, @NotNull Continuation<? super HBApiRes<HealthRecipeRes>> continuation);


    /**
     * 获取历史体重列表
     */
    @POST("/netearnings-online/healthManager/history")
    Object getWeightHistory(@Body @NotNull WeightHistoryParam historyParam, @NotNull Continuation<? super HBApiRes<WeightHistoryData>> continuation);


    /**
     * 删除历史记录
     */
    @POST("/netearnings-online/healthManager/deleteRecord")
    Object deleteRecord(@Body @NotNull DeleteHistoryParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 服务器时间
     */
    @POST("/netearnings-online/healthManager/getServerTime")
    Object getServerTime(@NotNull Continuation<? super HBApiRes<ServerTimeBean>> continuation);


    /**
     * 选择食谱
     */
    @POST("/netearnings-online/healthRecipe/selectRecipe")
    Object selectRecipe(@Body @NotNull RecipeSelectParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏食物
     */
    @POST("/netearnings-online/healthRecipe/collectFood")
    Object collectFood(@Body @NotNull CollectFoodParam collectFoodParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 添加饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/dietClockIn")
    Object addDietClockIn(@Body @NotNull DietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);

    /**
     * 本地饮食打卡数据同步
     */
    @POST("/netearnings-online/healthDietMotion/dietClockIn")
    Object syncDietClockIn(@Body @NotNull DietClockInSyncParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取当日饮食运动详情
     */
    @POST("/netearnings-online/healthDietMotion/todayDetail")
    Object getTodayDietMotionDetail(@Body @NotNull TodayDetailParam param, @NotNull Continuation<? super HBApiRes<DietMotionDetail>> continuation);


    /**
     * 获取运动列表
     */
    @POST("/netearnings-online/healthSports/sportsList")
    Object getSportsList(@Body @NotNull SportListParam param, @NotNull Continuation<? super HBApiRes<MotionData>> continuation);

    /**
     * 修改饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/updateDietClockIn")
    Object updateDietClockIn(@Body @NotNull UpdateDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 修改运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/updateMotionClockIn")
    Object updateMotionClockIn(@Body @NotNull UpdateSportClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 添加运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/motionClockIn")
    Object addMotionClockIn(@Body @NotNull SportClockInParam sportClockInParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除运动打卡
     */
    @POST("/netearnings-online/healthDietMotion/deleteMotionClockIn")
    Object deleteMotionClockIn(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏运动
     */
    @POST("/netearnings-online/healthSports/collectSports")
    Object collectSports(@Body @NotNull CollectFoodParam collectFoodParam, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 新建自定义运动
     */
    @POST("/netearnings-online/healthSports/customizeSports")
    Object addCustomSports(@Body @NotNull CustomSportParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 自定义运动清单
     */
    @POST("/netearnings-online/healthSports/customizeSportsList")
    Object getCustomSportsList(@Body @NotNull FoodListParam param, @NotNull Continuation<? super HBApiRes<MotionData>> continuation);


    /**
     * 获取所选月份的每日能量数据
     */
    @POST("/netearnings-online/healthDietMotion/selectDateDetail")
    Object getMonthEnergyItems(@Body @NotNull MonthParam param, @NotNull Continuation<? super HBApiRes<List<EnergyItem>>> continuation);

    /**
     * 删除自定义食物
     */
    @POST("/netearnings-online/healthRecipe/deleteCustomFood")
    Object deleteCustomFood(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除自定义运动
     */
    @POST("/netearnings-online/healthSports/deleteCustomizeSports")
    Object deleteCustomSports(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 删除饮食打卡
     */
    @POST("/netearnings-online/healthDietMotion/deleteDietClockIn")
    Object deleteDietClockIn(@Body @NotNull DeleteDietClockInParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 设置能量摄入
     */
    @POST("/netearnings-online/healthDietMotion/setIntake")
    Object setIntake(@Body @NotNull InTakeSetParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取目标列表
     */
    @POST("/netearnings-online/healthManager/targetHistory")
    Object getTargetHistory(@NotNull Continuation<? super HBApiRes<List<TargetHistoryBean>>> continuation);


    /**
     * 设置目标体重
     */
    @POST("/netearnings-online/healthManager/setTargetWeight")
    Object setTargetWeight(@Body @NotNull TargetWeightParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 目标完成
     */
    @POST("/netearnings-online/healthManager/targetComplete")
    Object completeTarget(@Body @NotNull TargetCompleteParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取趋势对比数据
     */
    @POST("/netearnings-online/healthManager/weightTrend")
    Object getWeightTrend(@Body @NotNull WeightTrendParam param, @NotNull Continuation<? super HBApiRes<WeightTrendBean>> continuation);


    /**
     * 获取目标详情
     */
    @POST("/netearnings-online/healthManager/targetDetail")
    Object getTargetDetail(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<WeightTargetBean>> continuation);


    /**
     * 获取目标执行详情
     */
    @POST("/netearnings-online/healthManager/targetIngDetail")
    Object getTargetInProgressDetail(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<WeightPlanData>> continuation);


    /**
     * 删除目标记录
     */
    @POST("/netearnings-online/healthManager/deleteTarget")
    Object deleteTarget(@Body @NotNull TargetDetailParam param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 数据对比
     */
    @POST("/netearnings-online/healthManager/dataCompare")
    Object compareWeightData(@NotNull Continuation<? super HBApiRes<WeightTrendBean>> continuation);


    /**
     * 关注用户
     */
    @POST("/netearnings-online/dishes/follow")
    Object followUser(@Body @NotNull CollectParams param, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 搜索菜谱列表
     */
    @POST("/netearnings-online/dishes/getDishesList")
    Object searchDishes(@Body @NotNull SearchPageParam param, @NotNull Continuation<? super HBApiRes<RecommendData>> continuation);


    /**
     * 获取菜谱列表
     */
    @POST("/netearnings-online/dishes/getDishesList")
    Object getDishesList(@Body @NotNull PageParam param, @NotNull Continuation<? super HBApiRes<RecommendData>> continuation);


    /**
     * 获取热榜信息
     */
    @POST("/netearnings-online/dishes/getDishesRank")
    Object getDishesRank(@Body @NotNull DishesRankParams param, @NotNull Continuation<? super HBApiRes<FoodRankData>> continuation);


    /**
     * 获取AI问答回答
     */
    @POST("/netearnings-online/dishes/chat")
    Object chatWithAi(@Body @NotNull AIChatParam content, @NotNull Continuation<? super HBApiRes<String>> continuation);


    /**
     * 添加食谱
     */
    @POST("/netearnings-online/dishes/addDishes")
    Object addDishes(@Body @NotNull RecipeParams content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 上传本地图片
     */
    @POST("/netearnings-online/dishes/addImg")
    Object uploadDishImage(@Body @NotNull UploadImgParam content, @NotNull Continuation<? super HBApiRes<String>> continuation);


    /**
     * 修改个人信息
     */
    @POST("/netearnings-online/dishes/updateUserIntro")
    Object updateUserIntro(@Body @NotNull UpdateUserIntro content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取菜谱详情
     */
    @POST("/netearnings-online/dishes/getDishesDetail")
    Object getDishesDetail(@Body @NotNull DishesDetailParam content, @NotNull Continuation<? super HBApiRes<RecipeData>> continuation);


    /**
     * 点赞菜谱
     */
    @POST("/netearnings-online/dishes/like")
    Object likeDish(@Body @NotNull LikeParam content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 收藏菜谱
     */
    @POST("/netearnings-online/dishes/collect")
    Object collectDish(@Body @NotNull CollectParams content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 关注列表
     */
    @POST("/netearnings-online/dishes/followList")
    Object getFollowList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<AttentionData>> continuation);


    /**
     * 粉丝列表
     */
    @POST("/netearnings-online/dishes/followedList")
    Object getFollowedList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<AttentionData>> continuation);


    /**
     * 收藏列表
     */
    @POST("/netearnings-online/dishes/collectList")
    Object getCollectList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<CollectData>> continuation);


    /**
     * 分享列表
     */
    @POST("/netearnings-online/dishes/shareList")
    Object getShareList(@Body @NotNull PageParam content, @NotNull Continuation<? super HBApiRes<ShareData>> continuation);


    /**
     * 分享
     */
    @POST("/netearnings-online/dishes/share")
    Object shareDish(@Body @NotNull ZuoPinBean content, @NotNull Continuation<? super HBApiRes<Boolean>> continuation);


    /**
     * 获取用户信息
     */
    @POST("/netearnings-online/dishes/getDishesUserInfo")
    Object getDishesUserInfo(@Body @NotNull DishesUserInfoParams content, @NotNull Continuation<? super HBApiRes<DishesUserInfoBean>> continuation);


    /**
     * 查询会员提现基础配置信息
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/withDrawNumInfo")
    Object getWithdrawNumInfo(@Body @NotNull HBWithDrawNumInfoParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawNumInfoBean>> continuation);


    /**
     * 获取提现配置2.0
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfigV2")
    Object getWithdrawConfig(@Body @NotNull HBGetWithDrawConfigParam param, @NotNull Continuation<? super HBApiRes<HBGetWithDrawConfigBean>> continuation);


    /**
     * 获取提现记录列表
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/getRecords")
    Object getWithdrawRecords(@Body @NotNull HBWithdrawRecordParam param, @NotNull Continuation<? super HBApiRes<List<HBWithdrawRecordBean>>> continuation);


    /**
     * 获取福利信息
     */
    @POST("/netearnings-online/eoUser/welfareInfo")
    Object getWelfareInfo(@Body @NotNull HBWelfareInfoParam param, @NotNull Continuation<? super HBApiRes<HBWelfareInfoBean>> continuation);


    /**
     * 用户发起提现
     */
    @POST("/netearnings-online/eoUserWithdrawRecord/withDraw")
    Object withdraw(@Body @NotNull HBWithDrawParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawBean>> continuation);


    /**
     * 注销账号
     */
    @POST("/netearnings-online/eoUser/signOut")
    Object signOut(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> continuation);


    /**
     * 获取会员配置
     */
    @POST("/netearnings-online/eoVipConfig/getVipConfigs")
    Object getVipConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> continuation);


    /**
     * 获取商品配置列表
     */
    @POST("/netearnings-online/eoGoods/getGoodsConfigs")
    Object getGoodsConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> continuation);


    /**
     * 购买商品预付接口
     */
    @POST("/netearnings-online/eoGoods/prePay")
    Object prepayGoods(@Body @NotNull GoodsPayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> continuation);


    /**
     * 购买会员预付接口
     */
    @POST("/netearnings-online/eoMember/prePay")
    Object prepayMembership(@Body @NotNull PayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> continuation);


}
