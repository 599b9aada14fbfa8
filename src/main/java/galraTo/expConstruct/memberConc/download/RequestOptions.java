package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.compress.Compressor;
import galraTo.expConstruct.memberConc.media.download.task.TaskFactory;

/**
 * Per-request pipeline: the transformer applied to the file before the request,
 * and the parser of the response.
 */
public class RequestOptions {
    private final Compressor transformer;
    private final TaskFactory parser;

    RequestOptions(PipelineBuilder builder) {
        this.transformer = builder.transformer;
        this.parser = builder.parser;
    }

    public Compressor getParser() {
        return transformer;
    }

    public TaskFactory getCache() {
        return parser;
    }
}
