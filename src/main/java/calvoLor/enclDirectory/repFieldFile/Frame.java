package calvoLor.enclDirectory.repFieldFile;

// The motion values the engine reads as one 3x3 matrix: acceleration without and with gravity, rotation rate
class Frame {
    final PositionHolder first;
    final PositionHolder second;
    final Rate third;

    Frame(popDia owner) {
        first = new PositionHolder(owner);
        second = new PositionHolder(owner);
        third = new Rate();
    }

    static class Rate {
        float x;
        float y;
        float z;
    }
}
