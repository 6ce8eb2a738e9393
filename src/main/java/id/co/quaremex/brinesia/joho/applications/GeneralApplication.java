/*
 * Application-wide holder for the session model and user profile; clearSession drops both
 * references so later reads see null.
 */
package id.co.quaremex.brinesia.joho.applications;

import android.app.Application;

import app.model.UserModel;
import app.model.UserProfile;

public final class GeneralApplication extends Application {
    public UserModel sessionStore;
    public UserProfile userProfile;
    public static final int DEFAULT_MODE = 0;

    public final void clearSession() {
        sessionStore = null;
        userProfile = null;
    }
}
