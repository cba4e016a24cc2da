/*
 * Lets the user compose a recipe (cover image, title, intro, ingredient rows and step rows with
 * optional pictures) and either keep it as a local draft or publish it. Two RecyclerView adapters
 * render the mutable ingredients and steps lists. The row binders have no listener that writes
 * typed text back, so the sync methods copy what is on screen into the lists before each mutation,
 * save or check. A picked image is shown from its local path at once, while a coroutine compresses
 * and uploads it and stores the returned value in coverUrl or the step's stepImg. Closing or
 * pressing back offers to save a draft; publishing checks the form, sends it and deletes the draft
 * on success.
 */
package com.obrato.hb.ui.main

import android.os.Bundle
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.adapter.AppAdapter
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ActivityChuancaipuBinding
import com.obrato.hb.databinding.ItemFoodStepBinding
import com.obrato.hb.databinding.ItemStepUploadBinding
import com.obrato.hb.net.IngredientParams
import com.obrato.hb.net.StepListBean
import com.obrato.hb.ui.home.cook.TIpsDialog
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV
import ralvaTor.getFragmentManager
import kotlinx.coroutines.launch
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.text2.TextBuilder
import app.adapter.binding.AdapterHost
import app.adapter.binding.BaseViewBindingBinder
import app.calendar2.BitmapProcessor
import app.calendar2.PickerImageEngine
import app.calendar2.RecipeDraftStore
import app.calendar2.ToastUtils
import app.calendar2.createRecipeParams
import app.health.RecipeApi
import app.text2.booleanOrFalse
import app.text2.setOnDebouncedClickListener

class ChuanCaiPuActivity : BindingActivity<ActivityChuancaipuBinding>() {
    
    /**
     * Lazy, so the store is fetched only on the first draft load, save or removal.
     */
    private val recipeRepository by lazy { RecipeDraftStore.getInstance() }
    /**
     * Null until a draft is loaded from the intent or first saved. It is passed to each saveDraft
     * call and is used to remove the draft after a successful publish.
     */
    private var draftId: String? = null
    
