package calvoLor.enclDirectory.repFieldFile;

class ItemConfig {
    final ViewController parent;
    String label;
    boolean checked;
    float x;
    float y;
    float z;
    int selectedIndex;

    ItemConfig(ViewController parent, String label, boolean checked, float x, float y, float z) {
        this.parent = parent;
        this.label = label;
        this.checked = checked;
        this.x = x;
        this.y = y;
        this.z = z;
        // -1 marks that nothing is selected yet
        this.selectedIndex = -1;
    }
}
