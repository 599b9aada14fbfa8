package app.util.logging.file;

import app.resources2.StringDecryptor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class RequestDispatcher implements Runnable {
     private volatile boolean running;
    final FileLogSink owner;
     private  BlockingQueue<CacheRecord> queue;

    RequestDispatcher( FileLogSink sink) {
        this.owner = sink;
        this.queue = new LinkedBlockingQueue<>();
    }

    void startWorker() {
        synchronized (this) {
            if (!running) {
                new Thread(this).start();
                running = true;
            }
        }
    }

     void enqueue( CacheRecord entry) {
        try {
            queue.put(entry);
        } catch (InterruptedException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 96, new byte[]{}), e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    // Writes queued records until the worker thread is interrupted
    @Override
    public void run() {
        try {
            while (true) {
                CacheRecord rec = queue.take();

                if (rec != null) {
                    owner.writeEntry(rec.timestamp, rec.size, rec.key, rec.value);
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
