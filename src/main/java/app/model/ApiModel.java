package app.model;

/**
 * An interface which is used to describe the {@code Model} of
 * {@code Model-Presenter-View} structure.
 * <p>
 * In MVP architecture, all the classes that implemented {@code ApiModel} should
 * be the model.
 */
public interface ApiModel {}
