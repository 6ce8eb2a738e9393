package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Paints, path and alpha-adjusted colors used when drawing shadows, all derived from one base color.
 */
public final class ShadowRenderer {

    public final Paint shadowPaint = new Paint();
    public final Paint transparentPaint = new Paint();
    public final Path shadowPath = new Path();
    public final Paint blurPaint;
    public final Paint copyPaint;
    public int darkShade;
    public int midShade;
    public int lightShade;

    /**
     * Static, so every renderer shares these arrays; the length must stay equal to penumbraStops.
     */
    public static final int[] penumbraColors = new int[4];

    /**
     * Static and shared; the length must stay equal to ambientStops.
     */
    public static final int[] ambientColors = new int[3];

    /**
     * Stop positions for the four-entry color array.
     */
    public static final float[] penumbraStops = {0.0f, 0.0f, 0.5f, 1.0f};

    /**
     * Stop positions for the three-entry color array.
     */
    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};

    /**
     * Sets the three shades and the shadow paint color before anything else, so a new renderer
     * draws with black-based shades until applyBaseColor is called again.
     */
    public ShadowRenderer() {
        applyBaseColor(Color.BLACK);
        transparentPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies the dither flag and fill style at this point; later changes to blurPaint do not
        // reach copyPaint.
        copyPaint = new Paint(blurPaint);
    }

    /**
     * Derives the three shades from the base color at alphas 68, 20 and 0.
     */
    public final void applyBaseColor(int baseColor) {

        darkShade = ColorUtils.setAlphaComponent(baseColor, 68);
        midShade = ColorUtils.setAlphaComponent(baseColor, 20);
        lightShade = ColorUtils.setAlphaComponent(baseColor, 0);
        // Only the dark shade goes onto the paint; the other two are just stored.
        shadowPaint.setColor(darkShade);
    }
}
