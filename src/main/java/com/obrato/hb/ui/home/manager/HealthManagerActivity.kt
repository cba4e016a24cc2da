/*
 * Runs a health assistant chat on a RecyclerView. onCreate fetches the health evaluation and shows
 * one header row holding the BMR and the suggested questions in random order. Tapping a header
 * question or the send button calls sendMessage. sendMessage appends the user's message and a
 * loading row, posts the profile fields with the message to sendAiChat, and on success swaps the
 * loading row for the cleaned answer. Each finished request goes through removeLoading, which
 * drops the newest loading row.
 */
package com.obrato.hb.ui.home.manager

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.AdManager
import app.calendar2.showToast
import app.health.HealthApiService
import app.health.HongBaoManager
import app.health.UserManager
import welreTo.AppSetup
import app.text2.booleanOrFalse
import app.text2.doubleOrZero
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityHealthManagerBinding
import com.obrato.hb.net.AIChatParam
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class HealthManagerActivity : BindingActivity<ActivityHealthManagerBinding>() {

    /**
     * 用户的性别、身高、体重、年龄
     * 性别【男、女】
     */
    val age = UserManager.healthAge
    /**
     * These values are read once when the activity is built, so later profile changes are not seen
     * here. A healthSex of 1 gives 男 and any other value gives 女.
     */
    val gender = if (UserManager.healthSex == 1) "男" else "女"
    val height = UserManager.healthHeight
    val weight = UserManager.healthWeight

    /**
     * Registers one binder per bean type. The header binder's callback sends the tapped question
     * as a new message.
     */
    private val adapter by lazy {
        configureAdapter {
            addItemBinder(HealthTopBean::class.java, HealthManagerTopBinder().apply {
                mCallback = {
                    sendMessage(it)
                }
            }, null)
            addItemBinder(HealthChatBean::class.java, HealthManagerChatBinder(), null)
            addItemBinder(HealthTextBean::class.java, HealthManagerTextBinder(), null)
            addItemBinder(HealthLoadingBean::class.java, HealthManagerLoadingBinder(), null)
        }
    }

    /**
     * The header reads questions[0] to [2] after take(3), so this list needs at least three
     * entries or building the header throws.
     */
    val suggestedQuestions = listOf(
        "炒菜时总是香味不足是怎么回事?",
        "如何把控炒菜的咸淡?",
        "炒土豆丝总是粘锅是怎么回事?",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnDebouncedClickListener { finish() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        val beans = mutableListOf<Any>()
        // The header appears only after the evaluation request returns, and setList replaces the
        // adapter contents with that single row.
        lifecycleScope.launch {
            val res = HealthApiService.fetchHealthEvaluation()
            val strBMR = res?.latestBmr.doubleOrZero().toString()
            val questions = suggestedQuestions.shuffled().take(3)
            beans += HealthTopBean(strBMR, questions[0], questions[1], questions[2])
            adapter.setList(beans)
        }

        binding.etCustom.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Shows the active send icon while the box holds any text and the normal icon when it
            // is empty.
            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s.toString()
                if (text.length > 0) {
                    binding.sendIv.setImageResource(R.mipmap.ic_send_active)
                } else {
                    binding.sendIv.setImageResource(R.mipmap.ic_send_normal)
                }
            }
        })
        binding.sendIv.setOnDebouncedClickListener {
            val question = binding.etCustom.text
            if (question.isNotEmpty()) {
                sendMessage(binding.etCustom.text.toString())
            } else {
                showToast("请输入搜索内容！")
            }
        }
    }

    /**
     * addMsg is false only for the retry after the video, so the user's bubble and the loading row
     * still shown from the first call are not added twice.
     */
    private fun sendMessage(msg: String, addMsg: Boolean = true) {
        if (addMsg) {
            binding.etCustom.setText("")
            adapter.addData(HealthChatBean(msg))
            adapter.addData(HealthLoadingBean())
            // After the two adds the loading row is last. For example, the header plus these two
            // rows gives itemCount 3, so the list scrolls to position 2.
            val pos = adapter.itemCount - 1
            if (pos >= 0) (binding.recycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
        }

        lifecycleScope.launch {
            // toInt drops any fraction from the stored height, so 172.6 is sent as "172".
            val param = AIChatParam(
                age.toString(),
                height.toInt().toString(),
                (weight / 2).toInt().toString(),
                gender,
                listOf(msg)
            )
            val requester = HealthApiService.sendAiChat(param)
            var data = requester?.data ?: ""
            when (requester?.code) {
                200 -> {
                    if (data.isEmpty()) data = "暂无数据"
                    // The loading row is removed before the answer is added, so the answer takes
                    // its place at the end.
                    removeLoading()
                    // replace with a String argument matches literally, not as a regex. It strips
                    // fence markers, turns each literal backslash-backslash-n into a newline, and
                    // turns each backslash-escaped star pair into **.
                    data = data.replace("```markdown", "")
                        .replace("```", "")
                        .replace("\\\\n", "\n")
                        .replace("\\*\\*", "**")
                        .trim()
                    adapter.addData(HealthTextBean(data))
                    val pos = adapter.itemCount - 1
                    if (pos >= 0) (binding.recycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
                }

                4030001 -> {
                    // 次数用完时，看完视频领取到次数后重新发送
                    if (AppSetup.provider.isDebug) {
                        this@HealthManagerActivity.showToast("免费次数用完，看完视频获得额外对话次数")
                        // Only when the provider reports debug, the ad is loaded into the loading
                        // view. If its gift beans include one with giftType 1, the same message is
                        // retried.
                        val result = AdManager.loadAd(
                            this@HealthManagerActivity,
                            AppSetup.provider.userAgent,
                            binding.loading.root
                        )
                        if (result.success) {
                            val list = HongBaoManager.fetchGiftBeans(
                                result,
                                1712,
                                sceneId = 743
                            )
                            if (list?.any { it.giftType == 1 }.booleanOrFalse) {
                                sendMessage(msg, false)
                            } else {
                                removeLoading()
                            }
                        } else {
                            removeLoading()
                        }
                        // Returning here skips the removeLoading below, because each path above
                        // either removed the loading row or still needs it for the retry.
                        return@launch
                    } else {
                        this@HealthManagerActivity.showToast("免费次数用完")
                    }
                    removeLoading()
                }

                else -> {
                    this@HealthManagerActivity.showToast(requester?.message ?: "")
                    removeLoading()
                }
            }
        }
    }

    private fun removeLoading() {
        // Searches from the end so only the newest loading row is removed. Nothing changes when no
        // loading row exists.
        val lastLoading =
            adapter.data.asReversed().firstOrNull { it is HealthLoadingBean }
        if (lastLoading != null) {
            adapter.remove(lastLoading)
            adapter.notifyDataSetChanged()
        }
    }

}
