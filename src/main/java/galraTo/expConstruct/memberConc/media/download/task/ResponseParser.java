/*
 * Base class for parsers that turn response text into a ParseResult; an implementation may throw
 * any exception.
 */
package galraTo.expConstruct.memberConc.media.download.task;

public abstract class ResponseParser {
    // Parses the text of an answer
    public abstract ParseResult parse( String response ) throws Exception;
}
