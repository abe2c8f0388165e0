// Stand-in for the JavaFX 1.x runtime: javafx.scene.text.TextAlignment.
package javafx.scene.text;

public enum TextAlignment {
    CENTER
}
