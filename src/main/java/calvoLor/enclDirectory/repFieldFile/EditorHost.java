package calvoLor.enclDirectory.repFieldFile;

class EditorHost {
    final int target;

    EditorHost(int target) {
        this.target = target;
    }
}
