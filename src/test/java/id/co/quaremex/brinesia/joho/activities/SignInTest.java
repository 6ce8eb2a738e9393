package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;

public class SignInTest extends AppTestCase {

    @Test
    public void emailCodeSignsInToTheMainScreen() {
        MainActivity main = signIn("budi.wibowo");
        assertEquals("Budi Santoso Wibowo", ((TextView) main.findViewById(R.id.textViewNavigationName)).getText().toString());
    }
}
