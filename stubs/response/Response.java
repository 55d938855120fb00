// Stands in for the download library's response: the downloaded (or cached) file handed to listener.Callback.onResponse.
package response;

public final class Response<T> {
    public final T body;

    public Response(T body) {
        this.body = body;
    }
}
