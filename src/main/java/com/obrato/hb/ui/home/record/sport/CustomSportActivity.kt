/*
 * Collects a user-defined sport entry (name, unit, base amount, calories and an optional picture)
 * and posts it to the health API. One shared TextWatcher on the four fields re-runs validation
 * after every edit, which switches the save button's clickability and colour. Picking a picture
 * stores its local path in imageUrl. On save, that file is encoded to Base64 on the IO dispatcher
 * and sent in a CustomSportParam together with the parsed numbers. A true result shows a toast,
 * resets the form and closes the screen, and a false result asks the user to retry.
 */
package com.obrato.hb.ui.home.record.sport

import app.verify.AdLauncher
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.health.HealthApiService
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ActivityCustomSportBinding
import com.obrato.hb.net.CustomSportParam
import com.solroto.base.binding.BindingActivity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import welreTo.AppSetup
import app.shadow.createToolbar
import app.calendar2.BitmapProcessor
import app.calendar2.PickerImageEngine
import app.calendar2.PopupStateStore
import app.toast.ToastHelper

class CustomSportActivity:BindingActivity<ActivityCustomSportBinding>() {

    /**
     * Local path of the picked image, or empty when none is picked. Only choosePhoto sets it,
     * clearInputs resets it, and the save handler reads it.
     */
    private var imageUrl = ""

    override fun getAnchorView(): View {
        return createToolbar("添加自定义运动")
    }

    private fun clearInputs() {
        binding.edDietName.text.clear()
        binding.edDietUnit.text.clear()
        binding.edDietNum.text.clear()
        binding.edDietCalorie.text.clear()
        binding.ivImg.setImageResource(0)
        imageUrl = ""
    }

    /**
     * All four fields are required after trimming, so a field holding only spaces counts as empty.
     * This only checks for presence and does not check that the amount and calorie fields hold
     * numbers.
     */
    private fun isInputValid(): Boolean {
        val name = binding.edDietName.text.toString().trim()
        val unit = binding.edDietUnit.text.toString().trim()
        val baseAmount = binding.edDietNum.text.toString().trim()
        val calories = binding.edDietCalorie.text.toString().trim()

        return name.isNotEmpty() &&
                unit.isNotEmpty() &&
                baseAmount.isNotEmpty() &&
                calories.isNotEmpty()
    }

    /**
     * With valid input the button is solid green. Otherwise it is the same green with alpha 0x80,
     * about half opacity, and is marked not clickable.
     */
    private fun updateSaveButton() {
        val valid = isInputValid()
        binding.saveTv.isClickable = valid
        binding.saveTv.delegate.setBackgroundColor(if (valid) Color.parseColor("#00DB7E")
        else Color.parseColor("#8000DB7E"))
    }

    // Shows an ad when the popup store allows it for this screen, then records it
    private fun showFirstTimeTip() {
        val key = CustomSportActivity::class.java.simpleName
        if (!PopupStateStore.wasShown(key)) {
            AdLauncher.showAd(
                this,
                AppSetup.getProvider().deviceName
            )
            PopupStateStore.markShown(key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before the one-time ad check, so the form is already wired when
        // the ad appears over it.
        bindListeners()
        showFirstTimeTip()
    }

    private fun bindListeners() {
        // One watcher instance serves all four fields, because every edit needs the same full
        // revalidation.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        }

        binding.edDietName.addTextChangedListener(watcher)
        binding.edDietUnit.addTextChangedListener(watcher)
        binding.edDietNum.addTextChangedListener(watcher)
        binding.edDietCalorie.addTextChangedListener(watcher)

        binding.ivImg.setOnClickListener {  }

        binding.ivTakePhoto.setOnClickListener {
            choosePhoto()
        }

        binding.saveTv.setOnClickListener {
            // setOnClickListener makes the view clickable again, so the button still receives
            // clicks before any text is typed. This guard is what blocks an incomplete save.
            if (!isInputValid()) return@setOnClickListener
            lifecycleScope.launch {
                binding.loading.root.isVisible = true
                val name = binding.edDietName.text.toString().trim()
                val unit = binding.edDietUnit.text.toString().trim()
                val num = binding.edDietNum.text.toString().toInt()
                val calorie = binding.edDietCalorie.text.toString().toInt()
                // The picked image is encoded off the main thread
                val imgStr = withContext(Dispatchers.IO){ BitmapProcessor.compressFileToBase64(imageUrl) ?: ""}
                // The image string is empty when compressFileToBase64 returns null, so the
                // parameter always carries a non-null string, even without a picture.
                val customSportParam = CustomSportParam(name, unit, num, calorie, imgStr)
                val save = HealthApiService.saveCustomSport(customSportParam)
                // The loading overlay is hidden before the result is examined, so it clears
                // whether the save returns true, false or null.
                binding.loading.root.isVisible = false
                // A null result skips both toasts and leaves the form as it is. Only true closes
                // the screen.
                save?.let {
                    if (save == true) {
                        ToastHelper.show("「$name」已添加到自定义列表")
                        clearInputs()
                        finish()
                    } else {
                        ToastHelper.show("添加失败，请重试")
                    }
                }
            }
        }
    }

    private fun choosePhoto() {
        // Opens an image-only gallery with the shared image engine, limited to one selection.
        val selectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        selectionModel.setImageEngine(PickerImageEngine.Holder.instance)
        selectionModel.setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // An empty result keeps the previous picture and path. A null entry or path
                    // leaves imageUrl empty.
                    if (result.isNotEmpty()) {
                        imageUrl = result.get(0)?.path ?: ""
                        binding.ivImg.loadImage(imageUrl)
                        binding.ivImg.isVisible = true
                    }
                }

                override fun onCancel() {}
            })
    }
}
