package app.article.download;

/**
 * Holds the screen that is handed to the image viewer.
 */
public final class ScreenHolder {

    /**
     * This is final, so the holder always refers to the screen it was built with.
     */
    public final AbstractVideoListView screen;

    public ScreenHolder(AbstractVideoListView screen) {
        this.screen = screen;
    }
}
