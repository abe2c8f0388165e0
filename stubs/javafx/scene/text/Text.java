// Stand-in for the JavaFX 1.x runtime: javafx.scene.text.Text, drawn at its baseline (x, y).
package javafx.scene.text;

import java.awt.Color;
import java.awt.Graphics2D;

import javafx.geometry.Bounds;
import javafx.scene.Node;

public class Text extends Node {

    public static final int VOFF$x = Node.VCNT$();

    public static final int VOFF$y = VOFF$x + 1;

    public static final int VOFF$content = VOFF$y + 1;

    public static final int VOFF$font = VOFF$content + 1;

    public static int VCNT$() {
        return VOFF$font + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private float $x;

    private float $y;

    private String $content = "";

    private Font $font;

    public Text(boolean fxInit) {
        super(fxInit);
    }

    public float get$x() {
        return $x;
    }

    public float set$x(float x) {
        return $x = x;
    }

    public float get$y() {
        return $y;
    }

    public float set$y(float y) {
        return $y = y;
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String content) {
        return $content = content;
    }

    public Font set$font(Font font) {
        return $font = font;
    }

    public Bounds get$boundsInLocal() {
        return Font.measure(Font.awt($font), $content);
    }

    @Override
    protected void draw(Graphics2D g) {
        g.setFont(Font.awt($font));
        // Always black, since this stub has no fill variable, while the JavaFX Text takes its
        // colour from fill.
        g.setColor(Color.BLACK);
        g.drawString($content, $x, $y);
    }
}
