package id.co.quaremex.brinesia.joho;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;

/**
 * Not a test: starts the app under Robolectric against the stand-in server already running (see the
 * README) and prints what its first screen shows, and any dialog on it. Run it by name: mvn test -Dtest=FirstScreenRun
 */
public class FirstScreenRun extends AppTestCase {

    /** Shadows AppTestCase's: the server runs on its own. */
    @BeforeClass
    public static void startServer() {
    }

    @Test
    public void printFirstScreen() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        Activity screen = next(SignInActivity.class);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
