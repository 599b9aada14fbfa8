package calvoLor.enclDirectory.repFieldFile;

import galraTo.expConstruct.memberConc.namespaceAtomSplitter.Callback;

class eqArra {
    Callback callback;
}
