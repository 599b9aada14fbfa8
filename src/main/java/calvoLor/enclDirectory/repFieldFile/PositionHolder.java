package calvoLor.enclDirectory.repFieldFile;

class PositionHolder {

    PositionHolder(popDia imp) {
        this.offsetX = 0;
        this.offsetY = 0;
        this.offsetZ = 0;
        this.imp = imp;
    }

    final popDia imp;
    public float offsetX;
    public float offsetY;
    public float offsetZ;

}
