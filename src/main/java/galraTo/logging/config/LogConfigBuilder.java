package galraTo.logging.config;

import com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.SPuiV7cSBU.CVnr0FZFPlt0eqNR;
import com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.gd.SPuiV7cSBU;
import com.gd.gd.SPuiV7cSBU.gd.gd_2;

import galraTo.logging.config.appender.LogAppender;
import galraTo.logging.config.defaults.CacheFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder class for creating {@link LogConfig} instances.
 */
public class LogConfigBuilder {

    private static final int DEFAULT_MIN_LEVEL = Integer.MIN_VALUE;
    private static final String LOG_TAG = "X-LOG";

    Map<Class<?>, CVnr0FZFPlt0eqNR<?>> classLoggers;
    List<LogAppender> appenders;

    /** Minimum log level. */
    int minLevel = DEFAULT_MIN_LEVEL;

    /** Tag used in logs. */
    String tag = LOG_TAG;

    /** Whether to include stack traces in logs. */
    boolean stackTraceEnabled;

    /** Whether file logging is enabled. */
    boolean fileEnabled;

    /** The name/path of the log file. */
    String fileName;

    /** The maximum file size. */
    int maxFileSize;

    /** Whether console logging is enabled. */
    boolean consoleEnabled;

    SPuiV7cSBU printer;

    com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.RBMod9q294Viz.SPuiV7cSBU writer;

    com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.CVnr0FZFPlt0eqNR.SPuiV7cSBU filter;

    com.gd.gd.SPuiV7cSBU.RBMod9q294Viz.SPuiV7cSBU handler;

    com.gd.gd.SPuiV7cSBU.CVnr0FZFPlt0eqNR.SPuiV7cSBU formatter;

    gd_2 fallbackLogger;

    /** Enables console output for logs. */
    public LogConfigBuilder enableConsole() {
        this.consoleEnabled = true;
        return this;
    }

    /** Alias for {@link #disableStackTrace()}. */
    public LogConfigBuilder omitStackTrace() {
        return disableStackTrace();
    }

    /** Enables stack trace inclusion in log messages. */
    public LogConfigBuilder enableStackTrace() {
        this.stackTraceEnabled = true;
        return this;
    }

    /** Creates a builder with default values. */
    public LogConfigBuilder() {
    }

    public LogConfigBuilder setWriter(com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.RBMod9q294Viz.SPuiV7cSBU writer) {
        this.writer = writer;
        return this;
    }

    public LogConfigBuilder setFilterImpl(com.gd.gd.SPuiV7cSBU.SPuiV7cSBU.CVnr0FZFPlt0eqNR.SPuiV7cSBU filter) {
        this.filter = filter;
        return this;
    }

    /** Enables file logging and assigns a file name and maximum size for log files. */
    public LogConfigBuilder setFile(String fileName, int maxSizeInBytes) {
        this.fileEnabled = true;
        this.fileName = fileName;
        this.maxFileSize = maxSizeInBytes;
        return this;
    }

    /** Removes file logging configuration and disables file output. */
    public LogConfigBuilder removeFile() {
        this.fileEnabled = false;
        this.fileName = null;
        this.maxFileSize = 0;
        return this;
    }

    public LogConfigBuilder setFallbackLogger(gd_2 fallbackLogger) {
        this.fallbackLogger = fallbackLogger;
        return this;
    }

    /** Creates a builder holding the values of an existing configuration. */
    public LogConfigBuilder(LogConfig config) {
        this.minLevel = config.minLevel;
        this.tag = config.tag;
        this.stackTraceEnabled = config.stackTraceEnabled;
        this.fileEnabled = config.fileEnabled;
        this.fileName = config.fileName;
        this.maxFileSize = config.maxFileSize;
        this.consoleEnabled = config.consoleEnabled;
        this.printer = config.printer;
        this.writer = config.writer;
        this.filter = config.filter;
        this.handler = config.handler;
        this.formatter = config.formatter;
        this.fallbackLogger = config.fallbackLogger;

        if (config.classLoggers != null) {
            this.classLoggers = new HashMap<>(config.classLoggers);
        }
        if (config.appenders != null) {
            this.appenders = new ArrayList<>(config.appenders);
        }
    }

