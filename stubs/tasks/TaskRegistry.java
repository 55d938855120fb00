// Stands in for the download library's registry of running downloads: a key is in tasks (true) while its request runs.
package tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import requests.ResourceKey;

public final class TaskRegistry {
    public static final Map<ResourceKey, Boolean> tasks = new ConcurrentHashMap<>();

    private TaskRegistry() {
    }
}
