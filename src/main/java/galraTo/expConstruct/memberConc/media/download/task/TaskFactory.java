package galraTo.expConstruct.memberConc.media.download.task;

public abstract class TaskFactory {
    // Creates a task for the given input
    public abstract Task load( String param ) throws Exception;
}
