/*
 * Moves log writing off the caller's thread. enqueue puts each record on an unbounded queue, and
 * the one background thread started by start() takes records in order and has the sink write them.
 * The running flag is read and written under the object's lock. It keeps start() from launching a
 * second thread and is cleared when the thread is interrupted, so a later start() makes a new one.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class LogWorker implements Runnable {
     private volatile boolean running;
    final FileLogSink sink;
     private  BlockingQueue<LogRecord> queue;

    LogWorker( FileLogSink sink) {
        this.sink = sink;
        this.queue = new LinkedBlockingQueue<>();
    }

    void start() {
        synchronized (this) {
            if (!running) {
                new Thread(this).start();
                running = true;
            }
        }
    }

     void enqueue( LogRecord entry) {
        try {
            // The queue has no capacity bound, so put never waits for space; it only fails on
            // interruption.
            queue.put(entry);
        } catch (InterruptedException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 96, new byte[]{}), e.getMessage());
            // Restores the interrupt flag so the caller's thread still sees it.
            Thread.currentThread().interrupt();
        }
    }

    // Writes queued records until the worker thread is interrupted
    @Override
    public void run() {
        try {
            while (true) {
                // Blocks while the queue is empty.
                LogRecord rec = queue.take();

                if (rec != null) {
                    sink.writeEntry(rec.timestamp, rec.level, rec.tag, rec.message);
                } else {
                    return;
                }
            }
        } catch (InterruptedException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 96, new byte[]{}), e.getMessage());
            synchronized (this) {
                running = false;
            }
        }
    }

    boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }
}
