/*
 * Lets the user edit a short intro text and submit it through RecipeApi.updateUserIntro. The
 * submit button shows only while the field is non-empty, and a click sends the trimmed text in a
 * coroutine tied to the activity lifecycle.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrato.hb.databinding.ActivityEditUserBinding
import com.solroto.base.binding.BindingActivity
import app.calendar2.ToastUtils
import app.health.RecipeApi
import app.text2.setOnDebouncedClickListener
import kotlinx.coroutines.launch

class EditUserInfoActivity : BindingActivity<ActivityEditUserBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnDebouncedClickListener{
             finish()
         }
        binding.et.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length check uses the untrimmed text, so whitespace alone still shows the
                // button, while the submitted content then becomes empty.
                binding.selectSubTv.setVisibility(if(s.toString().length>0) View.VISIBLE else View.GONE)
            }
        })
        binding.selectSubTv.setOnDebouncedClickListener {
            val content=binding.et.text.trim().toString()
            lifecycleScope.launch {
               val result = RecipeApi.updateUserIntro(content)
                // A null result does nothing and keeps the screen open; true or false shows a
                // matching toast and then closes it.
                result?.let {
                    ToastUtils.showToast(this@EditUserInfoActivity,if (it) "更新成功" else "更新失败")
                    finish()
                }
            }
        }
    }
}
