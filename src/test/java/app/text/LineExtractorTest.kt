package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class LineExtractorTest {
    @Test
    fun theMarkedPartIsCutOut() {
        assertEquals("Continue", LineExtractor.extract("Tap {{Continue}} to go on {{Back}}", "{{", "}}"))
    }

    @Test
    fun aMissingMarkerLeavesThatSideUncut() {
        assertEquals("Continue", LineExtractor.extract("Tap {{Continue", "{{", "}}"))
        assertEquals("Tap Continue", LineExtractor.extract("Tap Continue}} now", "{{", "}}"))
    }
}
