// Stands in for the download library's response callback (onResponse / onError), called on the main thread by requests.RequestBuilder.
package listener;

import requests.ResourceKey;
import response.Response;

public interface Callback<T> {
    void onResponse(ResourceKey request, Response<? extends T> response);

    void onError(ResourceKey request, Throwable error);
}
