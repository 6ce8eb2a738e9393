/*
 * Checks whether a named binary lies on the device's search path and routes biometric sign-in.
 * showBiometricStatus turns the device's biometric status into one of three callbacks, and
 * createBiometricPrompt builds a prompt whose success goes to a callback.
 * restoreFingerprintCredentials reads the encrypted fingerprint model and initial vector from the
 * activity's session preferences and hands both to the fingerprint handler. The methods keep no
 * state between calls, and each call ends in at most one of its callbacks.
 */
package app.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dialogs.BaseModelActivity;
import app.model.MessageResult;
import app.reimbursement.FingerprintLambda;
import app.session.SessionPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

/**
 * The app's part of the first commit's app/utils/AppHelpers.java: the root check and the biometric
 * helpers. That file also merges internals of libraries (zip4j, the Material tab indicator, Play
 * services module versions, crash-report settings) that nothing in the app reaches and that can't be
 * built here; it is left out of the build (see README) and this class keeps its package and name.
 */
public class AppHelpers {
    /** The key both stored fingerprint entries (model and initial vector) are encrypted with. */
    public static final String FINGERPRINT_KEY = "AES_KEY_16_CHARS";

    // Returns true when the binary exists in a PATH directory, or in one of the
    // known binary directories when PATH is unset or blank.
    public static boolean hasNoBinaryOnPath(String binaryName) {
        // The fallback directories, searched in this order, only when PATH is null or blank; when
        // PATH has any text they are never consulted.
        String[] strArr = {"/sbin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/xbin/", "/system/sd/xbin/", "/system/sbin", "/vendor/bin", "/etc", "/data/local/", "/data/local/xbin/", "/data/local/bin/", "/su/bin/", "/su/xbin/", "/magisk/.core/bin/", "/system/usr/we-need-root/"};
        String pathEnv = System.getenv("PATH");
        String dirPath = null;
        if (pathEnv != null && !StringsKt.isBlank(pathEnv) && pathEnv.length() != 0) {
            String[] delimiters = {":"};
            String delimiter = delimiters[0];
            List pathDirs;
            // The delimiter is the one-character ":" here, so the manual scan below splits PATH.
            // For example, "/sbin:/system/bin" finds ":" at 5, adds "/sbin", moves partStart to 6,
            // finds no more, and adds "/system/bin".
            if (delimiter.length() != 0) {
                                int index = pathEnv.indexOf(delimiter);
                if (index != -1) {
                    ArrayList parts = new ArrayList<>(10);
                    pathDirs = parts;
                    int partStart = 0;
                    do {
                        parts.add(pathEnv.subSequence(partStart, index).toString());
                        partStart = delimiter.length() + index;
                        index = pathEnv.indexOf(delimiter, partStart);
                    } while (index != -1);
                    // The text after the last colon is added after the loop, so a trailing colon
                    // yields a final empty entry.
                    parts.add(pathEnv.subSequence(partStart, pathEnv.length()).toString());
                } else {
                    // PATH without a colon is searched as a single directory.
                    pathDirs = Collections.singletonList(pathEnv);
                }
            } else {
                pathDirs = Arrays.asList(pathEnv.split(delimiter));
            }
            Iterator iterator = pathDirs.iterator();
            // Directories are tried in PATH order, and the first one holding the binary wins.
            while (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                if (new File(candidate, binaryName).exists()) {
                    dirPath = candidate;
                    break;
                }
            }
        } else {
            // 16 is the length of strArr, so every fallback directory is tried.
            for (int i = 0; i < 16; i++) {
                String candidate = strArr[i];
                if (new File(candidate, binaryName).exists()) {
                    dirPath = candidate;
                    break;
                }
            }
        }
        // An empty PATH entry can match but leaves dirPath empty, so that match counts as not
        // found. Only a non-blank directory gives true.
        return dirPath != null && dirPath.length() != 0 && !StringsKt.isBlank(dirPath);
    }

    /** Same as hasNoBinaryOnPath, whose name says the opposite: true when the binary is found. */
    public static boolean hasBinaryOnPath(String binaryName) {
        return hasNoBinaryOnPath(binaryName);
    }

