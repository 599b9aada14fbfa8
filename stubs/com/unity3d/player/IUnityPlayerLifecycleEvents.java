/*
 * Stand-in for the Unity player's lifecycle interface (the engine is not part of this project):
 * the host that creates a player hears from it when the player is unloaded.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();
}
