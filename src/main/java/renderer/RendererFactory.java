/*
 * Ignores kind and returns a new WheelRenderer on every call.
 */
package renderer;

import compat.WheelRenderer;

/** Makes the colour wheel's renderer; the dotted wheel is the only kind. */
public class RendererFactory {
    public static WheelRenderer create(int kind) {
        return new WheelRenderer();
    }
}
