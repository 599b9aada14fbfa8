/*
 * Keeps one appending writer open on a file inside the owner's directory. open() records the name
 * and file, creating missing parent folders, and on failure clears both and returns false.
 * writeLine writes, adds a newline and flushes each line. close() resets the writer, name and
 * file, so isOpen() turns false again.
 */
package app.util.logging.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends lines to the current log file of a {@link FileLogSink}.
 */
class FileLogWriter {

    private final FileLogSink owner;
    private String fileName;
    private File logFile;
    private BufferedWriter writer;

    FileLogWriter(FileLogSink owner) {
        this.owner = owner;
    }

    String getFileName() {
        return fileName;
    }

    File getLogFile() {
        return logFile;
    }

    boolean isOpen() {
        return writer != null;
    }

    boolean open(String name) {
        fileName = name;
        logFile = new File(owner.directory, name);
        try {
            File parent = logFile.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            // The second argument true appends, so reopening a file keeps its earlier lines.
            writer = new BufferedWriter(new FileWriter(logFile, true));
            return true;
        } catch (IOException e) {
            fileName = null;
            logFile = null;
            return false;
        }
    }

    /**
     * Needs a successful open() first, since writer is null before it and after close().
     */
    void writeLine(String line) {
        try {
            writer.write(line);
            writer.newLine();
            // Flushing every line puts it on disk even if close() is never reached.
            writer.flush();
        } catch (IOException ignored) {
            // the line is lost
        }
    }

    void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        writer = null;
        fileName = null;
        logFile = null;
    }
}
