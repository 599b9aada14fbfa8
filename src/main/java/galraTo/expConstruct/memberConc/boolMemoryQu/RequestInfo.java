package galraTo.expConstruct.memberConc.boolMemoryQu;

public class RequestInfo{
    public int type;
    public String message;
    public int code;
    public int retryCount;
    public int level;
}
