package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.DataSource;
import backend.BackendServer;
import app.model.MessageResult;
import app.model.UserModel;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;

public class WebServiceClientTest extends AppTestCase {

    @Test
    public void privateCallAfterTheHandshakeIsAnsweredUnderItsKeys() {
        // The start makes the handshake and has the nonce checked, then offers the sign-in.
        Robolectric.buildActivity(LandingActivity.class).setup();
        next(SignInActivity.class);

        String previousCode = BackendServer.lastEmailCode("dewi.lestari@quaremex.example");
        DataSource client = new DataSource(app(), 0);
        UserModel user = new UserModel();
        user.setEmail("dewi.lestari@quaremex.example");
        MessageResult result = client.callServicePrivate(client.gson.toJson(user),
                "https://user.api.hr.example:443/Employee/selectEmployeeByEmail");
        assertEquals("0", result.getServiceResponseCode());
        assertEquals("{\"Email\":\"dewi.lestari@quaremex.example\"}", result.getData());
        assertNotEquals(previousCode, BackendServer.lastEmailCode("dewi.lestari@quaremex.example"));
    }
}
