/*
 * Delivers a stored text value to the static hardBlock.fieldPrOperator when the runnable is run.
 */
package calvoLor.enclDirectory.repFieldFile;

class TextChangeTask implements Runnable {

    TextChangeTask(hardBlock imp, String value) {
        this.imp = imp;
        this.value = value;
    }

    final hardBlock imp;
    final String value;

    public void run() {
        hardBlock.fieldPrOperator(value);
    }

}