    /** Disables stack trace inclusion in log messages. */
    public LogConfigBuilder disableStackTrace() {
        this.stackTraceEnabled = false;
        return this;
    }

    public LogConfigBuilder setHandler(com.gd.gd.SPuiV7cSBU.RBMod9q294Viz.SPuiV7cSBU handler) {
        this.handler = handler;
        return this;
    }

    /** Alias for {@link #enableStackTrace()}. */
    public LogConfigBuilder enableStackTraceAll() {
        return enableStackTrace();
    }

    public LogConfigBuilder setFormatter(com.gd.gd.SPuiV7cSBU.CVnr0FZFPlt0eqNR.SPuiV7cSBU formatter) {
        this.formatter = formatter;
        return this;
    }

    /** Disables console logging. */
    public LogConfigBuilder disableConsole() {
        this.consoleEnabled = false;
        return this;
    }

    /** Sets the minimum log level. */
    public LogConfigBuilder setMinLevel(int level) {
        this.minLevel = level;
        return this;
    }

    /** Alias for {@link #enableConsole()}. */
    public LogConfigBuilder withConsole() {
        return enableConsole();
    }

    /** Alias for {@link #removeFile()}. */
    public LogConfigBuilder omitFile() {
        return removeFile();
    }

    /** Adds a logger tied to a specific class. */
    public <T> LogConfigBuilder addClassLogger(Class<T> clazz, CVnr0FZFPlt0eqNR<? super T> logger) {
        if (classLoggers == null) {
            classLoggers = new HashMap<>(CacheFactory.defaultClassLoggers());
        }
        classLoggers.put(clazz, logger);
        return this;
    }

    public LogConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** Replaces the appender list. */
    LogConfigBuilder setAppenders(List<LogAppender> appenders) {
        this.appenders = appenders;
        return this;
    }

    /** Replaces the class logger map. */
    LogConfigBuilder setClassLoggers(Map<Class<?>, CVnr0FZFPlt0eqNR<?>> classLoggers) {
        this.classLoggers = classLoggers;
        return this;
    }

    /** Sets the printer. */
    public LogConfigBuilder setFilter(SPuiV7cSBU printer) {
        this.printer = printer;
        return this;
    }

    /** Adds an appender. */
    public LogConfigBuilder addAppender(LogAppender appender) {
        if (appenders == null) {
            appenders = new ArrayList<>();
        }
        this.appenders.add(appender);
        return this;
    }

    /** Alias for {@link #disableConsole()}. */
    public LogConfigBuilder hideConsole() {
        return disableConsole();
    }

    /** Fills unset options with defaults and builds a {@link LogConfig}. */
    public LogConfig build() {
        applyDefaults();
        return new LogConfig(this);
    }

    /** Enables file logging without a file name, using the given maximum size. */
    public LogConfigBuilder setFileMaxSize(int maxSizeBytes) {
        return setFile(null, maxSizeBytes);
    }

    private void applyDefaults() {
        if (printer == null) {
            printer = CacheFactory.defaultPrinter();
        }
        if (writer == null) {
            writer = CacheFactory.defaultWriter();
        }
        if (filter == null) {
            filter = CacheFactory.defaultFilter();
        }
        if (handler == null) {
            handler = CacheFactory.defaultHandler();
        }
        if (formatter == null) {
            formatter = CacheFactory.defaultFormatter();
        }
        if (fallbackLogger == null) {
            fallbackLogger = CacheFactory.defaultFallbackLogger();
        }
        if (classLoggers == null) {
            classLoggers = new HashMap<>(CacheFactory.defaultClassLoggers());
        }
    }

    /** Alias for {@link #setFileMaxSize(int)}. */
    public LogConfigBuilder setFileSize(int maxSizeBytes) {
        return setFileMaxSize(maxSizeBytes);
    }

    /** Alias for {@link #setFile(String, int)}. */
    public LogConfigBuilder setFileWithSize(String fileName, int maxSizeBytes) {
        return setFile(fileName, maxSizeBytes);
    }


}
