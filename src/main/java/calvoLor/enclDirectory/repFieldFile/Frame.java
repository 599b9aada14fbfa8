/*
 * linearAcceleration and acceleration are AxisValues tied to the owner; rotationRate is a bare
 * triple.
 */
package calvoLor.enclDirectory.repFieldFile;

// The motion values the engine reads as one 3x3 matrix: acceleration without and with gravity, rotation rate
class Frame {
    final AxisValues linearAcceleration;
    final AxisValues acceleration;
    final Rate rotationRate;

    Frame(popDia owner) {
        linearAcceleration = new AxisValues(owner);
        acceleration = new AxisValues(owner);
        rotationRate = new Rate();
    }

    /**
     * Holds the same three floats as AxisValues, but with no popDia owner.
     */
    static class Rate {
        float x;
        float y;
        float z;
    }
}
