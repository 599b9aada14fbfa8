/*
 * Result of StringResponseParser: it carries the raw text, always reports success and has no error
 * message, even when the text is null.
 */
package galraTo.expConstruct.memberConc.media.download.task;

class StringResult extends ParseResult<String> {
    final StringResponseParser parser;

    StringResult( StringResponseParser parser, String value ){
        super( value );
        this.parser = parser;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
