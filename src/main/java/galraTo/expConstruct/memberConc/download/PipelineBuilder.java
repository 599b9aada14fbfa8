package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.download.compress.Compressor;

public class PipelineBuilder {
    // 转换器
     Compressor transformer;
    // 解析器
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
