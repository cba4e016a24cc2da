/*
 * Wraps a set of backend calls in one stateless object of suspend functions covering weight, diet,
 * sport, food library, recipe, report and goods data. Each function runs one request builder
 * inside ApiRequest.request. Every function except sendAiChat then returns the response's data, so
 * a null result covers both a missing response and a response without data; sendAiChat returns the
 * whole HBApiRes. fetchRecipeTypes and fetchVipConfigs substitute an empty list for a missing
 * result, and fetchInviteUrl substitutes an empty string. A few functions act after their request:
 * they show toasts when a custom food or sport save fails, and they update UserManager after
 * target weight or health info changes, while getMealTimeName maps the server's clock hour to a
 * meal name.
 */
package app.health

import app.toast.ToastHelper
import app.net.client.ApiRequest
import com.obrato.hb.net.AIChatParam
import com.obrato.hb.net.CustomFoodParam
import com.obrato.hb.net.CustomSportParam
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockInSyncParam
import com.obrato.hb.net.DietMotionDetail
import com.obrato.hb.net.EnergyItem
import com.obrato.hb.net.FoodMarkData
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HealthEvaluation
import com.obrato.hb.net.HealthNewUserBean
import com.obrato.hb.net.HealthRecipeRes
import com.obrato.hb.net.HealthWeeklyBean
import com.obrato.hb.net.MotionData
import com.obrato.hb.net.NewWeightBean
import com.obrato.hb.net.RecipeTypeGroup
import com.obrato.hb.net.SportClockInParam
import com.obrato.hb.net.TargetHistoryBean
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.net.VipConfigBean
import com.obrato.hb.net.WeightHistoryData
import com.obrato.hb.net.WeightPlanData
import com.obrato.hb.net.WeightTargetBean
import com.obrato.hb.net.WeightTrendBean

import health.addMotionClockIn
import health.collectSports
import health.deleteCustomFood
import health.deleteCustomSports
import health.deleteRecord
import health.getCustomFoodList
import health.getFoodList
import health.getHealthWeekly
import health.getWeightHistory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no fields, so every function depends only on its arguments and the shared ApiRequest,
 * ToastHelper and UserManager objects.
 */
object HealthApiService {

    /**
     * 上报体重。
     *
     * @return 新体重数据，失败返回 null
     */
    suspend fun fetchNewWeight(weight: Double, time: String): NewWeightBean? =
            ApiRequest.request { NewWeightCall(weight, time)() }?.data

    /**
     * 获取食谱分类列表。
     */
    suspend fun fetchRecipeTypes(): List<RecipeTypeGroup> =
            ApiRequest.request { recipeTypeLoader() }?.data ?: emptyList()

    /**
     * Passes id to deleteCustomSports inside ApiRequest.request and returns the response data, or
     * null when there is no response or the response has no data.
     */
    suspend fun queryBoolById(id: Int): Boolean? =
            ApiRequest.request { deleteCustomSports(id) }?.data

    /**
     * 获取食谱详情。
     */
    suspend fun fetchHealthRecipe(mealType: Int, page: Int): HealthRecipeRes? =
            ApiRequest.request { recipeDetailLoader(mealType, page) }?.data

    /**
     * 添加餐食记录（饮食打卡）。
     */
    suspend fun saveDietRecord(campusId: Int, dietRecommendId: Int, time: String, addtTime: Double): Boolean? =
            ApiRequest.request { UpdateDietClockInCall(campusId, dietRecommendId, time, addtTime) }?.data

    /**
     * 发送 AI 聊天消息。
     *
     * @return 完整响应（含 code），供调用方自行判断
     */
    suspend fun sendAiChat(param: AIChatParam): HBApiRes<String>? =
            ApiRequest.request { AIChatCall(param) }

