/*
 * A mutable x, y, z triple that starts at zero and is tied to the popDia instance it was made for.
 */
package calvoLor.enclDirectory.repFieldFile;

class AxisValues {

    AxisValues(popDia sensor) {
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.sensor = sensor;
    }

    final popDia sensor;
    public float x;
    public float y;
    public float z;

}
