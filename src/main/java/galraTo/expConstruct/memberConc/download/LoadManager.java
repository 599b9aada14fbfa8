package galraTo.expConstruct.memberConc.download;

import android.text.TextUtils;

import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Queue of the running load tasks
 */
public class LoadManager {
    /**
     * Cache key of each view target, by view hash
     */
    private Map<Integer, String> cacheKeys;

    /**
     * Thread pool
     */
    private Executor executor;

    private List<LoadTask> tasks;

    private Object lock;

    private LoaderConfig config;
    
    public LoadManager(LoaderConfig config) {
        this.cacheKeys = Collections.synchronizedMap(new HashMap<Integer, String>());
        this.tasks = new ArrayList<>();
        this.lock = new Object();

        this.config = config;
        this.executor = config.getExecutor();
    }
    
    private void addTask(LoadTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    /**
     * Attaches a view target to the running task of that key and url
     */
    public boolean attachToTask(String key, String url, ViewTarget target) {
        synchronized (lock) {
            for (LoadTask task : tasks) {
                LoadRequest request = task.getRequest();
                if (request.getCacheKey().equals(key) && request.getUrl().equals(url)) {
                    task.attachTarget(target);
                    return true;
                }
            }
            return false;
        }
    }
    
    public void putCacheKey(ViewTarget target, String key) {
        this.cacheKeys.put(target.getViewHash(), key);
    }

    public LoaderConfig getConfig() {
        return config;
    }

    public String getCacheKey(ViewTarget target) {
        return this.cacheKeys.get(target.getViewHash());
    }
    
    public void submit(LoadTask task) {
        this.addTask(task);
        this.executor.execute(task);
    }

    /**
     * Removes a task once it has run
     */
    public void removeTask(LoadTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    /**
     * Number of tasks whose group starts with the prefix (all tasks if it is empty)
     */
    public int countTasksWithPrefix(String prefix) {
        synchronized (lock) {
            if (TextUtils.isEmpty(prefix)) return tasks.size();
            int count = 0;
            for (LoadTask task : tasks) {
                String group = task.getRequest().getGroup();
                if (group == null) group = LoaderConfig.EMPTY;
                if (group.startsWith(prefix)) {
                    count++;
                }
            }
            return count;
        }
    }

    public void cancelAll() {
        synchronized (lock) {
            for (LoadTask task : tasks) {
                task.cancel();
            }
        }
        this.cacheKeys.clear();
    }

    public List<LoadTask> copyTasks() {
        List<LoadTask> copyTasks;
        synchronized (lock) {
            copyTasks = new ArrayList<>();
            copyTasks.addAll(tasks);
        }
        return copyTasks;
    }

    public void removeCacheKey(ViewTarget target) {
        this.cacheKeys.remove(Integer.valueOf(target.getViewHash()));
    }
}
