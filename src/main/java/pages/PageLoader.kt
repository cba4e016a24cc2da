/*
 * Serves text from a zip bundled in the app assets. archive copies that asset into the cache
 * directory when the cached copy is missing or unreadable, then opens it. defaultItems lists each
 * non-directory entry as a TabInfo, and readAssetEntry returns one entry's text as UTF-8. loadPage
 * splits an entry into 500-character pages held in pages and returns one window of them.
 */
package pages

import android.util.Log
import app.launcher.AppLauncher
import app.loading.PageResponse
import codec.CipherFacade
import fragmentpager.Label
import fragmentpager.TabInfo
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.copyTo

class PageLoader {

    companion object {
        @JvmStatic
        fun readEntry(loader: PageLoader, s: String): String {
            return loader.readAssetEntry(s)
        }
    }

    /**
     * Filled only while empty and never keyed by entry name, so loadPage calls with another
     * entryName reuse the first entry's pages.
     */
    val pages = mutableListOf<String>()

    // 书架：压缩包里的每个条目是一本书，条目名即书名
    fun defaultItems(): List<TabInfo> = archive().entries().toList().filter { !it.isDirectory }.map {
        val name = it.name.removePrefix(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        TabInfo(name, name, "", 0)
    }

    fun readAssetEntry(
        entryName: String
    ): String {
        val zipFile = archive()

        for (entry in zipFile.entries()) {
            // Entry names carry a fixed prefix built by CipherFacade.combine, so the lookup
            // prepends it; when no entry matches, the result is "".
            if (entry.name == CipherFacade.combine(byteArrayOf(), byteArrayOf()) + entryName) {
                return zipFile.getInputStream(entry)
                    .readBytes()
                    .toString(Charsets.UTF_8)
            }
        }
        return ""
    }

    private fun archive(): ZipFile {
        val context = AppLauncher.instance.application
        val cacheFile = File(context.cacheDir, CipherFacade.combine(byteArrayOf(), byteArrayOf()))

        // Copy the bundled archive into the cache when it is missing or not a readable zip
        if (!cacheFile.exists() || !isValidZip(cacheFile)) {
            cacheFile.outputStream().use { output ->
                context.assets.open(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                    .copyTo(output)
            }
        }

        return ZipFile(cacheFile)
    }

    fun isValidZip(file: File): Boolean {
        return try {
            // Any Throwable from opening counts as an invalid zip.
            ZipFile(file).close()
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Splits s into pieces of at most size characters. For example, length 1200 with size 500
     * gives 0–500, 500–1000 and 1000–1200, and an empty s gives an empty list.
     */
    fun chunk(s: String, size: Int): List<String> {
        return buildList {
            val len = s.length
            var i = 0
            while (i < len) {
                val next = i + size
                add(s.substring(i, minOf(len, next)))
                i = next
            }
        }
    }

    suspend fun loadPage(
        entryName: String, paging: PageResponse
    ): List<Label> {

        if (pages.isEmpty()) {
            val str = withContext(Dispatchers.IO) {
                readAssetEntry(entryName)
            }
            val list = chunk(str, 500)
            pages.addAll(list)
        }
        val curr_page = paging.page
        val page_size = paging.pageSize

        // Pages are 1-based: page 2 with pageSize 10 gives start 10 and end min(20, pages.size).
        val start = (curr_page - 1) * page_size
        val end = minOf(start + page_size, pages.size)
        Log.d(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
            CipherFacade.combine(byteArrayOf(), byteArrayOf()) + curr_page + CipherFacade.combine(
                byteArrayOf(), byteArrayOf()
            ) + page_size + CipherFacade.combine(
                byteArrayOf(), byteArrayOf()
            ) + start + CipherFacade.combine(byteArrayOf(), byteArrayOf()) + end
        )
        // A start past the last page yields an empty list instead of an out-of-range subList.
        if (start > pages.size - 1) return emptyList()

        return pages.subList(start, end).map { Label(it) }
    }

}
