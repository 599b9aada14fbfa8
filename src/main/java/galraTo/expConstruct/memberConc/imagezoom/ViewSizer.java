/*
 * Changes one dimension of a held view's layout params.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.view.View;

/**
 * Sets the width or height of a view
 */
public class ViewSizer {
    private View view;
    public ViewSizer() {

    }

    public void setView( View view){
        this.view  = view;
    }

    public  void setWidth( int width){
        // Without a view, setting the width does nothing.
        if(view != null) {
            view.getLayoutParams().width = width;
            // Changing layout params alone does not re-measure the view, so a layout pass is
            // requested here.
            view.requestLayout();
        }
    }

    public void setHeight(  int height){
        view.getLayoutParams().height = height;
    }
}
