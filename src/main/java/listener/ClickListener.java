package listener;

/** Marks a screen whose views take clicks through their own listeners. */
public interface ClickListener {
}
