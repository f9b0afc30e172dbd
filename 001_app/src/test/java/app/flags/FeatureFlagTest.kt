package app.flags

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagTest {

    @Test
    fun flagPropertiesAreKeptInFlagStoreUnderTheFlagTypeName() {
        assertFalse(FlagStore.networkLog)
        FlagStore.networkLog = true
        assertTrue(FlagStore.getValue("NetworkLog"))
        FlagStore.setValue("NetworkLog", false)
        assertFalse(FlagStore.networkLog)
    }
}
