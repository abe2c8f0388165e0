// Stand-in for the JavaFX 1.x runtime: javafx.scene.text.Font, drawn and measured as an AWT font.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import javafx.geometry.Bounds;

public class Font extends FXBase {

    public static final int VOFF$size = 0;

    public static int VCNT$() {
        return 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private static final float DEFAULT_SIZE = 12;

    private static final java.awt.Font BASE = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1);

    /** Antialiased, fractional: the Stage draws with the same hints. */
    public static final FontRenderContext RENDERING = new FontRenderContext(null, true, true);

    private float $size = DEFAULT_SIZE;

    public Font(boolean fxInit) {
        super(fxInit);
    }

    public float set$size(float size) {
        return $size = size;
    }

    /** The AWT font for a font var, the default one when it is null. */
    public static java.awt.Font awt(Font font) {
        return BASE.deriveFont(font != null ? font.$size : DEFAULT_SIZE);
    }

    /** The text's advance width and line height. */
    public static Bounds measure(java.awt.Font font, String text) {
        final LineMetrics line = font.getLineMetrics(text, RENDERING);
        return new Bounds((float) font.getStringBounds(text, RENDERING).getWidth(), line.getAscent() + line.getDescent());
    }
}
