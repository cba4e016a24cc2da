/*
 * Shows one recipe for a chosen day. It fetches the recipe with `recipeId` from the intent and the
 * current `selectedDay`, then fills in the title, description, scaled image, day tabs and three
 * meal lists with their calorie totals. Tapping a day tab changes `selectedDay` and fetches again.
 * Tapping the result area opens a confirmation dialog: members then call `useRecipe`, and
 * non-members go to `LoginRedirector` with a `VipActivity` intent. `recipe` holds the latest fetch
 * result and is read by the click handlers and `useRecipe`.
 */
package com.obrato.hb.ui.home.cook

import app.adapter.binding.AdapterHost
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.HealthApiService
import app.health.UserManager
import app.calendar3.DayBean
import com.bumptech.glide.Glide
import com.obrato.hb.databinding.ActivityCookDetailsBinding
import com.obrato.hb.net.FoodInfo
import com.obrato.hb.net.HealthRecipeRes
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.VipActivity
import com.solroto.base.binding.BindingActivity
import app.calendar2.LoginRedirector
import app.calendar2.ToastUtils
import app.text2.booleanOrFalse
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 食谱内容详情页
 */
class CookBookDetailsActivity : BindingActivity<ActivityCookDetailsBinding>() {
    /**
     * Stays 0 when the intent has no "recipeId" extra.
     */
    var recipeId = 0
    /**
     * Null until the first fetch in `refreshUi` completes, so handlers that run before then see
     * null ids and names.
     */
    var recipe: HealthRecipeRes? = null

    /**
     * The three meal adapters are built the same way, each binding `FoodInfo` items with its own
     * `CookBookFoodBinder`.
     */
    private val morningAdapter by lazy {
        configureAdapter {
            addItemBinder(FoodInfo::class.java, CookBookFoodBinder(), null)
        }
    }

    private val noonAdapter by lazy {
        configureAdapter {
            addItemBinder(FoodInfo::class.java, CookBookFoodBinder(), null)
        }
    }

    private val evenAdapter by lazy {
        configureAdapter {
            addItemBinder(FoodInfo::class.java, CookBookFoodBinder(), null)
        }
    }

    private val dayAdapter by lazy {
        configureAdapter {
            addItemBinder(DayBean::class.java, CookDayBinder(), null)
        }
    }

    /**
     * One-based day number sent to the fetch, while tab positions start at 0.
     */
    var selectedDay = 1
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recipeId = intent.getIntExtra("recipeId", 0)
        binding.dayRv.apply {
            layoutManager = LinearLayoutManager(this@CookBookDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = dayAdapter
        }
        // Only the tapped tab keeps `isSelect` true. For example, position 2 gives `selectedDay` 3
        // and then a new fetch.
        dayAdapter.setOnItemClickListener { _, _, position ->
            dayAdapter.data.forEachIndexed { index, any ->
                val day = any as DayBean
                day.isSelect = (index == position)
            }
            dayAdapter.notifyDataSetChanged()
            selectedDay = position + 1
            refreshUi()
        }
        binding.back.setOnDebouncedClickListener {
            finish()
        }

        binding.resultCl.setOnDebouncedClickListener {
            val recipeId = recipe?.id
            // The toast and early return happen only when the loaded recipe has a positive id
            // equal to `usingRecipeId`. In every other case the dialog opens.
            if (recipe?.id.intOrZero() > 0) {
                if (recipeId == recipe?.usingRecipeId) {
                    ToastUtils.showToast(this, "正在使用中")
                    return@setOnDebouncedClickListener
                }
            }
            // The dialog text names the recipe now in use, or an empty name when `usingRecipeName`
            // is null.
            TIpsDialog.createDialog(
                "确定要更换食谱？",
                "使用此食谱将会更换正在使用中的“${recipe?.usingRecipeName ?: ""}食谱”，确定要更换吗？更换后每日饮食的摄入推荐值会根据新食谱的计算方式更新哦~",
                callback = {
                    if (UserManager.isMember) {
                        useRecipe()
                    } else {
                        LoginRedirector.redirectToLogin(this, Intent(this, VipActivity::class.java))
                    }
                }
            ).showDialog(getFragmentManager(this))
        }
        refreshUi()
    }

