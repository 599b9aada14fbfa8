/*
 * An immutable wrapper for the numeric id of one EditBox in createBaseModi.views.
 */
package calvoLor.enclDirectory.repFieldFile;

class EditBoxHandle {
    final int id;

    EditBoxHandle(int id) {
        this.id = id;
    }
}
