// Stand-in for the JavaFX 1.x runtime: javafx.scene.control.Label, a box sized to its text
// with the border and background its style names.
package javafx.scene.control;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class Label extends Node {

    public static final int VOFF$text = Node.VCNT$();

    public static final int VOFF$textAlignment = VOFF$text + 1;

    public static final int VOFF$textFill = VOFF$textAlignment + 1;

    /**
     * Adds only text, textAlignment and textFill to Node; the JavaFX Label also has font and
     * graphic variables.
     */
    public static int VCNT$() {
        return VOFF$textFill + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public int getVOFF$text() {
        return VOFF$text;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    private String $text = "";

    private TextAlignment $textAlignment;

    private Color $textFill = Color.web("black");

    public Label(boolean fxInit) {
        super(fxInit);
    }

    public String get$text() {
        return $text;
    }

    public String set$text(String text) {
        return $text = text;
    }

    /** The box is sized to the text, so any alignment draws it the same. */
    public TextAlignment set$textAlignment(TextAlignment textAlignment) {
        return $textAlignment = textAlignment;
    }

    public Color get$textFill() {
        return $textFill;
    }

    public Color set$textFill(Color textFill) {
        return $textFill = textFill;
    }

    /** A property of the style, or null. */
    private String style(String property) {
        for (String declaration : get$style().split(";")) {
            final int colon = declaration.indexOf(':');
            if (colon > 0 && declaration.substring(0, colon).trim().equals(property)) {
                return declaration.substring(colon + 1).trim();
            }
        }
        return null;
    }

    @Override
    protected void draw(Graphics2D g) {
        final java.awt.Font font = Font.awt(null);
        final Bounds size = Font.measure(font, $text);
        final Rectangle2D box = new Rectangle2D.Float(0, 0, size.get$width(), size.get$height());
        final String background = style("-fx-background-color");
        if (background != null) {
            g.setColor(Color.web(background).awt());
            g.fill(box);
        }
        final String border = style("-fx-border-color");
        if (border != null) {
            final String width = style("-fx-border-width");
            g.setStroke(new BasicStroke(width != null ? Float.parseFloat(width) : 1));
            g.setColor(Color.web(border).awt());
            g.draw(box);
        }
        g.setFont(font);
        g.setColor($textFill.awt());
        g.drawString($text, 0, font.getLineMetrics($text, Font.RENDERING).getAscent());
    }

    @Override
    protected Node hit(float x, float y) {
        final Bounds size = Font.measure(Font.awt(null), $text);
        return x >= 0 && y >= 0 && x <= size.get$width() && y <= size.get$height() ? this : null;
    }
}
