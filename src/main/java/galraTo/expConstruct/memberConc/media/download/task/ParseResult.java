/*
 * Holds a parsed value of type T; subclasses say whether parsing succeeded and give the error
 * text.
 */
package galraTo.expConstruct.memberConc.media.download.task;

public abstract class ParseResult<T> {
    public T value;

    public ParseResult( T value ){
        this.value = value;
    }

    public abstract String getErrorMessage();
    public abstract boolean isSuccess();
}