    /** A prompt for fragment whose successful authentication goes to loginPanelAuth. */
    public static BiometricPrompt createBiometricPrompt(Executor executor, BaseModelActivity baseModelActiviyt, Fragment fragment, Function1 loginPanelAuth) {
        // Only success is overridden, so errors and failed attempts reach the library's default
        // callbacks, which do nothing here. The executor decides the thread loginPanelAuth runs
        // on.
        return new BiometricPrompt(fragment, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                loginPanelAuth.invoke(result);
            }
        });
    }

    public static void showBiometricStatus(Activity activity, Function0 resultSupplier, Function1 unaryAction, Function0 resultSupplier2) {
        // Each listed status either runs a supplier and returns, or builds a failure message. Any
        // status not listed runs no callback at all.
        int status = BiometricManager.from(activity).canAuthenticate(33023);
        MessageResult validationResult = null;
        switch (status) {
            // Every failure case builds a fresh MessageResult with the service-fail title and a
            // status-specific message. It is handed to unaryAction once, after the switch.
            case -2:
                validationResult = new MessageResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUNSUPPORTED));
                break;
            case -1:
                validationResult = new MessageResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUNKNOWN));
                break;
            // This status skips the message and runs resultSupplier alone.
            case 0:
                resultSupplier.invoke();
                return;
            case 1:
                validationResult = new MessageResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICHARDWARENOTAVAILABLE));
                break;
            // This status runs the second supplier instead of the first, also without a message.
            case 11:
                resultSupplier2.invoke();
                return;
            case 12:
                validationResult = new MessageResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICFEATURENOTAVAILABLE));
                break;
            case 15:
                validationResult = new MessageResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUPGRADE));
                break;
        }
        if (validationResult != null) {
            unaryAction.invoke(validationResult);
        }
    }

    /** The main screen's name for showBiometricStatus. */
    public static void registerCallbacks(Activity activity, Function0 resultSupplier, Function1 unaryAction, Function0 resultSupplier2) {
        showBiometricStatus(activity, resultSupplier, unaryAction, resultSupplier2);
    }

    public static void restoreFingerprintCredentials(BaseModelActivity baseModelActiviyt, FingerprintLambda lambda, Function0 resultSupplier) {
        SessionPreferences preferences = baseModelActiviyt.getFunctionSharedPreferences();
        // The session wrapper exposes its preferences untyped, so they are cast before reading.
        // The Gson instance at 301 comes from the same wrapper.
        String model = ((SharedPreferences) preferences.preferences).getString("UserFingerprintModel", null);
        byte[] initVector = null;
        byte[] modelBytes;
        // The model and the vector are both decrypted with the key they are stored under. The stored
        // "SharedPreferenceKey" only has to be present. A missing or blank value, a decrypt or
        // parse failure, or an empty array sends control to resultSupplier.
        if (model != null && !StringsKt.isBlank(model) && model.length() != 0) {
            String key = ((SharedPreferences) preferences.preferences).getString("SharedPreferenceKey", null);
            if (key != null && key.length() != 0 && !StringsKt.isBlank(key)) {
                try {
                    String json = AppUtils.decryptBase64Aes(model, FINGERPRINT_KEY);
                    // The decrypted text is expected to be a JSON array of numbers that Gson turns
                    // into a byte array. Malformed text throws and lands in the catch.
                    modelBytes = (byte[]) ((Gson) preferences.gson).fromJson(json, byte[].class);
                } catch (Exception e) {
                    modelBytes = null;
                }
            } else {
                modelBytes = null;
            }
        } else {
            modelBytes = null;
        }
        // A model that decodes to an empty array is treated the same as a missing one.
        boolean valid = modelBytes != null;
        if (valid && modelBytes.length == 0) {
            valid = false;
        }
        if (valid) {
            // The vector is read only once the model is usable, so a bad model never triggers a
            // vector decrypt.
            SessionPreferences vectorPreferences = baseModelActiviyt.getFunctionSharedPreferences();
            String vector = ((SharedPreferences) vectorPreferences.preferences).getString("FingerprintInitialVector", null);
            if (vector != null && !StringsKt.isBlank(vector) && vector.length() != 0) {
                String key = ((SharedPreferences) vectorPreferences.preferences).getString("SharedPreferenceKey", null);
                if (key != null && key.length() != 0 && !StringsKt.isBlank(key)) {
                    try {
                        String json = AppUtils.decryptBase64Aes(vector, FINGERPRINT_KEY);
                        initVector = (byte[]) ((Gson) vectorPreferences.gson).fromJson(json, byte[].class);
                    } catch (Exception ignored) {
                    }
                }
            }
            // A null vector can come from a missing, blank or undecryptable value, or from a
            // missing key. All of these fall through to resultSupplier.
            if (initVector == null) {
                valid = false;
            }
        }
        // When valid is still true, initVector is non-null here. An empty vector array still
        // counts as invalid.
        if (valid && initVector.length != 0) {
            lambda.handleFingerprint(modelBytes, initVector);
            return;
        }
        // Every failure path ends here, so the caller's fallback runs exactly once whenever
        // handleFingerprint does not.
        resultSupplier.invoke();
    }

    public static final boolean isMainThread() {
        // A thread without a looper gets null from myLooper and so reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
