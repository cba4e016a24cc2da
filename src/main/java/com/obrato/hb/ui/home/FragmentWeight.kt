/*
 * Shows the weight-target home tab: a target panel and a meal-slot food list built from the cached
 * user's health info, plus a recipe list fetched once when the view is created. onResume fetches
 * the full user and then calls refresh(), which redraws the target panels and then the food list
 * from UserManager.currentUser. The click handlers open the target, BMI-test and cookbook screens.
 * Recording a weight posts it, syncs the user and refreshes again, and a completed target then
 * leads to a completion dialog and a share screen.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.LoginRedirector
import app.calendar2.showToast
import app.health.HealthApiService
import app.health.UserManager
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentWeightBinding
import com.obrato.hb.net.FoodInfo
import com.obrato.hb.net.RecipeDetail
import com.obrato.hb.ui.home.cook.CookBookBinder
import com.obrato.hb.ui.home.cook.CookBookListActivity
import com.obrato.hb.ui.home.target.SetTargetActivity
import com.obrato.hb.ui.home.target.TargetActivity
import com.obrato.hb.ui.home.target.TargetCompleteDetailActivity
import com.obrato.hb.ui.home.target.TargetShareSuccessActivity
import com.solroto.base.binding.BindingFragment
import ralvaTor.getFragmentManager
import kotlinx.coroutines.launch

class FragmentWeight : BindingFragment<FragmentWeightBinding>() {

    /**
     * Lazy, so the adapter is first built when onViewCreated attaches it; loadHealthRecipe
     * replaces its rows on every refresh.
     */
    private val foodAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(FoodInfo::class.java, CookHomeFoodBinder(), null)
        }
    }
    /**
     * Filled once per view creation with every recipe from every fetched recipe type.
     */
    private val recipeAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(RecipeDetail::class.java, CookBookBinder(), null)
        }
    }

    /**
     * Makes no network call: it reads whatever health info UserManager holds, so callers sync the
     * user first.
     */
    private fun loadHealthRecipe(){
        val user = UserManager.currentUser
        val dietIntake = user?.healthInfo?.dietIntake.doubleOrZero()
        val motionIntake = user?.healthInfo?.motionIntake.doubleOrZero()
        val recommendIntake = user?.healthInfo?.recommendIntake.doubleOrZero()
        val res = user?.healthInfo?.healthRecipeInfo
        // Runs in the view's lifecycle scope, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null recipe info or an empty details list shows the empty panel, and clearing the
            // adapter stops rows from an earlier refresh staying on screen.
            if (res == null || res.details.isNullOrEmpty()) {
                binding.cookEmptyLL.visibility = View.VISIBLE
                binding.cookLl.visibility = View.GONE
                foodAdapter.setList(emptyList())
            } else {



                val mealTimeName = HealthApiService.getMealTimeName()
                binding.foodTimeTv.text = mealTimeName
                // Maps the meal name to a record slot: "早餐" gives 1, "午餐" gives 2, and any other
                // name gives 4.
                val targetTimeSlot = when (mealTimeName) {
                    "早餐" -> 1
                    "午餐" -> 2
                    else -> 4
                }
                // Only the first detail is used, and find takes the first record whose slot
                // matches; if none matches, the total reads "0cal" and the list is empty.
                val recipeInfoSdo = res.details[0]
                val recordResDo = recipeInfoSdo.recordResList?.find {
                   it.recordTimeSlot == targetTimeSlot
                }
                // A recommendIntake of 650 gives "650cal".
                binding.totalCalTv.text = "${recordResDo?.recommendIntake ?: 0}cal"
                val list = recordResDo?.list.orEmpty()
                foodAdapter.setList(list)

                binding.cookEmptyLL.visibility = View.GONE
                binding.cookLl.visibility = View.VISIBLE
            }
        }
    }




    /**
     * The target panels are drawn first, then the food list; both read UserManager.currentUser.
     */
    private fun refresh() {
        updateTargetView()
        loadHealthRecipe()
    }
    /**
     * Picks one panel set: no target shows only the init view; a target of type 3 shows the keep
     * view; other types show the progress view, which abandon 1 swaps for the success view; the
     * final check lets abandon 2 override all of these.
     */
    private  fun updateTargetView(){
        // A healthSex of 1 gives the male image; any other value, -1 included, gives the female
        // image.
        binding.targetMenIv.setImageResource(if (UserManager.healthSex == 1) R.mipmap.ic_weight_male else R.mipmap.ic_weight_female)
        val user = UserManager.currentUser
        val healthInfo = user?.healthInfo
        // intOrZero makes a missing targetId count as no target.
        if (healthInfo?.targetId.intOrZero()>0) {
            binding.targetInitView.visibility = View.GONE
            binding.recordTv.visibility = View.VISIBLE
            if (healthInfo?.targetType.intOrZero() == 3) {//保持
                binding.underView.root.visibility = View.GONE
                binding.successView.visibility = View.GONE
                binding.keepView.root.visibility = View.VISIBLE

                binding.keepView.tvPlanKeepCurrentProgress.text = "维持第${healthInfo?.week.intOrZero()}周"
                binding.keepView.keepProgress.bind(healthInfo)

            }else{
                binding.underView.root.visibility = View.VISIBLE
                binding.successView.visibility = View.GONE
                binding.keepView.root.visibility = View.GONE

                // Doubles print with their decimal point, so 60 becomes "60.0".
                binding.underView.tvWeekStartWeight.text = healthInfo?.initWeight.doubleOrZero().toString()
                binding.underView.tvWeekTargetWeight.text = healthInfo?.targetWeight.doubleOrZero().toString()
                binding.underView.weightView.setProgress(healthInfo?.targetComplete.intOrZero())
                // A targetType of 1 gives "减重" and any other value, null included, gives "增重"; in
                // week 4 the label reads "减重第4周".
                var reduceWeightOrGain = "减重"//0增重1减重
                if (healthInfo?.targetType == 1) {
                    reduceWeightOrGain = "减重"
                } else {
                    reduceWeightOrGain = "增重"
                }
                binding.underView.tvUnderwayNowWeek.text =
                    "${reduceWeightOrGain}第${healthInfo?.week.intOrZero()}周"

                // abandon 1 hides the progress and init views and shows the success view with a
                // summary line.
                if (healthInfo?.abandon.intOrZero() == 1) {//1完成 2放弃
                    binding.successView.visibility = View.VISIBLE
                    binding.targetInitView.visibility = View.GONE
                    binding.underView.root.visibility = View.GONE
                    var reduceWeightOrGain = "减重"//0增重1减重
                    if (healthInfo?.targetType.intOrZero() == 1) {
                        reduceWeightOrGain = "减重"
                    } else {
                        reduceWeightOrGain = "增重"
                    }
                    // A weightChange of 3.5 and a duration of 30 give "累计减重3.5斤，计划持续30天".
                    var s = "累计" +
                            reduceWeightOrGain +
                            healthInfo?.weightChange.doubleOrZero() + "斤，计划持续" +
                            healthInfo?.duration.intOrZero() + "天"
                    binding.detailTv.text = s
                }
            }
        }else{
            binding.targetInitView.visibility = View.VISIBLE
            binding.recordTv.visibility = View.GONE
            binding.underView.root.visibility = View.GONE
            binding.successView.visibility = View.GONE
            binding.keepView.root.visibility = View.GONE
        }

         // This runs after the branches above, so a target with targetId 5 and abandon 2 is drawn
         // the same as having no target, and recordTv is hidden again.
         if (healthInfo?.targetId.intOrZero()>0 && healthInfo?.abandon.intOrZero() == 2) {//放弃后
            binding.targetInitView.visibility = View.VISIBLE
            binding.recordTv.visibility = View.GONE
            binding.underView.root.visibility = View.GONE
            binding.successView.visibility = View.GONE
            binding.keepView.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The user is fetched on every resume, so a target set or ended elsewhere shows here.
        // refresh() needs currentUser to fill the target and recipe views.
        lifecycleScope.launch {
            UserManager.fetchFullUser()
            refresh()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            adapter = foodAdapter
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            adapter = recipeAdapter
        }
        // The recipe types are fetched once per view creation and their recipe lists are joined in
        // fetch order.
        lifecycleScope.launch {
            val recipes = HealthApiService.fetchRecipeTypes()
            recipeAdapter.setList(recipes.flatMap { it.recipeList })
        }
        // A healthSex of -1 opens BMITestActivity with showBack set; any other value goes through
        // LoginRedirector towards SetTargetActivity.
        binding.targetInitView.setOnDebouncedClickListener {
            if (UserManager.healthSex == -1) {
                startActivity(
                    Intent(
                        requireContext(),
                        BMITestActivity::class.java
                    ).putExtra("showBack", true)
                )
            } else {
                LoginRedirector
                    .redirectToLogin(requireContext(), Intent(requireContext(), SetTargetActivity::class.java))
            }
        }

        // healthInfo is read at click time, so the tap does nothing once the target id has dropped
        // to 0.
        binding.underView.root.setOnDebouncedClickListener {
            val bean = UserManager.healthInfo
            if (bean?.targetId.intOrZero() > 0) {

                startActivity(Intent(requireContext(), TargetActivity::class.java).putExtra("targetId", UserManager.healthInfo?.targetId.intOrZero()))
            }
        }

        // The extra falls back to 0 when no health info is cached.
        binding.successView.setOnDebouncedClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    TargetCompleteDetailActivity::class.java
                ).putExtra("targetId", UserManager.healthInfo?.targetId.intOrZero())
            )
        }
        binding.startNextTv.setOnDebouncedClickListener {
            LoginRedirector
                .redirectToLogin(requireContext(), Intent(requireContext(), SetTargetActivity::class.java))
        }
        // Opens the same target screen as the progress panel, with targetType 3 added.
        binding.keepView.root.setOnDebouncedClickListener {
            val bean = UserManager.healthInfo
            if (bean?.targetId.intOrZero() > 0) {

                startActivity(Intent(requireContext(), TargetActivity::class.java).putExtra("targetId", UserManager.healthInfo?.targetId.intOrZero()).putExtra("targetType",3))
            }
        }
        binding.cookEmptyIv.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), CookBookListActivity::class.java))
        }
        // The dialog passes back the entered weight d and its time. A null result from
        // fetchNewWeight does nothing. Otherwise the user is synced and the panels are redrawn
        // with the new weight. A result with targetComplete 1 opens the completion dialog instead
        // of the toast.
        binding.recordTv.setOnDebouncedClickListener {
            val dialog = EditWeightDialog.newInstance(true) { d, time ->
                viewLifecycleOwner.lifecycleScope.launch {
                    val bean = HealthApiService.fetchNewWeight(d,time)
                    bean?.also {
                        UserManager.syncFullUser()
                            refresh()

                            if (it.targetComplete == 1) {
                                TargetCompleteDialog.newInstance(it) { successfully ->
                                    if (successfully) {
                                        // On confirmation the user is synced again, so the
                                        // target's new state is drawn before the share screen for
                                        // that targetId opens.
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            UserManager.syncFullUser()
                                            refresh()
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    TargetShareSuccessActivity::class.java
                                                ).putExtra("targetId", it.targetId)
                                            )
                                        }
                                    }
                                }
                                    .showDialog(getFragmentManager(this@FragmentWeight))
                            }else{
                                requireContext().showToast("您已成功记录体重")
                            }
                        }
                    }

                }

            // The fragment manager comes from getFragmentManager applied to this fragment.
            dialog.showDialog(getFragmentManager(this))
        }

    }
}
