/*
 * Runnable that looks up a view by id in createBaseModi.views, casts it to EditBox and sets its
 * text color with Color.argb. A missing id does nothing. The constructor takes alpha before red,
 * green and blue.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Color;
import android.widget.TextView;

class TextColorTask implements Runnable {
    final int id;
    final int red;
    final int green;
    final int blue;
    final int alpha;

    TextColorTask(int id, int alpha, int red, int green, int blue) {
        this.id = id;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run()
    {
        TextView view = (EditBox) createBaseModi.views.get(this.id);
        if (view != null) {
            view.setTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