    /**
     * 获取当前餐次名称（早餐 / 午餐 / 晚餐）。
     * 从服务器时间解析，失败时使用本地时间兜底。
     */
    suspend fun getMealTimeName(): String {
        // If the response, its data or recordTime is null, the safe-call chain ends in null and
        // toString() turns that into the text "null", which the parse below rejects, so control
        // goes to the catch block.
        val dateStr   = ApiRequest.request { serverTimeLoader() }
            ?.data?.recordTime.toString()
        // Starts at the device's current time, so the calendar already holds a usable value if
        // parsing does not replace it.
        val mealCal   = Calendar.getInstance()
        try {
            // Parses in the default time zone, the same one this Calendar uses, so the hour read
            // below equals the HH field of the server text; for example, text ending in 16:59:00
            // gives hour 16 and lunch. DateFormat.parse ignores trailing text after the pattern
            // but throws ParseException when the start does not match.
            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr)
            if (parsed != null) mealCal.time = parsed
        } catch (e: Exception) {
            // The stack trace is the only record of the failure; the caller still receives a meal
            // name.
            e.printStackTrace()
            // Resets to local time because a failed parse leaves no server time to go by.
            mealCal.time = Date(System.currentTimeMillis())
        }
        // HOUR_OF_DAY runs from 0 to 23, so the three ranges cover every hour and the else branch
        // only completes the when; hour 10 still gives breakfast, 11 starts lunch and 17 starts
        // dinner.
        return when (mealCal[Calendar.HOUR_OF_DAY]) {
            in 0..10  -> "早餐"
            in 11..16 -> "午餐"
            in 17..23 -> "晚餐"
            else      -> "早餐"
        }
    }

    /**
     * 搜索食物库。
     */
    suspend fun fetchFoodMark(keyword: String, dietCatTab: String, page: Int, pageSize: Int): FoodMarkData? =
            ApiRequest.request { getFoodList(keyword, dietCatTab, page, pageSize) }?.data

    /**
     * 获取邀请链接。
     */
    suspend fun fetchInviteUrl(): String =
            ApiRequest.request { InviteUrlCall()() }?.data?.inviteUrl ?: ""

    /**
     * 查询食物收藏状态。
     */
    suspend fun queryFoodFlag(foodLibId: Int): Boolean? =
            ApiRequest.request { TargetDetailCall(foodLibId)() }?.data

    /**
     * 按名称搜索食物库。
     */
    suspend fun fetchFoodMarkByName(foodClassify: String, foodName: String, current: Int, size: Int): FoodMarkData? =
            ApiRequest.request { FoodSearchListCall(foodClassify, foodName, current, size) }?.data

    /**
     * 查询运动打卡状态。
     */
    suspend fun checkSportState(id: Int, number: Int, type: Int): Boolean? =
            ApiRequest.request { collectSports(id, number, type) }?.data

    /**
     * 移除餐食记录。
     */
    suspend fun removeFoods(ids: List<Int>): Boolean? =
            ApiRequest.request { deleteRecord(ids) }?.data

    /**
     * 更新运动打卡记录。
     */
    suspend fun submitSportRecord(id: Int, sportRecommendId: Int, time: String, addtTime: Int): Boolean? =
            ApiRequest.request { SportClockUpdateRequest(id, sportRecommendId, time, addtTime)() }?.data

    /** 删除饮食打卡记录。 */
    suspend fun deleteFoodRecord(id: Int): Boolean? =
            ApiRequest.request { DeleteDietClockInCall2(id) }?.data

    /**
     * 查询饮食打卡状态。
     */
    suspend fun queryMotionFlag(foodLibId: Int): Boolean? =
            ApiRequest.request { DeleteDietClockInCall2(foodLibId) }?.data

    /**
     * 饮食打卡。
     */
    suspend fun clockInDiet(param: DietClockInParam): Boolean? =
            ApiRequest.request { DietClockInRequest(param)() }?.data

    /**
     * 自定义食物入库。
     * 失败时提示服务端消息，无消息时提示默认文案。
     */
    suspend fun saveCustomFood(param: CustomFoodParam): Boolean? {
        // The whole response is kept rather than only data, because its message is needed for the
        // failure toast.
        val res = ApiRequest.request { CustomFoodCall(param) }
        val data = res?.data
        // data is null both when no response came back and when the response carried no data; only
        // then is the user notified, so a false result returns without a toast.
        if (data == null) {
            val message = res?.message
            // A null or empty server message falls back to the default toast text.
            if (!message.isNullOrEmpty()) ToastHelper.show(message) else ToastHelper.showDefault()
        }
        // The toast does not change the result; callers still get null on failure and must handle
        // it themselves.
        return data
    }

    /**
     * 获取体重计划信息。
     */
    suspend fun fetchWeightPlan(status: Int): WeightPlanData? =
            ApiRequest.request { WeightPlanRequest(status)() }?.data

    /**
     * 查询体重打卡记录。
     */
    suspend fun queryWeightFlag(endTime: Int): Boolean? =
            ApiRequest.request { deleteCustomFood(endTime) }?.data

    /**
     * Sends foodTongue to RecipeSelectCall and returns the response data, or null when there is no
     * response or no data.
     */
    suspend fun queryFlagLike(foodTongue: Int): Boolean? =
            ApiRequest.request { RecipeSelectCall(foodTongue)() }?.data

    /**
     * 获取体重趋势数据。
     */
    suspend fun fetchWeightTrend(): WeightTrendBean? =
            ApiRequest.request { WeightTrendRequest()() }?.data

    /**
     * 自定义运动入库。
     * 失败时提示服务端消息，无消息时提示默认文案。
     */
    suspend fun saveCustomSport(param: CustomSportParam): Boolean? {
        // Failure handling matches saveCustomFood: a toast appears only when data is null, and it
        // uses the server message whenever that message has text.
        val res = ApiRequest.request { CustomSportCall(param) }
        val data = res?.data
        if (data == null) {
            val message = res?.message
            if (!message.isNullOrEmpty()) ToastHelper.show(message) else ToastHelper.showDefault()
        }
        // Returns the data even after a toast, so a caller that shows its own error would show a
        // second one.
        return data
    }

    /**
     * 运动打卡。
     */
    suspend fun clockInSport(param: SportClockInParam): Boolean? =
            ApiRequest.request { addMotionClockIn(param) }?.data

    /**
     * 按条件查询体重趋势。
     */
    suspend fun fetchWeightTrendFiltered(
        days: Int? = null,
        range: Int? = null,
        format: String? = null
    ): WeightTrendBean? =
            ApiRequest.request { WeightTrendCall(days, range, format.orEmpty())() }?.data

    /**
     * 修改目标体重，随后刷新用户信息。
     */
    suspend fun setTargetWeight(param: TargetWeightParam): Boolean? {
        // The response is stored first so the user refresh can run before the result is returned.
        val res = ApiRequest.request { TargetWeightCall(param)() }
        // Runs after the request whether it succeeded or not, so the cached user is reloaded from
        // the server once the target change has been attempted; the value returned is still this
        // request's data.
        UserManager.fetchFullUser()
        return res?.data
    }

    /**
     * 获取商品配置列表。
     */
    suspend fun fetchVipConfigs(): List<VipConfigBean> =
            ApiRequest.request { GoodsConfigCall() }?.data ?: emptyList()

    /**
     * 获取体重目标设置记录。
     */
    suspend fun fetchWeightTarget(num: Int): WeightTargetBean? =
            ApiRequest.request { WeightTargetRequest(num)() }?.data

    /**
     * 获取指定月份的热能摄入与消耗数据。
     *
     * @return 每日条目列表，失败时返回 null
     */
    suspend fun fetchEnergyItems(monthTime: String): List<EnergyItem>? =
            ApiRequest.request { monthEnergyLoader(monthTime) }?.data

    /**
     * 获取默认食物列表。
     */
    suspend fun fetchDefaultFoodMark(): FoodMarkData? =
            ApiRequest.request { getCustomFoodList() }?.data

    /**
     * 收藏/取消收藏食物。
     */
    suspend fun checkDietState(collectType: Int, collectOperate: Int, collectId: Int): Boolean? =
            ApiRequest.request { CollectFoodRequest(collectType, collectOperate, collectId)() }?.data

    /**
     * 获取运动详情和消耗统计。
     */
    suspend fun fetchMotionDetail(sportName: String): DietMotionDetail? =
            ApiRequest.request { TodayDetailCall(sportName)() }?.data

    /**
     * 获取运动列表。
     */
    suspend fun fetchMotionData(): MotionData? =
            ApiRequest.request { MotionDataRequest()() }?.data

    /**
     * 修改用户健康信息，并将返回值同步到 UserManager。
     *
     * @return 更新后的健康用户信息，失败返回 null
     */
    suspend fun fetchAndCacheNewUser(sex: Int, height: Double, weight: Double, birthDate: String): HealthNewUserBean? {
        // Sex, height, weight and birth date go to createUserLoader in that order; the result is
        // null when there is no response or no data.
        val data = ApiRequest.request { createUserLoader(sex, height, weight, birthDate) }?.data
        // Called with the result before it is returned, even when that result is null, so
        // UserManager sees the outcome of every attempt.
        UserManager.applyHealthInfo(data)
        // Returns the same object that was handed to UserManager, so the caller and the cache
        // start from identical data.
        return data
    }

    /**
     * 同步饮食打卡状态。
     */
    suspend fun syncDietClockIn(param: DietClockInSyncParam): Boolean? =
            ApiRequest.request { SyncDietClockInCall(param)() }?.data

    /**
     * 获取目标体重历史变更记录列表。
     *
     * @return 历史记录列表，失败返回 null
     */
    suspend fun fetchTargetHistory(): List<TargetHistoryBean>? =
            ApiRequest.request { targetHistoryLoader() }?.data

    /**
     * 获取食物识别结果列表。
     *
     * @return 识别结果列表，失败返回 null
     */
    suspend fun fetchFoodMarkItems(foodName: String): List<FoodMarkItem>? =
            ApiRequest.request { FoodImageUploadRequest(foodName)() }?.data

    /**
     * 查询是否满足集合打卡的前置条件。
     */
    suspend fun checkSportSync(sportRecommendId: Int): Boolean? =
            ApiRequest.request { InTakeSetCall(sportRecommendId) }?.data

    /**
     * 查询是否可以进行当日饮食打卡。
     */
    suspend fun checkDietFlag(mealType: Int, endTime: Int? = null): Boolean? =
            ApiRequest.request { TargetCompleteRequest(mealType, endTime)() }?.data

    /**
     * 搜索运动列表。
     */
    suspend fun fetchMotionByName(keyword: String, category: String): MotionData? =
            ApiRequest.request { SportListCall(keyword, category)() }?.data

    /**
     * 获取体重历史记录列表。
     *
     * @return 历史记录，失败返回 null
     */
    suspend fun fetchWeightHistory(weightTime: String, pageNum: Int?): WeightHistoryData? =
            ApiRequest.request { getWeightHistory(weightTime, pageNum) }?.data

    /**
     * 查询饮食打卡历史。
     */
    suspend fun checkBoolFlag(dietRecordId: Int): Boolean? =
            ApiRequest.request { DeleteDietClockInCall(dietRecordId)() }?.data

    /**
     * 获取健康周报数据。
     *
     * @return 周报数据，失败返回 null
     */
    suspend fun fetchHealthWeekly(): HealthWeeklyBean? =
            ApiRequest.request { getHealthWeekly() }?.data

    /**
     * 获取健康评估结果。
     *
     * @return 健康评估数据，失败返回 null
     */
    suspend fun fetchHealthEvaluation(): HealthEvaluation? =
            ApiRequest.request { HealthEvaluationCall() }?.data
}
