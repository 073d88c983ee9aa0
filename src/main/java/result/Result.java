package result;

/** What a model.Holder exposes. */
public interface Result {
}
