// Stands in for the download library's request key: what one download asks for (its URL and tag), used as the callbacks' first argument and as the key of TaskRegistry.tasks.
package requests;

public final class ResourceKey {
    public final String url;
    public final String tag;

    public ResourceKey(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceKey)) return false;
        ResourceKey k = (ResourceKey) o;
        return url.equals(k.url) && (tag == null ? k.tag == null : tag.equals(k.tag));
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        return "ResourceKey{url=" + url + ", tag=" + tag + "}";
    }
}
