/*
 * Saves one pending order, an item id and a request id, to a properties file in the app's files
 * directory, and reads single keys back. Each put overwrites the file, so only the latest pair is
 * kept.
 */
package com.selrelix.wsxqb.huawei;

import android.content.Context;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

public class PropertiesUtils {

    /**
     * Keys are private, so callers of get must pass these same literal strings.
     */
    private static final String UN_CHECK_PAY_REQUEST_ID = "UN_CHECK_PAY_REQUEST_ID";
    private static final String UNCHECK_ITEM_ID = "uncheckItemId";
    private static final String ORDER_FILE = "order.properties";


    /**
     * save unchecked order keys to local properties
     * @param requestId
     */
    public static void put(Context context,String itemId, String requestId){
        Properties p = new Properties();
        // Properties rejects null values, so a null id throws before anything is written.
        p.setProperty(UN_CHECK_PAY_REQUEST_ID, requestId);
        p.setProperty(UNCHECK_ITEM_ID, itemId);

        try {
            FileWriter fw = new FileWriter(new File(context.getFilesDir(),ORDER_FILE));
            p.store(fw,"");
            fw.close();
        } catch (Exception e) {
           // Write failures are only logged; callers cannot detect them.
           e.printStackTrace();
        }
    }

    public static String get(Context context,String key){
        File file = new File(context.getFilesDir(),ORDER_FILE);
        if (!file.exists()) {
            return "";
        }
        Properties p = new Properties();
        try {
            FileReader fr = new FileReader(file);
            p.load(fr);
            fr.close();
        } catch (Exception e) {
           e.printStackTrace();
        }
        // Yields an empty string for a missing key, as for a missing file.
        return p.getProperty(key, "");
    }

}
