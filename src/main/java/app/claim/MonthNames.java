/*
 * Holds constant lists shared across the app: month names in two languages, the attachment MIME
 * types, and string sets that describe emulator devices.
 */
package app.claim;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fixed lists: month names for the pickers, the attachment mime types, and the identifiers of
 * emulators and virtual devices that the start's device-integrity gate refuses.
 */
public final class MonthNames {
    /**
     * Both month lists run from January to December in the same order, so index i names the same
     * month in each; for example, index 4 is May and Mei.
     */
    public static final ArrayList<String> englishNames = new ArrayList<>(Arrays.asList(
            "January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"));
    public static final ArrayList<String> localNames = new ArrayList<>(Arrays.asList(
            "Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"));
    /**
     * FileTypes.MIME_TYPES points at this same array rather than a copy, so the two cannot drift
     * apart.
     */
    public static final String[] mimeTypes = {"image/jpeg", "image/png", "application/pdf"};

    public static final String[] fingerprints = {"generic/sdk/generic", "generic_x86/sdk_x86/generic_x86",
            "generic/google_sdk/generic", "generic/vbox86p/vbox86p", "Andy", "ttVM_Hdragon", "vbox86p"};
    public static final String[] models = {"google_sdk", "Emulator", "Android SDK built for x86", "Droid4X",
            "TiantianVM", "Andy", "Genymotion"};
    public static final String[] modelNames = {"sdk", "google_sdk", "sdk_x86", "sdk_gphone_x86", "vbox86p"};
    /**
     * hardwareNames is hardwares without "ttVM_x86"; they are separate arrays, so a value added to
     * one does not appear in the other.
     */
    public static final String[] hardwares = {"goldfish", "ranchu", "vbox86", "ttVM_x86", "nox"};
    public static final String[] hardwareNames = {"goldfish", "ranchu", "vbox86", "nox"};
    public static final String[] products = {"sdk", "google_sdk", "sdk_x86", "sdk_google", "vbox86p",
            "nox", "Droid4X", "TiantianVM", "Andy", "sdk_gphone_x86"};
    public static final String[] brands = {"generic", "generic_x86", "TTVM", "Andy"};
    public static final String[] devices = {"generic", "generic_x86", "vbox86p", "Droid4X", "TiantianVM",
            "Andy", "nox"};
    public static final String[] manufacturers = {"Genymotion", "unknown", "TiantianVM", "Andy", "nox",
            "MIT", "BlueStacks"};

    /**
     * The constructor is private so the class is never instantiated; it only carries static
     * fields.
     */
    private MonthNames() {
    }
}
