/*
 * Holder built from a PipelineBuilder; the constructor reads the builder's transformer and parser
 * once, so later changes to the builder do not reach this object.
 */
package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.compress.Compressor;
import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;

/**
 * Per-request pipeline: the transformer applied to the file before the request,
 * and the parser of the response.
 */
public class RequestOptions {
    private final Compressor transformer;
    private final ResponseParser parser;

    /**
     * Package-private, so instances come from PipelineBuilder code in this package.
     */
    RequestOptions(PipelineBuilder builder) {
        this.transformer = builder.transformer;
        this.parser = builder.parser;
    }

    public Compressor getTransformer() {
        return transformer;
    }

    public ResponseParser getParser() {
        return parser;
    }
}
