package sorting;

import java.util.Comparator;

import model.FrameTemplate;

/** Orders frame templates by their index. */
public class IndexComparator implements Comparator<FrameTemplate> {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FrameTemplate first, FrameTemplate second) {
        return Integer.compare(first.index, second.index);
    }
}
