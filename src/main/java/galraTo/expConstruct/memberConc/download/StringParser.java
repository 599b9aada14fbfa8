package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.Task;
import galraTo.expConstruct.memberConc.media.download.task.StringTaskFactory;
import galraTo.expConstruct.memberConc.media.download.task.TaskFactory;

public class StringParser extends StringTaskFactory {
    /**
     * Invoked on a worker thread after a successful request
     *
     * @param input 响应内容
     * @return {@link Task} holding parsed type
     */
    @Override
    public Task<String> load(String input) throws Exception {
        return super.load(input);
    }
}
