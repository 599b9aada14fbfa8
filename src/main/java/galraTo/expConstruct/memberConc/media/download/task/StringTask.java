package galraTo.expConstruct.memberConc.media.download.task;

class StringTask extends Task<String> {
    final StringTaskFactory factory;

    StringTask( StringTaskFactory factory, String value ){
        super( value );
        this.factory = factory;
    }

    @Override
    public String getResult() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
