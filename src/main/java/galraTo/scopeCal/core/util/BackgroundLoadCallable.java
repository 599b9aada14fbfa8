/*
 * Marks the task as invoked, lowers the thread to background priority, runs the work with the
 * inherited params and returns what deliverResult makes of it.
 */
package galraTo.scopeCal.core.util;

import android.os.Process;

class BackgroundLoadCallable extends CallableTask{
    final BackgroundTask task;

    BackgroundLoadCallable(BackgroundTask task){
        this.task = task;
    }

    @Override
    public Object call() throws Exception{
        task.taskInvoked.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return task.deliverResult(task.runInBackground(params));
    }

}
