// Stands in for the download library's result: the downloaded (or cached) file handed to listeners.LoadCallback.onSuccess.
package results;

public final class LoadResult<T> {
    public final T value;

    public LoadResult(T value) {
        this.value = value;
    }
}
