package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.quaremex.brinesia.joho.AppTestCase;

public class SignInTest extends AppTestCase {

    @Test
    public void firstStartOpensSignIn() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        SignInActivity signIn = next(SignInActivity.class);
        assertNotNull(signIn);
    }
}
