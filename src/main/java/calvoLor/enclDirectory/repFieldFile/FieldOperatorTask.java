package calvoLor.enclDirectory.repFieldFile;

class FieldOperatorTask implements Runnable {

    FieldOperatorTask(hardBlock imp, String value) {
        this.imp = imp;
        this.value = value;
    }

    final hardBlock imp;
    final String value;

    public void run() {
        hardBlock.fieldPrOperator(value);
    }

}
