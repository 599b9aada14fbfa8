package galraTo.expConstruct.memberConc.media.download.task;

public class StringTaskFactory extends TaskFactory{
    @Override
    public Task<String> load(String file_path) throws Exception {
        return new StringTask( this, file_path );
    }
}
