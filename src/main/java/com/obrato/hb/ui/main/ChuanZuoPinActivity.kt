/*
 * Lets the user publish a work made of text plus up to nine gallery images, shown in a 4-column
 * grid. imageList holds the picked media followed by one placeholder whose realPath is "-1", and
 * the binder's callback opens the picker. Picker results replace the list and re-append the
 * placeholder. Publishing needs non-blank text and at least one real image. Each image is
 * compressed and uploaded in turn, then the collected strings are saved with the optional recipe
 * id, a toast reports the outcome, and the screen closes.
 */
package com.obrato.hb.ui.main

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.BitmapProcessor
import com.luck.picture.lib.style.PictureSelectorStyle
import app.calendar2.PickerImageEngine
import app.calendar2.showToast
import app.health.RecipeApi
import app.text2.booleanOrFalse
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.LayoutChuanzuopinBinding
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.binding.BindingActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch

class ChuanZuoPinActivity : BindingActivity<LayoutChuanzuopinBinding>() {

    /**
     * Built lazily, so the binder callback is wired on first use by onCreate.
     */
    private val adapter by lazy {
        configureAdapter {
            addItemBinder(LocalMedia::class.java, StepZuoPinBinder().apply {
                mCallback = {

                    pickImages()

                }
            }, null)
        }
    }

    // 末尾 realPath 为 "-1" 的项是添加按钮占位
    val imageList: MutableList<LocalMedia> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 0 means no recipe, and it is sent as null when saving.
        val id = intent.getIntExtra("recipeId", 0)
        binding.closeIv.setOnDebouncedClickListener { finish() }

        val rcvRight = binding.rv
        rcvRight.layoutManager = GridLayoutManager(this, 4)
        rcvRight.adapter = adapter
        rcvRight.addItemDecoration(GridDecoration(8.0.dpToPx(), 8.0.dpToPx()))
        // Seeds the placeholder so the grid shows an add tile before any pick.
        imageList.add(
            LocalMedia().apply {
                realPath = "-1"
            }
        )
        adapter.setList(imageList)


        binding.tvPublish.setOnDebouncedClickListener {

            // Whitespace-only input counts as empty after trim.
            val txt = binding.etRecipeDesc.text.trim().toString()

            if (txt.isEmpty()) {
                showToast("请输入内容")
                return@setOnDebouncedClickListener
            }

            val pics = imageList.filter {
                it.realPath != "-1"
            }

            if (pics.isNotEmpty()) {

                // Uploads run one after another. A failed compression sends "", and a null upload
                // result adds "", so datas keeps one entry per picture in order. For example, with
                // 3 pictures and a null second upload, datas is [a, "", c].
                lifecycleScope.launch {

                    val datas = mutableListOf<String>()
                    pics.forEach {
                        val file = BitmapProcessor.compressFileToBase64(it.realPath);
                        val img = RecipeApi.uploadImage(file?:"")
                        datas.add(img?:"");

                    }

                    val result = RecipeApi.saveWork(txt, datas, if (id == 0) null else id)

                    // A null result counts as failure.
                    if (result.booleanOrFalse()) {
                        showToast("发布成功")
                    } else {
                        showToast("发布失败")
                    }

                    // Closes in both cases, so a failed publish loses the entered text.
                    finish()



                }

            } else {
                showToast("请选择图片")
            }


        }
    }

    private fun pickImages() {

        val builder = PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.Holder.instance)
        builder.isDisplayCamera(true)
        builder.setSelectorUIStyle(PictureSelectorStyle())
        // The limit of 9 counts only real picks, because the placeholder is filtered out of the
        // preselection.
        builder.setMaxSelectNum(9)
            .apply {
                // Preselects the current picks so the picker reopens with them checked.
                if (imageList.any { it.realPath!="-1" })
                    setSelectedData(imageList.filter {
                        it.realPath != "-1"
                    })
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    var list = result.filterNotNull()
                    // An empty result leaves the current picks and placeholder unchanged.
                    if (list.isNotEmpty()) {
                        imageList.clear()
                        imageList.addAll(list)
                        imageList.add(
                            LocalMedia().apply {
                                realPath = "-1"
                            }
                        )
                        adapter.setList(imageList)
                    }
                }

                // Cancelling keeps the current list.
                override fun onCancel() {
                }
            })
    }

}
