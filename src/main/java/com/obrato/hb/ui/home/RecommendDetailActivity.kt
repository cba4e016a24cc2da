/*
 * Shows one recipe's detail screen: its ingredients, its steps and a list of shared items, each in
 * its own RecyclerView with its own lazily built adapter. The companion's openDetail fetches the
 * recipe once to decide between a dialog and starting this activity. The activity then reloads the
 * recipe in every onResume through loadRecipe, which fills the views and stores the result in
 * recipe and userId. The collect and follow click handlers read that stored state, call RecipeApi,
 * and then call loadRecipe again so the screen shows the server's updated state.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutRecommendDetailBinding
import com.obrato.hb.net.Ingredient
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.basket.VegetableBasketActivity
import com.obrato.hb.ui.main.ChuanZuoPinActivity
import com.obrato.hb.ui.my.userinfo.UserInfoActivity
import com.solroto.base.binding.BindingActivity
import app.text2.booleanOrFalse
import app.text2.dpToPx
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.health.RecipeApi
import app.health.UserManager
import app.calendar2.AdManager
import app.calendar2.TipManager
import recipe.store.RecipeStore
import welreTo.AppSetup
import kotlinx.coroutines.launch

class RecommendDetailActivity : BindingActivity<LayoutRecommendDetailBinding>() {
    companion object {
        val launcher get() = this

        /**
         * Fetches the recipe detail before navigating. A response code of 4030038 opens
         * VipOrAdDialog for the same foodId. Any other code, including a null response, starts
         * this activity with foodId as an extra, and the activity fetches the detail again itself.
         */
        fun openDetail(
            lifecycleScope: LifecycleCoroutineScope,
            fragmentManager: FragmentManager,
            context: Context,
            foodId: Int
        ) {
            lifecycleScope.launch {
                val apiRes = RecipeApi.getRecipeDetail(foodId)
                if (apiRes?.code == 4030038){
                    VipOrAdDialog.newInstance(foodId).showDialog(fragmentManager)
                }else{
                    context.startActivity(
                        Intent(context, RecommendDetailActivity::class.java)
                            .putExtra("foodId", foodId)
                    )
                }
            }
        }
    }

    /**
     * Read from the "foodId" extra in onCreate and defaults to 0 when the extra is missing; every
     * RecipeApi call on this screen uses it.
     */
    var foodId = 0

    /**
     * Holds the most recent loadRecipe result. It stays null until the first load finishes or when
     * the fetch returns no data, so the click handlers treat it as not collected and not followed.
     */
    var recipe: RecipeData? = null

    private val ingredientAdapter by lazy {
        configureAdapter { addItemBinder(Ingredient::class.java, IngredientBinder(), null) }
    }

    private val stepAdapter by lazy {
        configureAdapter { addItemBinder(StepBean::class.java, StepBinder(), null) }
    }
    private val zuoyeAdapter by lazy {
        configureAdapter {
            // Each item's like callback goes to likeItem, which changes the item in place.
            addItemBinder(ItemShareData::class.java, ZuoyeBinder().apply {
                mCallback = {
                    likeItem(it)
                }
            }, null)
        }
    }

    /**
     * Holds the author id from the last load. It stays empty until then, so taps on the follow
     * button are ignored before any data arrives.
     */
    var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foodId = intent.getIntExtra("foodId", 0)
        setOnDebouncedClickListener( binding.backIv) {
            finish()
        }
        setOnDebouncedClickListener( binding.cailanziIv) {
            startActivity(Intent(this, VegetableBasketActivity::class.java))
        }
        setOnDebouncedClickListener( binding.collectTv) {
            lifecycleScope.launch {
                // A recipe with isCollect 0 sends action 1, and any other value, or a null recipe,
                // sends 2. The screen reloads whatever the call returns, so the icon and count
                // come from the server.
                val isCollect = recipe?.isCollect == 0
                RecipeApi.collectDish(if (isCollect) 1 else 2, foodId)?.takeIf { it.booleanOrFalse() }
                loadRecipe()
            }
        }

        binding.recyclerPeiLiao.apply {
            layoutManager = LinearLayoutManager(this@RecommendDetailActivity)
            addItemDecoration(DividerItemDecoration(this@RecommendDetailActivity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor("#F6F6F6"))
                    // Width 0 and height 1dp: a vertical DividerItemDecoration uses only the
                    // drawable's height, so each divider is a 1dp line.
                    setSize(0, dpToPx(1))
                })
            })
            adapter = ingredientAdapter
        }
        binding.recyclerStep.apply {
            layoutManager = LinearLayoutManager(this@RecommendDetailActivity)
            adapter = stepAdapter
        }

        binding.recyclerZuoye.apply {
            layoutManager = LinearLayoutManager(this@RecommendDetailActivity)
            adapter = zuoyeAdapter
        }

        setOnDebouncedClickListener(binding.userll) {
            startActivity(Intent(this@RecommendDetailActivity, UserInfoActivity::class.java)
                .putExtra("user_id", recipe?.userId)
                .putExtra("foodId", foodId))
        }
        setOnDebouncedClickListener(binding.guanzhuTv){
            if (userId.isNotEmpty()){
                lifecycleScope.launch {
                    // The action is chosen from isFollow as it was before the request: 0 sends 1,
                    // anything else sends 2. The message below checks the same old value, so a
                    // follow attempt and an unfollow attempt each get their own success or failure
                    // text.
                    val isCollect = recipe?.isFollow == 0
                    val data  = RecipeApi.followUser(if (isCollect) 1 else 2, userId.toInt())
                    val isSuccess = data.booleanOrFalse()
                    if (recipe?.isFollow == 0){
                        TipManager.show(if (isSuccess)"关注成功" else "关注失败")
                    }else{
                        TipManager.show(if (isSuccess)"取消成功" else "取消失败")
                    }

                    loadRecipe()
                }

            }

        }
        setOnDebouncedClickListener(binding.jiaozuoyeTv) {
            startActivity(Intent(this,ChuanZuoPinActivity::class.java).putExtra("recipeId",foodId))
        }
        // The banner is set up only when the provider reports debug mode, and members get a hidden
        // container instead.
        if(AppSetup.provider.isDebug){
            if (UserManager.isMember){
                binding.adContainer.isVisible = false
            }else{
                binding.adContainer.isVisible = true
                AdManager.showBanner(AppSetup.provider.token,binding.adContainer)
            }
        }
        val channel = AppSetup.provider.getChannel()
        // Channels containing "oppo" or "hw" hide the whole shared-items section in non-debug
        // builds. All other cases fetch the list once with arguments 1, 5000 and foodId, and the
        // count row shows only when the list is non-empty.
        if ((channel.contains("oppo") || channel.contains("hw")) && !AppSetup.provider.isDebug){
            binding.jiaozuoyeTv.isVisible = false
            binding.jiaoNumLl.isVisible = false
            binding.recyclerZuoye.isVisible = false
        }else{
            lifecycleScope.launch {
                val list = RecipeApi.getShareList(1, 5000, foodId)
                zuoyeAdapter.setList(list)
                binding.jiaoNumLl.isVisible = list.isNotEmpty()
                binding.zuoyeNum.text = list.size.intOrZero().toString()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the screen on first display and again after returning from the
        // basket, user info or upload screens.
        loadRecipe()
    }

    /**
     * UI 发出一个“点赞”的请求（一个事件）
     */
    private fun likeItem(data: ItemShareData){
        // An item that is already liked sends no request, so repeated taps cannot raise the count
        // twice.
        if (data.isLike) return
        lifecycleScope.launch {
           val r =  RecipeApi.likeRecipe(data.id)
           // The local count and flag change only after the server reports success; a failed
           // request leaves the item as it was.
           if (!r.booleanOrFalse()) return@launch
           // 更新数据源
           data.likesCount += 1
           data.isLike = true
           // 通知 UI 刷新
           val recycler = binding.recyclerZuoye
           // The adapter position of the item isn't tracked, so the whole list is redrawn.
           recycler.adapter?.notifyDataSetChanged()

       }
    }
    private  fun loadRecipe(){
        lifecycleScope.launch {
            val data = RecipeApi.getRecipeDetail(foodId)?.data
            recipe=data
            userId = data?.userId.orEmpty()
            // The follow button is hidden when the recipe's author is the signed-in user.
            binding.guanzhuTv.isVisible = (userId != UserManager.userId)
            if (data?.isFollow==0){
                binding.guanzhuTv.text = "关注"
                binding.guanzhuTv.delegate.setBackgroundColor(Color.WHITE)
                binding.guanzhuTv.setTextColor(Color.parseColor("#FF2E40"))
                binding.guanzhuTv.delegate.setStrokeColor(Color.parseColor("#FF2E40"))
                binding.guanzhuTv.delegate.setStrokeWidth(1)
            }else{
                binding.guanzhuTv.text = "已关注"
                binding.guanzhuTv.delegate.setBackgroundColor(Color.parseColor("#FF2E40"))
                binding.guanzhuTv.delegate.setStrokeWidth(0)
                binding.guanzhuTv.setTextColor(Color.WHITE)

            }
            binding.topImg.loadImage(data?.imgUrl)
            binding.userImg.loadImage(data?.headImg, placeholder = R.mipmap.丨LI丨)
            binding.nikeTv.text = data?.nickName
            binding.userll.isVisible = data?.nickName.orEmpty().isNotEmpty()
            binding.nameTv.text = data?.title
            binding.descTv.text = data?.intro
            binding.updateTv.text= buildString {
                append("菜谱更新日期：")
                append(data?.updatedAt)
            }

            ingredientAdapter.setList(data?.ingredients)
            // Each step is paired with the image at the same index in stepsImg. For example, three
            // steps with two images give the third StepBean a null image.
            val stepItems = data?.steps?.mapIndexed { index, step ->
                StepBean(
                    step,
                    data?.stepsImg.orEmpty().getOrNull(index)
                )
            }

            stepAdapter.setList(stepItems)

            binding.collectTv.setCompoundDrawablesWithIntrinsicBounds(
                if (data?.isCollect==0) R.mipmap.Iil1l else R.mipmap.ii1l,
                0,
                0,
                0
            )

            binding.collectTv.text=data?.collectNum.toString()
            if (data != null) {
                // collectId is set to this screen's foodId before the data is handed to
                // RecipeStore.saveAndPromote, and this happens only when the fetch returned data.
                data.collectId = foodId

                RecipeStore.saveAndPromote(data)
            }
        }
    }

}
