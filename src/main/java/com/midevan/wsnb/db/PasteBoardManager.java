/*
 * Persists one string under the PASTE_BOARD settings key and reads it back. On save the string is
 * passed through SecureUtils.encryptDES with a fixed key string and then Base64-encoded; on read
 * the steps are reversed. An empty or null value clears the stored bytes. Reading returns null
 * when nothing is stored or when decryption throws.
 */
package com.midevan.wsnb.db;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.midevan.common.utils.SecureUtils;
import com.midevan.common.utils.StringUtils;

public class PasteBoardManager {
    private final static String PASTE_BOARD = "PASTE_BOARD";

    private static class Holder {
        static PasteBoardManager instance = new PasteBoardManager();
    }

    private static PasteBoardManager get() {
        return Holder.instance;
    }

    public static void save(String value) {
        if (StringUtils.isEmpty(value)) {
            // A bare null argument resolves to the byte[] overload of put, because it is the most
            // specific match. This writes a null data column instead of calling toString on null.
            SettingManager.getInstance().put(PASTE_BOARD, null);
        } else {
            byte[] encryptDES = SecureUtils.encryptDES(value.getBytes(), "DES_KEY_PLACEHOLDER");
            SettingManager.getInstance().put(PASTE_BOARD, Base64.encode(encryptDES, Base64.NO_WRAP));
        }
    }

    @Nullable
    public static String getSave() {
        byte[] bytes = SettingManager.getInstance().getBytes(PASTE_BOARD);
        if (bytes == null)
            return null;

        bytes = Base64.decode(bytes, Base64.NO_WRAP);
        String content = null;
        try {
            byte[] decryptDES = SecureUtils.decryptDES(bytes, "DES_KEY_PLACEHOLDER");
            content = new String(decryptDES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

}
