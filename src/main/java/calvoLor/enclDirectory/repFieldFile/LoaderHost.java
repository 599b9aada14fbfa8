package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.opengl.GLSurfaceView;

class LoaderHost extends GLSurfaceView {
    EngineRenderer worker;

    LoaderHost(Context context) {
        super(context);
    }
}
