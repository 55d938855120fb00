// Stands in for the download library's file callback (onSuccess / onFailure), called on the main thread by requests.RequestBuilder.
package listeners;

import requests.ResourceKey;
import results.LoadResult;

public interface LoadCallback<T> {
    void onSuccess(ResourceKey request, LoadResult<T> result);

    void onFailure(ResourceKey request, Throwable throwable);
}
