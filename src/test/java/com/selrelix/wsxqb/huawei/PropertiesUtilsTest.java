/*
 * Tests, under Robolectric, that PropertiesUtils keeps one item id and one pay request id in
 * order.properties in the app's files directory, that get reads them back, and how empty and null
 * input behave.
 */
package com.selrelix.wsxqb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertiesUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads order.properties directly from disk, so checks on what put wrote don't rely on get.
     */
    private Properties saved() throws Exception {
        Properties p = new Properties();
        try (FileReader fr = new FileReader(new File(context.getFilesDir(), "order.properties"))) {
            p.load(fr);
        }
        return p;
    }

    @Test
    public void putSavesTheLatestPairInOrderProperties() throws Exception {
        PropertiesUtils.put(context, "item-1", "request-1");
        PropertiesUtils.put(context, "item-2", "request-2");

        Properties p = saved();
        assertEquals("item-2", p.getProperty("uncheckItemId"));
        assertEquals("request-2", p.getProperty("UN_CHECK_PAY_REQUEST_ID"));
        // A size of 2 shows the second put replaced both keys instead of adding more.
        assertEquals(2, p.size());
    }

    @Test
    public void getReadsBackWhatPutSaved() {
        PropertiesUtils.put(context, "item-1", "request-1");

        assertEquals("item-1", PropertiesUtils.get(context, "uncheckItemId"));
        assertEquals("request-1", PropertiesUtils.get(context, "UN_CHECK_PAY_REQUEST_ID"));
    }

    @Test
    public void getGivesEmptyBeforeAnyPutAndTheEarlierPairAfterAPutOfNull() {
        // With nothing saved yet, get returns an empty string rather than null.
        assertEquals("", PropertiesUtils.get(context, "uncheckItemId"));

        PropertiesUtils.put(context, "item-1", "request-1");
        // A null item id makes put throw, and the earlier pair must survive unchanged.
        assertThrows(NullPointerException.class, () -> PropertiesUtils.put(context, null, "request-2"));

        assertEquals("item-1", PropertiesUtils.get(context, "uncheckItemId"));
        assertEquals("request-1", PropertiesUtils.get(context, "UN_CHECK_PAY_REQUEST_ID"));
    }
}