    fun refreshUi() {
        lifecycleScope.launch {
            // The fetch suspends on `lifecycleScope`, so every UI update below waits for it and is
            // cancelled if the activity is destroyed.
            recipe = HealthApiService.fetchHealthRecipe(recipeId, selectedDay)

            binding.titleTv.text = recipe?.recipeName.orEmpty()
            binding.descTv.text = recipe?.description.orEmpty()
            // Posting waits until the view has been laid out so its width is known. The height
            // keeps a 343:298 ratio, so a width of 686 px gives 596 px.
            binding.cookIv.post {
                val width = binding.cookIv.width
                (binding.cookIv.layoutParams as LinearLayout.LayoutParams).apply {
                    this.width = width
                    this.height = (width * 298f / 343f).toInt()
                    binding.cookIv.layoutParams = this
                    Glide.with(binding.cookIv)
                        .load(recipe?.recipeImg)
                        .into(binding.cookIv)
                }
            }

            // The day tabs are only built once, on the first load
            if (dayAdapter.data.isEmpty()) {
                val dayList = mutableListOf<DayBean>()
                // For `days` = 3 this builds tabs 第1天 to 第3天 with only the first selected. When
                // `days` is 0, the range 1..0 is empty and no tabs are built.
                for (element in 1..recipe?.days.intOrZero()) {
                    dayList.add(DayBean("第${element}天", element == 1))
                }
                dayAdapter.setList(dayList)
                binding.dayTotalTv.text = "食谱内容（共${recipe?.days}天）"
            }

            // Only the first entry of `details` is read. The day itself comes from `selectedDay`
            // in the fetch call.
            val mealTimeRecords = recipe?.details?.getOrNull(0)?.recordResList.orEmpty()

            // Time slots 1, 2 and 4 fill the morning, noon and evening lists. When a slot is
            // missing, its list is null and its total shows 0千卡.
            mealTimeRecords.find {
                it.recordTimeSlot == 1
            }?.list.let {
                binding.morningRv.apply {
                    // The layout manager and adapter are set again on every refresh, not only on
                    // the first load.
                    layoutManager = LinearLayoutManager(this@CookBookDetailsActivity)
                    adapter = morningAdapter
                    morningAdapter.setList(it)
                    binding.morningTotalTv.text = "${mealTimeRecords.find {
                        it.recordTimeSlot == 1
                    }?.recommendIntake ?: 0}千卡"
                }
            }

            mealTimeRecords.find {
                it.recordTimeSlot == 2
            }?.list.let {
                binding.noonRv.apply {
                    layoutManager = LinearLayoutManager(this@CookBookDetailsActivity)
                    adapter = noonAdapter
                    noonAdapter.setList(it)
                    binding.noonTotalTv.text = "${mealTimeRecords.find {
                        it.recordTimeSlot == 2
                    }?.recommendIntake ?: 0}千卡"
                }
            }

            mealTimeRecords.find {
                it.recordTimeSlot == 4
            }?.list.let {
                binding.evenRv.apply {
                    layoutManager = LinearLayoutManager(this@CookBookDetailsActivity)
                    adapter = evenAdapter
                    evenAdapter.setList(it)
                    binding.evenTotalTv.text = "${mealTimeRecords.find {
                        it.recordTimeSlot == 4
                    }?.recommendIntake ?: 0}千卡"
                }
            }
        }
    }

    private fun useRecipe() {
        lifecycleScope.launch {
            // A toast and a jump to `HBMainActivity` follow only when the result is true.
            // Otherwise nothing is shown.
            HealthApiService.queryFlagLike(
                recipe?.id.intOrZero()
            ).booleanOrFalse.let {
                if (it) {
                    ToastUtils.showToast(this@CookBookDetailsActivity, "食谱使用成功！")
                    startActivity(Intent(this@CookBookDetailsActivity, HBMainActivity::class.java))
                }
            }
        }
    }
}
