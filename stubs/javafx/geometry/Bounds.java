// Stand-in for the JavaFX 1.x runtime: javafx.geometry.Bounds, a measured size.
package javafx.geometry;

public class Bounds {

    private final float width;

    private final float height;

    public Bounds(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float get$width() {
        return width;
    }

    public float get$height() {
        return height;
    }
}
