/*
 * Holds one type's ad containers at three stages: pending and active in unbounded blocking queues,
 * and completed in a plain list.
 */
package app.ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueues<T> {

    public LinkedBlockingQueue<AdContainer<T>> pendingQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<AdContainer<T>> activeQueue = new LinkedBlockingQueue<>();
    public List<AdContainer<T>> completedList = new ArrayList<>();

}
