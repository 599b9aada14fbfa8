package galraTo.expConstruct.memberConc.adEvents;

import org.json.JSONObject;

public class KeyValue {
    public String key;
    public JSONObject value;
}
