// Stands in for the app's download library: fetches one URL into a file under the cache folder on a background thread and calls back on the main thread (a 404 fails with "code=404" in the message, an unreachable host with "Unable to resolve host"). Setting: the system property content.host (or the field contentHost), e.g. http://127.0.0.1:8765, sends every http(s) URL to the content stand-in contenthost.ContentServer as <content.host>/<original host>/<original path>.
package requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.Callback;
import listeners.LoadCallback;
import response.Response;
import results.LoadResult;
import tasks.TaskRegistry;

public final class RequestBuilder {
    /** Where http(s) URLs are sent instead of their own host; null reads the system property content.host, and without it URLs go to their own host. */
    public static volatile String contentHost;
    /** Base of relative URLs; null reads app.prefs.MenuFactory.baseUrl. */
    public static volatile String baseUrl;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RequestBuilder");
        t.setDaemon(true);
        return t;
    });

    private final Context context;

    /** Full URL, or a path relative to the base URL unless isAbsolute. */
    public String url;
    public boolean isAbsolute;
    /** Names the request and the cache folder of its file. */
    public String tag;
    /** 1: GET, the only method. */
    public int method = 1;
    /** A cached copy may answer when the host cannot be reached (cached copies always may). */
    public boolean useCache;
    /** Used when url is null: full URL or a path relative to the base URL. */
    public String path;
    /** Names the cache folder of the file when set. */
    public String category;
    public int sortMode;

    public RequestBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void execute(final LoadCallback<java.io.File> callback) {
        run(new Done() {
            @Override public void ok(ResourceKey key, File file) { callback.onSuccess(key, new LoadResult<>(file)); }
            @Override public void fail(ResourceKey key, Throwable t) { callback.onFailure(key, t); }
        });
    }

    public void execute(final Callback<java.io.File> callback) {
        run(new Done() {
            @Override public void ok(ResourceKey key, File file) { callback.onResponse(key, new Response<>(file)); }
            @Override public void fail(ResourceKey key, Throwable t) { callback.onError(key, t); }
        });
    }

    private interface Done {
        void ok(ResourceKey key, File file);

        void fail(ResourceKey key, Throwable t);
    }

    private void run(final Done done) {
        final String target = resolve(url != null ? url : path, isAbsolute);
        final ResourceKey key = new ResourceKey(target, tag);
        final File file = cacheFile(target);
        final Handler main = new Handler(Looper.getMainLooper());
        TaskRegistry.tasks.put(key, true);
        EXECUTOR.execute(() -> {
            File result = null;
            Throwable error = null;
            try {
                download(rewrite(target), file);
                result = file;
            } catch (Throwable t) {
                error = t;
                // an unreachable host is answered from the cache when a copy is there
                if (!(t instanceof StatusException) && file.isFile()) {
                    result = file;
                }
            }
            final File r = result;
            final Throwable e = error;
            main.post(() -> {
                TaskRegistry.tasks.remove(key);
                if (r != null) done.ok(key, r);
                else done.fail(key, e);
            });
        });
    }

    /** A relative URL is put after the base URL; a URL with a scheme is kept. */
    public static String resolve(String address, boolean absolute) {
        if (address == null) address = "";
        if (absolute || address.contains("://")) return address;
        String base = baseUrl;
        if (base == null) {
            try {
                Object value = Class.forName("app.prefs.MenuFactory").getField("baseUrl").get(null);
                base = value == null ? "" : value.toString();
            } catch (ReflectiveOperationException | LinkageError e) {
                base = "";
            }
        }
        return base + address;
    }

    /** With content.host set, http(s)://host/path becomes <content.host>/host/path. */
    public static String rewrite(String address) {
        String host = contentHost != null ? contentHost : System.getProperty("content.host");
        if (host == null || host.isEmpty()) return address;
        int scheme = address.indexOf("://");
        if (scheme < 0 || !address.startsWith("http")) return address;
        String rest = address.substring(scheme + 3);
        while (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return host + "/" + rest;
    }

    private File cacheFile(String target) {
        String folder = category != null ? category : tag != null ? tag : "files";
        String name = target.replaceFirst("^[a-z]+://", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.length() > 120) {
            name = Integer.toHexString(target.hashCode()) + "_" + name.substring(name.length() - 100);
        }
        File dir = new File(new File(context.getCacheDir(), "downloads"), folder.replaceAll("[^A-Za-z0-9._-]", "_"));
        return new File(dir, name);
    }

    private static final class StatusException extends IOException {
        StatusException(String message) {
            super(message);
        }
    }

    private static void download(String address, File file) throws IOException {
        URL u = new URL(address);
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) u.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                connection.disconnect();
                throw new StatusException("Response{code=" + code + ", message=" + connection.getResponseMessage() + ", url=" + address + "}");
            }
        } catch (UnknownHostException | ConnectException | NoRouteToHostException | SocketTimeoutException e) {
            IOException offline = new IOException("Unable to resolve host \"" + u.getHost() + "\": No address associated with hostname");
            offline.initCause(e);
            throw offline;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File part = new File(file.getPath() + ".part");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            file.delete();
            if (!part.renameTo(file)) throw new IOException("Cannot write " + file);
        }
    }
}
