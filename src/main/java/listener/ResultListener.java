package listener;

/** Marks a screen that takes activity results in onActivityResult. */
public interface ResultListener {
}
