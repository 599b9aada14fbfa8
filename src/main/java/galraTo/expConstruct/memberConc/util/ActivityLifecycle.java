package galraTo.expConstruct.memberConc.util;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycle
{
    
    private static final String EMPTY = "";
    
    public static void setupWindow(Activity activity)
    {
    }
    
    public static void teardownWindow(Activity activity)
    {
    }
    
    public static void restoreState(Activity activity, Bundle savedInstanceState)
    {
    }
}
