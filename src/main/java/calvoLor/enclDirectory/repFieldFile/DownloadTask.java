/*
 * Acts as the Runnable that starts a request and as the OkHttp Callback for its answer. Every
 * outcome ends in session.finishRequest. The code is 0 on success, the HTTP status for an
 * unsuccessful response, or -1 with the exception message for an I/O failure. The data is given
 * only for in-memory downloads.
 */
package calvoLor.enclDirectory.repFieldFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Downloads one url into a file (through a temp file with the session's suffix), or into memory when no path is given
class DownloadTask implements Runnable, Callback {
    final String path;
    final String url;
    final RequestSession session;
    final String[] headers;
    final int id;

    DownloadTask(String path, String url, RequestSession session, String[] headers, int id) {
        this.path = path;
        this.url = url;
        this.session = session;
        this.headers = headers;
        this.id = id;
    }

    @Override
    public void run() {
        Headers.Builder headerLines = new Headers.Builder();
        if (headers != null) {
            for (String line : headers) {
                // Each entry must be a whole "Name: value" line, as Headers.Builder.add(String)
                // expects.
                headerLines.add(line);
            }
        }
        Call call = session.httpClient.newCall(new Request.Builder().url(url).headers(headerLines.build()).build());
        // Recorded before enqueueing, so CancelTask and CancelAllTask can reach the call while it
        // runs.
        session.requests.put(id, call);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        session.finishRequest(id, -1, e.getMessage(), null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            // Closing the body releases the connection, since nothing is read from it.
            body.close();
            session.finishRequest(id, response.code(), response.message(), null);
            return;
        }
        File file = path.isEmpty() ? null : new File(path);
        File temp = file == null ? null : new File(path + session.tempSuffix);
        try {
            OutputStream out;
            if (file == null) {
                out = new ByteArrayOutputStream();
            } else {
                FileUtils.ensureDirectory(file.getAbsoluteFile().getParent());
                out = new FileOutputStream(temp);
            }
            // contentLength is -1 when the server states no size, so reportProgress may get a
            // total of -1.
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            InputStream in = body.byteStream();
            try {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    written += count;
                    // Reports after each read. For example, a stated 20,000-byte body read in full
                    // chunks gives counts 8192, 8192, 3616 and written 8192, 16384, 20000, each
                    // with total 20000.
                    session.reportProgress(id, count, written, total);
                }
            } finally {
                // Both streams are closed before the rename, even when a read or write fails.
                in.close();
                out.close();
            }
            if (file == null) {
                session.finishRequest(id, 0, null, ((ByteArrayOutputStream) out).toByteArray());
                return;
            }
            // Deletes an existing target first so the rename has a free destination. When the temp
            // path equals the file's path, the data is already in place and nothing moves.
            if (!temp.equals(file) && ((file.exists() && !file.delete()) || !temp.renameTo(file))) {
                throw new IOException(file.getPath());
            }
            session.finishRequest(id, 0, null, null);
        } catch (IOException e) {
            // Removes the partial temp file on any I/O failure.
            if (temp != null) {
                temp.delete();
            }
            session.finishRequest(id, -1, e.getMessage(), null);
        }
    }
}
