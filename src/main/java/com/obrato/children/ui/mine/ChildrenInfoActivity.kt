/*
 * Shows the user's profile. onCreate reads AppLauncher's userInfo map once and fills the id,
 * avatar and nickname views, while getAnchorView supplies a title toolbar.
 */
package com.obrato.children.ui.mine

import android.os.Bundle
import android.view.View
import com.obrato.children.databinding.ChildrenActivityInfoBinding
import com.obrato.extension.loadImage
import com.solroto.base.binding.BindingActivity
import codec.u4e281_2
import app.launcher.AppLauncher
import app.toolbar.createTitleToolbar

class ChildrenInfoActivity : BindingActivity<ChildrenActivityInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userInfo = AppLauncher.instance.userInfo()
        // Each field is looked up by a key from u4e281_2.丨1. A missing entry shows as an empty
        // string, not null. Values are read only in onCreate, so later changes appear only after
        // the activity is recreated.
        binding.tvUserId.text = userInfo[u4e281_2.丨1(byteArrayOf(), byteArrayOf())] ?: ""
        binding.ivAvatar.loadImage(userInfo[u4e281_2.丨1(byteArrayOf(), byteArrayOf())] ?: "")
        binding.tvNickName.text = userInfo[u4e281_2.丨1(byteArrayOf(), byteArrayOf())] ?: ""
    }
    override fun getAnchorView(): View {
        return createTitleToolbar(
            u4e281_2.丨1(byteArrayOf(), byteArrayOf())
        )
    }

}
