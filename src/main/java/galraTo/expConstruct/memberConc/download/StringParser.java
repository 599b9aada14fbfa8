package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ParseResult;
import galraTo.expConstruct.memberConc.media.download.task.StringResponseParser;
import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;

public class StringParser extends StringResponseParser {
    /**
     * Invoked on a worker thread after a successful request
     *
     * @param input the response text
     * @return {@link ParseResult} holding parsed type
     */
    @Override
    public ParseResult<String> parse(String input) throws Exception {
        return super.parse(input);
    }
}
