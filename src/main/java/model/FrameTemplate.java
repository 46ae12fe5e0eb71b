/*
 * name is the asset file name; FrameLoader fills photoItems in file order, so a slot's index
 * equals its list position.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage frame: its photo slots, its place in the frame list, and whether it is the chosen one.
 */
public class FrameTemplate {
    public final String name;
    public final int index;
    public final List<FrameSlot> photoItems = new ArrayList<>();
    public boolean selected;

    public FrameTemplate(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
