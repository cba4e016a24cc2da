/*
 * Collects a custom food's name, unit, amount, calories and an optional picture, then sends them
 * to the health service as a CustomFoodParam. bindListeners ties text edits to updateSaveButton,
 * which colours the save button and sets whether it is clickable by the same check that
 * onSaveClick repeats. The picked image path sits in imageUrl from fetchImage until save
 * compresses it to Base64 off the main thread. A successful save clears the form and closes the
 * screen. A failed one keeps the input and shows a retry toast.
 */
package com.obrato.hb.ui.home.record

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.BitmapProcessor
import app.calendar2.PickerImageEngine
import app.calendar2.PopupStateStore
import app.toast.ToastHelper
import app.health.HealthApiService
import app.shadow.createToolbar
import app.verify.AdLauncher
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ActivityCustomFoodBinding
import com.obrato.hb.net.CustomFoodParam
import com.solroto.base.binding.BindingActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import welreTo.AppSetup
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomFoodActivity : BindingActivity<ActivityCustomFoodBinding>() {

    /**
     * Path of the chosen picture, or empty when none is picked; fetchImage sets it, onSaveClick
     * reads it and resetForm empties it.
     */
    private var imageUrl: String = ""

    override fun getAnchorView(): View =
        createToolbar("添加自定义食物")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
        showGuideOnce()
    }

    /**
     * 保存按钮点击事件
     */
    fun onSaveClick(v: View) {
        // The check is repeated here because onSaveClick can be called directly, not only through
        // the button that updateSaveButton gates.
        if (!isInputValid()) return
        binding.loading.root.visibility = View.VISIBLE

        lifecycleScope.launch {
            val name = binding.edDietName.text.toString().trim()
            val unit = binding.edDietUnit.text.toString().trim()
            // The amount and calorie fields are read as whole numbers; isInputValid has only
            // confirmed that they are not blank.
            val num = binding.edDietNum.text.toString().toInt()
            val calories = binding.edDietCalorie.text.toString().toInt()
            // Compression runs on the IO dispatcher. A null result becomes an empty string, so the
            // request carries an empty image field when no picture is chosen.
            val base64Image = withContext(Dispatchers.IO) {
                BitmapProcessor.compressFileToBase64(imageUrl)
            }.orEmpty()

            val param = CustomFoodParam(
                name,
                unit,
                num,
                calories,
                base64Image
            )

            // The loading overlay goes away whatever the answer; a null result shows nothing more.
            HealthApiService.saveCustomFood(param).also { binding.loading.root.visibility = View.GONE }?.let { success ->
                if (success) {
                    ToastHelper.show("「$name」已添加到自定义列表")
                    resetForm()
                    finish()
                } else {
                    ToastHelper.show("添加失败，请重试")
                }
            }

        }
    }

    /**
     * True only when all four fields hold text after trimming, so a name of only spaces counts as
     * empty.
     */
    private fun isInputValid(): Boolean {
        val name = binding.edDietName.text.toString().trim()
        val unit = binding.edDietUnit.text.toString().trim()
        val num = binding.edDietNum.text.toString().trim()
        val cal = binding.edDietCalorie.text.toString().trim()
        return name.isNotEmpty() && unit.isNotEmpty() && num.isNotEmpty() && cal.isNotEmpty()
    }

    /**
     * 图片点击事件
     */
    fun onImageClick(v: View) {
    }

    /**
     * 拍照入口
     */
    fun onTakePhotoClick(v: View) {
        fetchImage()
    }

    /**
     * 打开图片选择，并显示选中的第一张图片
     */
    private fun fetchImage() {
        val request = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        request.setImageEngine(PickerImageEngine.Holder.instance)
        // Only one picture can be picked. Its path replaces any earlier one, and a null entry
        // leaves imageUrl empty.
        request.setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                if (result.isNotEmpty()) {
                    binding.ivImg.visibility = View.VISIBLE
                    imageUrl = result[0]?.path ?: ""
                    binding.ivImg.loadImage(imageUrl)
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * 文本输入监听器注册
     */
    private fun bindListeners() {
        // One watcher serves all four fields, so every edit in any of them re-runs the save button
        // check.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        }

        binding.edDietName.addTextChangedListener(textWatcher)
        binding.edDietUnit.addTextChangedListener(textWatcher)
        binding.edDietNum.addTextChangedListener(textWatcher)
        binding.edDietCalorie.addTextChangedListener(textWatcher)

        binding.ivImg.setOnClickListener { onImageClick(it) }
        binding.ivTakePhoto.setOnClickListener { onTakePhotoClick(it) }
        binding.saveTv.setOnClickListener { onSaveClick(it) }
    }

    /**
     * 按页面名称判断是否展示弹窗，展示后记录状态
     */
    private fun showGuideOnce() {
        // The key is the class's simple name, so the ad shows at most once for this page as long
        // as PopupStateStore keeps the mark.
        if (!PopupStateStore.wasShown(CustomFoodActivity::class.java.simpleName)) {
            AdLauncher.showAd(this, AppSetup.getProvider().deviceName)
            PopupStateStore.markShown(CustomFoodActivity::class.java.simpleName)
        }
    }

    /**
     * 重置表单数据
     */
    private fun resetForm() {
        binding.edDietName.text.clear()
        binding.edDietUnit.text.clear()
        binding.edDietNum.text.clear()
        binding.edDietCalorie.text.clear()
        // Resource id 0 clears the shown picture to match the emptied imageUrl.
        binding.ivImg.setImageResource(0)
        imageUrl = ""
    }

    /**
     * 保存按钮样式更新
     */
    private fun updateSaveButton() {
        val isValid = isInputValid()
        // When the form is invalid, taps on the button are ignored. The disabled colour is the
        // same green with alpha 0x80, about half opacity.
        binding.saveTv.isClickable = isValid
        val enableColor = Color.parseColor("#00DB7E")
        val disableColor = Color.parseColor("#8000DB7E")
        binding.saveTv.delegate.setBackgroundColor(if (isValid) enableColor else disableColor)
    }
}
