package state;

/** State the collage screen shares across its instances; it holds none yet. */
public class SharedState {
}
