/*
 * A single-method hook; each implementation decides when and on which thread a Runnable runs.
 */
package galraTo.expConstruct.memberConc;

/**
 * Runs the tasks that checkEx hands to it (the answers to the engine).
 */
public interface TaskExecutor {
    void execute(Runnable runnable);
}
