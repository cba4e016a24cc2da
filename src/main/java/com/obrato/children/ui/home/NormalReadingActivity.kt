/*
 * Shows one piece of reading text on its own screen. The companion start packs an id and a title
 * into an intent. onCreate writes an extra from that intent into tvContent. The toolbar title
 * comes from a lazy read of the intent that defaults to an empty string.
 */
package com.obrato.children.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrato.children.databinding.ChildrenActivityNormalBinding
import com.solroto.base.binding.BindingActivity
import app.toolbar.createTitleToolbar

class NormalReadingActivity: BindingActivity<ChildrenActivityNormalBinding>() {

    companion object {
        fun start(context: Context,id: String,title: String){
            Intent(context, NormalReadingActivity::class.java)
                .putExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) ,id)
                .putExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) ,title).apply {
                    context.startActivity(this)
                }
        }
    }

    /**
     * The read is deferred until first use and cached; a missing extra becomes an empty string.
     */
    private val idLazy = lazy { intent.getStringExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))?: "" }
    private val readingId get() = idLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString turns a missing extra into the text "null", not an empty string.
        binding.tvContent.text = intent.getStringExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())).toString()
    }

    override fun getAnchorView(): View {
        return createTitleToolbar(this, readingId)
    }
}
