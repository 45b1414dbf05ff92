/*
 * Checks that Settings.Builder.build copies every field: later changes to the builder leave the
 * built Settings unchanged, and a new build picks up the new values.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsTest {
    @Test
    public void buildGivesIndependentCopy() {
        SourceOptions source = new SourceOptions();
        Settings.Builder builder = new Settings.Builder().setThreadCount(4).setMaxRetries(2).setSource(source)
                .setCacheEnabled(true).setRetryEnabled(true).setLogEnabled(true);
        Settings settings = builder.build();
        // Every setter is called again with a different value, including a null source, so any
        // field still shared with the builder would show up in the checks below.
        builder.setThreadCount(9).setMaxRetries(0).setSource(null).setCacheEnabled(false).setRetryEnabled(false).setLogEnabled(false);
        assertEquals(4, settings.getThreadCount());
        assertEquals(2, settings.getMaxRetries());
        assertSame(source, settings.getSource());
        assertTrue(settings.isCacheEnabled() && settings.isRetryEnabled() && settings.isLogEnabled());
        assertEquals(9, builder.build().getThreadCount());
    }
}
