package id.co.quaremex.brinesia.joho;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import javax.net.ssl.SSLContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;
import keystore.AndroidKeyStoreStandIn;
import net.lingala.zip4j.ZipFile;
import playservices.ShadowGoogleApiAvailabilityLight;

/**
 * Runs the app under Robolectric as a clean handset with Play services, on Wi-Fi, against the
 * stand-in backend server, which the tests start themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailabilityLight.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's TLS runs in this JVM, where Robolectric puts Conscrypt first; the JDK's TLS
        // classes can't initialise against Conscrypt's EC parameters, so they do it once without it.
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, null, null);
            tls.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        BackendServer.start();
    }

    @Before
    public void cleanDevice() {
        // The view-model factory keeps the Application it was first made with in a static, while
        // each test has its own Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        // FileProvider keeps the first test's folders as its roots in a static, too.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        if (Boolean.getBoolean("app.log")) {
            ShadowLog.stream = System.out;
        }
        ShadowBuild.setFingerprint("quaremex/handset/handset:15/AP3A.240905/1:user/release-keys");
        ShadowBuild.setModel("Handset One");
        ShadowBuild.setBrand("quaremex");
        ShadowBuild.setDevice("handset");
        ShadowBuild.setProduct("handset");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setManufacturer("Quaremex");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setId("AP3A.240905");
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "handset");
        ReflectionHelpers.setStaticField(Build.class, "USER", "builder");
        AndroidKeyStoreStandIn.install();

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = ShadowGoogleApiAvailabilityLight.PACKAGE;
        playServices.setLongVersionCode(250000000L);
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(app().getPackageManager()).installPackage(playServices);

        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, its clock in step with the wall clock, while the app's background calls
     * finish, until the condition holds.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + Long.getLong("wait.ms", 30_000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app, signs in with the e-mail code of this local part and returns the main screen. */
    protected static MainActivity signIn(String localPart) {
        String email = localPart + "@quaremex.example";
        String previous = BackendServer.lastEmailCode(email);
        Robolectric.buildActivity(LandingActivity.class).setup();
        SignInActivity signIn = next(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.editTextEmail)).setText(localPart);
        signIn.findViewById(R.id.buttonEnter).performClick();
        waitUntil("the sign-in code", () -> BackendServer.lastEmailCode(email) != null
                && !BackendServer.lastEmailCode(email).equals(previous));
        String code = BackendServer.lastEmailCode(email);
        answerDialog();
        waitUntil("the code page", () -> signIn.findViewById(R.id.editTextToken1) != null);
        int[] boxes = {R.id.editTextToken1, R.id.editTextToken2, R.id.editTextToken3,
                R.id.editTextToken4, R.id.editTextToken5, R.id.editTextToken6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) signIn.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        next(LandingActivity.class);
        return next(MainActivity.class);
    }

    /** The text of the TextView of this id on the screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the TextView of this id inside a view, such as a list's row. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The app's newest alert on screen (its progress spinner may show above it), or null. */
    protected static AlertDialog shownAlert() {
        AlertDialog showing = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) showing = (AlertDialog) d;
        }
        return showing;
    }

    /** Waits for the app's dialog, presses its main button and returns the message it showed. */
    protected static String answerDialog() {
        waitUntil("a dialog", () -> shownAlert() != null);
        AlertDialog dialog = shownAlert();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which).getVisibility() == View.VISIBLE) {
                dialog.getButton(which).performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return message;
    }

    /**
     * The files of the zip the app uploaded for this claim, by name: the app zips the folder named
     * by the text given (the claim's token, or the post-maternity form's reference number), with a
     * password made from that text.
     */
    protected static File[] uploadedFiles(String claimToken, String zipped) throws IOException {
        Map<String, byte[]> uploads = BackendServer.uploads(claimToken);
        assertEquals(1, uploads.size());
        File zip = File.createTempFile("claim", ".zip");
        Files.write(zip.toPath(), uploads.values().iterator().next());
        File out = Files.createTempDirectory("unzipped").toFile();
        new ZipFile(zip, new StringBuilder(zipped.substring(0, 8)).reverse().toString().toCharArray()).extractAll(out.getPath());
        File[] files = new File(out, new File(zipped).getName()).listFiles();
        Arrays.sort(files);
        return files;
    }

    /** Waits for the app to start the activity of this class and brings it up. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }
}
