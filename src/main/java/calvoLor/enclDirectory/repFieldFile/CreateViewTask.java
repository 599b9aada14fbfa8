/*
 * Creates one EditBox for the given id and places it at x, y with the given size in the shared
 * container. It also registers the box in createBaseModi.views, so later tasks such as
 * HintColorTask find it by id.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.Gravity;
import android.widget.FrameLayout;

class CreateViewTask implements Runnable {
    final int id;
    final int x;
    final int y;
    final int width;
    final int height;

    CreateViewTask(int id, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        EditBox view = new EditBox(createBaseModi.host);
        // The handle carries only the id, so both listeners report events by id.
        EditBoxHandle box = new EditBoxHandle(id);
        view.setOnFocusChangeListener(new EditFocusListener(box, view));
        view.setOnEditorActionListener(new ImeActionListener(box, view));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        // In a FrameLayout, margins are measured from the top-left corner only with top-left
        // gravity.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // The map keeps one view per id; creating the same id again replaces the entry.
        createBaseModi.views.put(id, view);
        createBaseModi.container.addView(view, params);
    }
}
