/*
 * Sorts templates by ascending index; Integer.compare avoids subtraction overflow, and equal
 * indexes compare as 0.
 */
package sorting;

import java.util.Comparator;

import model.FrameTemplate;

/** Orders frame templates by their index. */
public class IndexComparator implements Comparator<FrameTemplate> {
    @Override
    public int compare(FrameTemplate first, FrameTemplate second) {
        return Integer.compare(first.index, second.index);
    }
}
