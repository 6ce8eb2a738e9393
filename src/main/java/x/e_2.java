package x;

import androidx.core.graphics.ColorUtils;

/**
 * AndroidX's ColorUtils under the shrunk name ui/shadow/ShadowRenderer calls it by; it hands over
 * to androidx.core.graphics.ColorUtils.
 */
public final class e_2 {
    private e_2() {
    }

    /** ColorUtils.setAlphaComponent. */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
