/*
 * Static hooks for an Activity's onCreate, onResume and onPause; each method body is empty, so
 * calling them has no effect.
 */
package galraTo.expConstruct.memberConc.util;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycle
{
    
    private static final String EMPTY = "";
    
    public static void onPause(Activity activity)
    {
    }
    
    public static void onResume(Activity activity)
    {
    }
    
    public static void onCreate(Activity activity, Bundle savedInstanceState)
    {
    }
}
