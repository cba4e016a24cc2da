/*
 * Builds the mine screen, where the settings view opens ChildrenSettingsActivity. Each onResume
 * rereads AppLauncher's login state and redraws the header, so a change in login is picked up when
 * the fragment comes back to the foreground. A logged-in user sees the avatar and nickname from
 * userInfo, and info opens ChildrenInfoActivity. A guest sees the default avatar and a fixed
 * label, and tapping the avatar, name or info calls AppLauncher.logout.
 */
package com.obrato.children.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.text2.setDebouncedClickListeners
import app.text2.setOnDebouncedClickListener
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenFragmentMineBinding
import com.obrato.extension.loadImage
import com.solroto.base.binding.BindingFragment
import codec.u4e281_2
import app.launcher.AppLauncher

class ChildrenMineFragment : BindingFragment<ChildrenFragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settings.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), ChildrenSettingsActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val isLogin = AppLauncher.instance.isLogin()
        if (isLogin) {
            val userInfo = AppLauncher.instance.userInfo()

            // children_default_avatar fills both fallback arguments of loadImage, and a missing
            // avatar entry is passed as an empty string.
            binding.ivAvatar.loadImage(
                userInfo[u4e281_2.丨1(byteArrayOf(), byteArrayOf())] ?: "",
                R.mipmap.children_default_avatar,
                R.mipmap.children_default_avatar
            )
            binding.tvNickName.text = userInfo[u4e281_2.丨1(byteArrayOf(), byteArrayOf())] ?: ""
            // the avatar and name drop the log-in taps that a guest's visit set on them (below)
            binding.ivAvatar.setOnClickListener(null)
            binding.tvNickName.setOnClickListener(null)
            // This replaces the guest-mode logout listener that the else branch may have left on
            // info.
            binding.info.setOnDebouncedClickListener {
                startActivity(Intent(requireContext(), ChildrenInfoActivity::class.java))
            }
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.children_default_avatar)
            binding.tvNickName.text = u4e281_2.丨1(byteArrayOf(), byteArrayOf())

            // The same logout listener goes on all three views. The logged-in branch later clears
            // it from the avatar and name and overrides it on info.
            listOf<View>(binding.ivAvatar, binding.tvNickName, binding.info).setDebouncedClickListeners {
                AppLauncher.instance.logout(requireContext())
            }
        }
    }
}
