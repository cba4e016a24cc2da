package pages

import app.loading.RestoreState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reading rule: a book's text is cut into 500-character parts, served a page of parts at a time. */
@RunWith(RobolectricTestRunner::class)
class PageLoaderTest {
    private fun page(loader: PageLoader, page: Int, size: Int) =
        runBlocking { loader.loadPage("book", RestoreState(page, size, 1)) }.map { it.text.length }

    @Test
    fun textIsCutInto500CharacterPartsAndPaged() {
        val loader = PageLoader()
        assertEquals(listOf(500, 500, 500, 1), loader.chunk("字".repeat(1501), 500).map { it.length })
        loader.pages.addAll(loader.chunk("字".repeat(1501), 500))
        assertEquals(listOf(500, 500), page(loader, 1, 2))
        assertEquals(listOf(500, 1), page(loader, 2, 2))
        assertEquals(emptyList<Int>(), page(loader, 3, 2))
    }
}
