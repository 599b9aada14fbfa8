package galraTo.expConstruct.memberConc.media.download.task;

public abstract class Task<T> {
    public T value;

    public Task( T value ){
        this.value = value;
    }

    public abstract String getResult();
    public abstract boolean isReady();
}
