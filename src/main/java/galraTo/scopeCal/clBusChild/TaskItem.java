/*
 * Plain holder whose public fields start unset. Nothing here checks them, so each one may be null
 * until its creator fills it in.
 */
package galraTo.scopeCal.clBusChild;

import androidx.core.util.Consumer;

import app.ads.banner.AdLoader;

/** One best-price rule: its name, the score it gives each loader and what it does with the best one. */
public class TaskItem {
    public String name;
    public ValueFunction valueFunction;
    public Consumer<AdLoader> action;
}
