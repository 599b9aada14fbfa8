/*
 * Parser that does no conversion: it wraps the text unchanged in a StringResult.
 */
package galraTo.expConstruct.memberConc.media.download.task;

public class StringResponseParser extends ResponseParser{
    @Override
    public ParseResult<String> parse(String response) throws Exception {
        return new StringResult( this, response );
    }
}
