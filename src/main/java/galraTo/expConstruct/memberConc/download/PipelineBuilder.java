package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.download.compress.Compressor;

public class PipelineBuilder {
     Compressor transformer;
     ResponseParser parser;

    public PipelineBuilder setTransformer(Compressor transformer) {
        this.transformer = transformer;
        return this;
    }

    public PipelineBuilder setParser(ResponseParser parser) {
        this.parser = parser;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
