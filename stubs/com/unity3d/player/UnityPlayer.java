/*
 * Stand-in for the Unity player view (the engine is not part of this project). It is a
 * FrameLayout holding one plain view in place of the engine's render surface; resume,
 * focus and unload print to standard error, as the engine stand-in (stubs/native) does,
 * and unload tells the host through its lifecycle interface.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        View surface = new View(context);
        surface.setBackgroundColor(Color.DKGRAY);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        System.err.println("engine: UnityPlayer created");
    }

    public void resume() {
        System.err.println("engine: UnityPlayer.resume()");
    }

    public void windowFocusChanged(boolean hasFocus) {
        System.err.println("engine: UnityPlayer.windowFocusChanged(" + hasFocus + ")");
    }

    public void unload() {
        System.err.println("engine: UnityPlayer.unload()");
        if (lifecycleEvents != null) {
            lifecycleEvents.onUnityPlayerUnloaded();
        }
    }
}
