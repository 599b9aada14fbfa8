/* Stand-in for the game engine's renderer behind the player view (destructorLoaderOverride):
   the engine draws its frames and takes touch, key and pause input through it. This one clears
   each frame after running the frame-start hooks, and takes no input. */
package calvoLor.enclDirectory.repFieldFile;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class EngineRenderer implements GLSurfaceView.Renderer {
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        heapFeature.runPending();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }

    void updatePoint(int id, float x, float y) {
    }

    void setPosition(int id, float x, float y) {
    }

    void setSize(int id, float x, float y) {
    }

    void updatePoints(int[] ids, float[] xs, float[] ys) {
    }

    void updateArrays(int[] ids, float[] xs, float[] ys) {
    }

    void dispatchIndex(int keyCode) {
    }

    void release() {
    }

    void stop() {
    }
}
