/*
 * Opens a paged reading list for one id. The companion start puts an id and a title into the
 * intent. onCreate copies the id into ChildrenReadingVM and asks the LceActivity base to load
 * data. Each Label the view model returns is drawn in binding.rv by ChildrenReadingPartBinder. The
 * toolbar title comes from a separate lazy read of the intent.
 */
package com.obrato.children.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.children.databinding.ChildrenActivityReadingBinding
import com.solroto.base.lce.LceActivity
import fragmentpager.Label
import app.toolbar.createTitleToolbar
import app.loading.buildParams

class ChildrenReadingActivity: LceActivity<ChildrenReadingVM, ChildrenActivityReadingBinding>() {

    companion object ReadingLauncher {
        fun start(context: Context,id: String,title: String){
            Intent(context, ChildrenReadingActivity::class.java)
                .putExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) ,id)
                .putExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) ,title).apply {
                    context.startActivity(this)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is set before super.onCreate and loadData so the view model has it when loading
        // starts; a missing extra becomes the text "null" through toString.
        viewModel.id = intent.getStringExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())).toString()
        super.onCreate(savedInstanceState)
        loadData(buildParams())

    }

    /**
     * Read once on first use and cached; a missing extra becomes an empty string.
     */
    private val idLazy = lazy { intent.getStringExtra(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))?: "" }
    private val readingId get() = idLazy.value


    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(Label::class.java,ChildrenReadingPartBinder(),null)
    }

    override fun getPageCount(): Int {
        return 5
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rv
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getAnchorView(): View {
        return createTitleToolbar(this, readingId)
    }
    override fun isReady(): Boolean {
        return false
    }
}
