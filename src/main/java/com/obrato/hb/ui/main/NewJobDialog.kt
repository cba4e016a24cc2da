/*
 * Offers two launch paths: one picks a single gallery image and starts ChuanCaiPuActivity with its
 * real path as the "img_url" extra, the other starts ChuanZuoPinActivity directly. Each path
 * closes the dialog once its activity is started. The second entry is hidden on oppo or hw
 * channels in non-debug builds.
 */
package com.obrato.hb.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutNewJobBinding
import com.solroto.base.binding.BindingDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.calendar2.PickerImageEngine
import welreTo.AppSetup
import app.text2.setOnDebouncedClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class NewJobDialog : BindingDialogFragment<LayoutNewJobBinding>() {

    companion object {
        fun newInstance(callback: () -> Unit): NewJobDialog {
            val newFragment = NewJobDialog()
            newFragment.callback = callback
            return newFragment
        }
    }

    var callback: (() -> Unit)?=null
    var dismissCallback: (() -> Unit)?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Wrapped in try so that a failure while setting the animation does not stop the click
            // handlers below from being attached.
            dialog?.window?.setWindowAnimations(R.style.btm_dialog_anim);
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding.closeIv.setOnDebouncedClickListener {
            // Allowing state loss lets the dialog close even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        
        
        binding.chuancaipuLl.setOnDebouncedClickListener {
            loadAndOpenChuanCaiPu()
        }

        binding.chuanzuopinLl.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(),ChuanZuoPinActivity::class.java))
            dismissAllowingStateLoss()
        }

        // On oppo and hw channels the works entry stays hidden unless authorized
        val channel = AppSetup.provider.channel
        // The match is by substring, so any channel name containing "oppo" or "hw" hides the
        // entry, and debug builds always show it.
        if ((channel.contains("oppo")||channel.contains("hw"))&&!AppSetup.provider.isDebug){
            binding.chuanzuopinLl.visibility=View.GONE
        }
    }

    // Picks a single image and opens ChuanCaiPuActivity with it
    fun loadAndOpenChuanCaiPu() {
        val requestBuilder = PictureSelector.create(this)
        val pickerBuilder = requestBuilder.openGallery(SelectMimeType.ofImage())
        val config = pickerBuilder.setImageEngine(PickerImageEngine.Holder.instance)
        config.isDirectReturnSingle(true)
        // With a maximum of one selection and direct return, the result list holds at most one
        // item, so only index 0 is read.
        pickerBuilder.setMaxSelectNum(1).forResult(
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // A null or empty path returns early, so no activity starts and the dialog
                        // stays open.
                        val imgUrl = result[0]?.realPath ?: ""
                        if (imgUrl.isEmpty()){
                            return
                        }
                        startActivity(Intent(requireContext(), ChuanCaiPuActivity::class.java).putExtra("img_url",imgUrl))
                        dismissAllowingStateLoss()
                    }
                }

                // Cancelling the picker leaves the dialog open with both entries still usable.
                override fun onCancel() {
                }

            })
    }
}
