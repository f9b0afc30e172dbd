package app.data

import com.pribenia.app.async.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceTest {
    @Test
    fun screensBranchOnLoadingSuccessAndError() {
        val loading = Resource<String>()
        assertTrue(loading.isLoading)
        assertNull(loading.getOrNull())

        val success = Resource.success("data")
        assertTrue(success.isSuccess() && !success.isError)
        assertEquals("data", success.getOrNull())

        val cause = IllegalStateException("boom")
        val error = Resource.error<String>(cause, "failed", "E1")
        assertEquals(ResultState.ERROR, error.status)
        assertFalse(error.isSuccess)
        assertNull(error.getOrNull())
        assertEquals(cause, error.throwable)
    }
}
