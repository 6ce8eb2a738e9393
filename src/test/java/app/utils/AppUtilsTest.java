package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void aesRoundTripGivesBackTheText() {
        String json = "{\"Token\":\"0d5f6a8e\",\"Email\":\"budi.wibowo@quaremex.example\"}";
        String encrypted = AppUtils.encryptAes(json, "0123456789abcdef");
        assertNotEquals(json, encrypted);
        assertEquals(json, AppUtils.decryptBase64Aes(encrypted, "0123456789abcdef"));
    }
}