    /**
     * Backing lists for the two adapters; the sync methods assume the i-th row on screen shows
     * entry i.
     */
    private val ingredients = mutableListOf<IngredientParams>()
    private val steps = mutableListOf<StepListBean>()
    /**
     * Holds the latest upload result or the loaded draft's URL. It stays empty until an upload
     * returns, and an upload that returns null resets it to empty.
     */
    private var coverUrl = ""
    private val ingredientAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(IngredientParams::class.java, StepFoodBinder().apply {
                // Edits are synced first so text typed into other rows survives the full rebind
                // from notifyDataSetChanged. The item is then removed from both the adapter data
                // and the activity list.
                mCallbackDelete = {
                    syncIngredientInputs()
                    adapter.data.remove(it)
                    ingredients.remove(it)
                    notifyDataSetChanged()
                }
            }, null)
        }
    }
    private val stepAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(StepListBean::class.java, ItemStepBinder().apply {
                // Opens a single-image gallery picker for the tapped step, and bean is the object
                // bound to that row.
                mCallback = { bean ->
                    // 选图：统一走压缩/上传，最终将图片URL赋给 bean
                    val selectionModel = PictureSelector.create(this@ChuanCaiPuActivity).openGallery(SelectMimeType.ofImage())
                    selectionModel.isDirectReturnSingle(true)
                    selectionModel.setImageEngine(PickerImageEngine.Holder.instance)
                    selectionModel.setMaxSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                val firstMedia = result.firstOrNull()
                                // A missing selection or a null realPath yields an empty string,
                                // which makes the callback do nothing.
                                val localPath: String = firstMedia?.realPath ?: ""
                                if (localPath.isNotEmpty()) {
                                    // The upload runs in the activity's lifecycle scope, so it is
                                    // cancelled if the activity is destroyed before it completes.
                                    lifecycleScope.launch {
                                        // 压缩图片
                                        val compressedImagePath = BitmapProcessor.compressFileToBase64(localPath) ?: ""
                                        // 上传图片
                                        val uploadResponse = RecipeApi.uploadImage(compressedImagePath)
                                        // A null upload response stores an empty string, so saving
                                        // or publishing then sees no image for this step.
                                        bean.stepImg = uploadResponse ?: ""
                                    }

                                    // 先用本地路径填充占位，后续由协程异步替换为远程URL
                                    bean.stepImg = localPath
                                    // Inputs are synced before the full refresh so typed step text
                                    // is not replaced by older list values when rows rebind to
                                    // show the image card.
                                    syncStepInputs()
                                    stepAdapter.notifyDataSetChanged()
                                }
                            }
                            override fun onCancel() {}
                        })
                }
            }, null)
        }
    }


    /**
     * Binds one step row (numbered title, description, image card and picker trigger) and hands
     * that row's data object to mCallback when the hint is tapped.
     */
    class ItemStepBinder : BaseViewBindingBinder<StepListBean, ItemStepUploadBinding>() {
        var mCallback: ((StepListBean) -> Unit)? = null
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemStepUploadBinding>,
            data: StepListBean
        ) {
            val mBinding = holder.viewBinding
            // The title is 步骤 followed by the one-based position, e.g. layoutPosition 2 gives 步骤3.
            mBinding.tvStepTitle.text = (TextBuilder.of("步骤").append(holder.layoutPosition + 1)).toString()
            mBinding.etStepDesc.setText(data.step)
            mBinding.tvStepHint.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
            // Null and empty stepImg both hide the card and skip image loading; a local path or a
            // URL shows it.
            mBinding.cvImg.isVisible = (data.stepImg ?: "").isNotEmpty()
            if (mBinding.cvImg.isVisible) {
                mBinding.ivStep.loadImage(data.stepImg)
            }
        }
    }

    /**
     * Binds one ingredient row's name and amount fields and routes the delete icon to
     * mCallbackDelete with that row's object.
     */
    class StepFoodBinder : BaseViewBindingBinder<IngredientParams, ItemFoodStepBinding>() {
        var mCallbackDelete: ((IngredientParams) -> Unit)? = null
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodStepBinding>,
            data: IngredientParams
        ) {
            val mBinding = holder.viewBinding
            mBinding.etIng.setText(data.food)
            mBinding.etAmount.setText(data.amount)
            // The first row never shows a delete icon, so deleting cannot empty the list. After a
            // quick-add inserts at index 0, the former first row moves to position 1 and becomes
            // deletable.
            mBinding.deleteCpIv.isVisible = holder.layoutPosition != 0
            mBinding.deleteCpIv.setOnDebouncedClickListener {
                mCallbackDelete?.invoke(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MMKV is initialised before the draft lookup below runs.
        MMKV.initialize(this)
        
        // 加载草稿
        intent.getStringExtra("draft_id")?.let { id ->
            draftId = id
            // Loading before initViews fills ingredients and steps, so the isEmpty checks there
            // skip adding blank placeholder rows.
            loadDraft(id)
        }
        
        initViews()
        setupListeners()
    }
    
    private fun initViews() {
        // 设置封面
        val imgUrl:String = intent.getStringExtra("img_url") ?:""
        if (imgUrl.isNotEmpty()) {
            binding.ivCover.loadImage(imgUrl)
            // An img_url extra also starts an upload, and its result replaces any coverUrl taken
            // from a loaded draft.
            loadCoverImage(imgUrl)
        }
        
        // 初始化成品料RecyclerView
        binding.foodRv.layoutManager = LinearLayoutManager(this)
        binding.foodRv.adapter = ingredientAdapter
        // Guarantees one blank row to type into when no draft supplied ingredients; the step list
        // below gets the same treatment.
        if (ingredients.isEmpty()) {
            ingredients.add(IngredientParams())
        }
        ingredientAdapter.setList(ingredients)
        
        // 初始化步骤RecyclerView
        binding.stepRv.layoutManager = LinearLayoutManager(this)
        binding.stepRv.adapter = stepAdapter
        if (steps.isEmpty()) {
            steps.add(StepListBean())
        }
        stepAdapter.setList(steps)
    }
    
    private fun setupListeners() {
        // 关闭按钮
        binding.closeIv.setOnDebouncedClickListener {
            showExitDialog()
        }
        
        // 添加成品料
        binding.addLineTv.setOnDebouncedClickListener {
            // Sync before every mutation. setList rebinds rows from the list, so unsynced text in
            // the EditTexts would be lost.
            syncIngredientInputs()
            ingredients.add(IngredientParams(""))
            ingredientAdapter.setList(ingredients)
        }
        
        // 添加步骤
        binding.addStepTv.setOnDebouncedClickListener {
            syncStepInputs()
            steps.add(StepListBean())
            stepAdapter.setList(steps)
        }
        
        // 快捷添加：水
        binding.shuiTv.setOnDebouncedClickListener {
            syncIngredientInputs()
            // Quick-add items go to the top, e.g. [鸡蛋] then tapping 水 gives [水, 鸡蛋]; only the name
            // is set here.
            ingredients.add(0, IngredientParams("水"))
            ingredientAdapter.setList(ingredients)
        }
        
        // 快捷添加：白糖
        binding.baitangTv.setOnDebouncedClickListener {
            syncIngredientInputs()
            ingredients.add(0, IngredientParams("白糖"))
            ingredientAdapter.setList(ingredients)
        }
        
        // 快捷添加：鸡蛋
        binding.jidanTv.setOnDebouncedClickListener {
            syncIngredientInputs()
            ingredients.add(0, IngredientParams("鸡蛋"))
            ingredientAdapter.setList(ingredients)
        }
        
        // 封面选择
        binding.ivCover.setOnDebouncedClickListener {
            pickCoverImage()
        }
        
        // 发布
        binding.tvPublish.setOnDebouncedClickListener {
            publishRecipe()
        }
    }
    
    private fun pickCoverImage() {
        val selectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        selectionModel.isDirectReturnSingle(true)
        selectionModel.setImageEngine(PickerImageEngine.Holder.instance)
        selectionModel.setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val firstMedia = result.firstOrNull()
                    val localPath: String = firstMedia?.realPath ?: ""
                    if (localPath.isNotEmpty()) {
                        binding.ivCover.loadImage(localPath)
                        loadCoverImage(localPath)
                    }
                }
                override fun onCancel() {}
            })
    }
    
    private fun saveDraft() {
        syncIngredientInputs()
        syncStepInputs()
        
        // Rows with an empty name are dropped even if an amount was typed, while steps are saved
        // unfiltered, blank ones included.
        val validIngredients = ingredients.filter { !(it.food ?: "").isNullOrEmpty() }.toList()
        
        val params = createRecipeParams(
            name = binding.etRecipeName.text.trim().toString(),
            intro = binding.etRecipeDesc.text.trim().toString(),
            imgUrl = coverUrl,
            steps = steps,
            ingredients = validIngredients
        )

        // The returned id replaces draftId, so a second save from the same screen passes it back
        // to the store instead of null.
        draftId = recipeRepository.saveDraft(params, draftId)

        ToastUtils.showToast(this, "草稿保存成功")
    }
    
    private fun loadDraft(draftId: String) {
        // An unknown id leaves the form empty, and initViews then adds the blank rows.
        val draft = recipeRepository.findDraft(draftId) ?: return

        binding.etRecipeName.setText(draft.recipeParams.title)
        binding.etRecipeDesc.setText(draft.recipeParams.intro)
        coverUrl = draft.recipeParams.imgUrl.toString()
        binding.ivCover.loadImage(coverUrl)
        
        ingredients.clear()
        ingredients.addAll(draft.recipeParams.ingredients)
        // A draft saved with no named ingredients comes back empty, so a blank row is re-added to
        // keep one row editable.
        if (ingredients.isEmpty()) {
            ingredients.add(IngredientParams())
        }
        ingredientAdapter.setList(ingredients)
        
        steps.clear()
        steps.addAll(draft.recipeParams.stepList)
        if (steps.isEmpty()) {
            steps.add(StepListBean())
        }
        stepAdapter.setList(steps)
    }
    
    private fun loadCoverImage(url: String) {
        // Cover images take the same compress-then-upload path as step images. coverUrl changes
        // only when the coroutine finishes, so a save or publish before then uses the previous
        // value.
        lifecycleScope.launch {
            // 压缩图片
            val compressedImagePath = BitmapProcessor.compressFileToBase64(url) ?: ""
            // 上传图片
            val uploadResponse = RecipeApi.uploadImage(compressedImagePath)
            coverUrl = uploadResponse ?: ""
        }
    }
    
    private fun syncIngredientInputs() {
        // 同步成品料输入框内容
        for ((index, view) in binding.foodRv.children.withIndex()) {
            // Each attached child is bound again to its view binding to read the fields, and index
            // pairs the i-th child with ingredients[i].
            val binding = ItemFoodStepBinding.bind(view)
            // Children beyond the list size are skipped, e.g. three attached rows with two entries
            // update only the first two.
            if (index < ingredients.size) {
                ingredients[index].food = binding.etIng.text.toString().trim()
                ingredients[index].amount = binding.etAmount.text.toString().trim()
            }
        }
    }
    
    private fun syncStepInputs() {
        // 同步步骤输入框内容
        for ((index, view) in binding.stepRv.children.withIndex()) {
            val binding = ItemStepUploadBinding.bind(view)
            // Only the description is copied; stepImg comes from the picker callback, not from the
            // view.
            if (index < steps.size) {
                steps[index].step = binding.etStepDesc.text.toString().trim()
            }
        }
    }
    
    /**
     * Back is routed to the same save-or-discard dialog as the close button instead of finishing
     * directly.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
    
    private fun showExitDialog() {
        // 确定 saves the draft and then closes; 取消 closes without saving.
        TIpsDialog.createDialog("提示", "是否保存为草稿？",
            callback = {
                saveDraft()
                finish()
            },
            cancelCallback = {
                finish()
            }).showDialog(getFragmentManager(this))
    }

    private fun publishRecipe() {
        // Checks run in the order title, ingredients, steps. The first failing check shows a toast
        // and stops before the later lists are synced or anything is sent.
        lifecycleScope.launch {
            // 验证数据
            if (binding.etRecipeName.text.trim().isEmpty()) {
                ToastUtils.showToast(this@ChuanCaiPuActivity, "请填写菜谱标题")
                return@launch
            }

            syncIngredientInputs()
            // Fails only when every row has an empty name; one named row among blanks passes.
            if (ingredients.all { (it.food ?: "").isEmpty() }) {
                ToastUtils.showToast(this@ChuanCaiPuActivity, "请填写菜谱用料")
                return@launch
            }

            syncStepInputs()
            // A step counts if it has text or an image, e.g. a row with only an uploaded picture
            // satisfies this check.
            if (steps.all { (it.step ?: "").isEmpty() && (it.stepImg ?: "").isEmpty() }) {
                ToastUtils.showToast(this@ChuanCaiPuActivity, "请填写菜谱步骤")
                return@launch
            }

            // As in saveDraft, unnamed ingredient rows are filtered out before sending, while
            // steps go as they are.
            val validIngredients = ingredients.filter { !(it.food ?: "").isNullOrEmpty() }.toList()
            val request = createRecipeParams(
                name = binding.etRecipeName.text.trim().toString(),
                intro = binding.etRecipeDesc.text.trim().toString(),
                imgUrl = coverUrl,
                steps = steps,
                ingredients = validIngredients,
            )
            val publishResponse = RecipeApi.publishRecipe(request)
            // Only a response that reads as true counts as success; anything else keeps the screen
            // open with the form intact for another try.
            if (publishResponse.booleanOrFalse()) {
                ToastUtils.showToast(this@ChuanCaiPuActivity, "发布成功")
                // 删除草稿
                draftId?.let { recipeRepository.removeDraft(it) }
                // The draft is deleted only after a successful publish, and the activity closes
                // without showing the exit dialog.
                finish()
            } else {
                ToastUtils.showToast(this@ChuanCaiPuActivity, "发布失败")
            }
        }
    }
    
}
